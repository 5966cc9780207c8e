/*
 * Presents the bundled 2-9.html page in a WebView with JavaScript and DOM storage turned on,
 * together with a banner, a native ad and an interstitial. The banner's FrameLayout starts hidden;
 * its listener reveals it after a load and hides it after a failure. A new native ad replaces the
 * stored one, destroying it first. The interstitial and banner requests start from the second
 * MobileAds.initialize callback, and onDestroy frees the native ad and the banner view.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import b2.f_2;
import b2.g_2;
import b2.h_2;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.base.AbstractDrawerActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import m2.a_2;

import web.PageWebClient;

public class page_section_2_9 extends AbstractDrawerActivity
{
    private WebView webView;
    /**
     * Holds adView; toggling this container rather than the banner means a failed or pending
     * banner leaves no empty gap.
     */
    private FrameLayout bannerContainer;
    private h_2 adView;
    /**
     * Most recent native ad, null until one loads; kept so the next load and onDestroy can destroy
     * it.
     */
    private NativeAd nativeAd;
    /**
     * Only holds an ad between a successful load and the shown event; a failed load resets it to
     * null.
     */
    private a_2 interstitialAd;



    private g_2 getAdSize() {
        // Determine the screen width to use for the ad width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // The screen width in dp, e.g. 1080 px at density 2.625 is 411.4, which the cast truncates
        // to 411.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width and return it for setting on the ad view.
        return g_2.a(this, adWidth);


    }

    private void requestInterstitial() {

        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);

    }
        /**
         * The load outcome arrives only through the m2.b_2 callbacks, which write the
         * interstitialAd field rather than returning a value.
         */
        private void loadInterstitialAd(f_2 adRequest) {
            a_2.b(this,getResources().getString(R.string.interstitial_id),
                    adRequest, new m2.b_2() {

                        @Override
                        public void a(LoadAdError loadAdError) {
                            // Handle the error
                            Log.e("TAG", loadAdError.getMessage());
                            // Here the name refers to the outer field, so a failure also drops any
                            // interstitial stored earlier.
                            interstitialAd = null;

                        }

                        @Override
                        public void b(Object ad) {
                            onAdLoaded((a_2) ad);
                        }

                        public void onAdLoaded(a_2 interstitialAd) {
                            page_section_2_9.this.interstitialAd = interstitialAd;
                            Log.e("TAG", "onAdLoaded");
                            if (interstitialAd != null) {
                                interstitialAd.e(page_section_2_9.this);
                            } else {
                                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                            }
                            interstitialAd.c(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("TAG", "The ad was dismissed.");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Log.d("TAG", "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    page_section_2_9.this.interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    });
        }






    /**
     * A fresh request per call; the AdListener from onCreate handles the result by showing or
     * hiding the container.
     */
    private void loadBannerAd() {


        // Start loading the ad.
        f_2 adRequest = new f_2.a_2()
                .c();

        adView.b(adRequest);

    }

    /**
     * The shared page layout must provide webview, id_FrameLayout and my_template for the lookups
     * in onCreate.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);

        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/2-9.html");
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);



        bannerContainer = findViewById(R.id.id_FrameLayout);
        bannerContainer.setVisibility(View.GONE);

        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adView.setAdSize(getAdSize());
        bannerContainer.addView(adView);

        // Set up the ad listener
        adView.setAdListener(new AdListener() {

            // Setting GONE here also hides a banner that a previous load had shown.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }



            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);

            }



        });



        // This first initialization has an empty callback; the later one at the end of onCreate
        // starts the requests.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // One chain sets the loaded listener, a failure listener and default NativeAdOptions, then
        // the final call sends a fresh request.
        b2.e_2.a_2 builder = new b2.e_2.a_2(this,getString(R.string.admob_native_id));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Null on the first native load; otherwise the old ad is destroyed before
                        // the new one takes its place.
                        if (page_section_2_9.this.nativeAd != null) {
                            page_section_2_9.this.nativeAd.destroy();
                        }
                        page_section_2_9.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);

                    }
                })
                .e(new AdListener() {
                    // Failures leave the template as it is, showing the previous ad or nothing.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Native ad load failures are ignored.
                    }
                })
                .g(new NativeAdOptions.Builder()
                        .build())
                .a()
                .b(new f_2.a_2().c(), 3);

        // Both requests wait for initialization, with the interstitial requested before the
        // banner.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBannerAd();

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }
}
