/*
 * Presents the bundled page 1-14.html in a WebView that has JavaScript and DOM storage enabled,
 * with banner, native and interstitial ads from the Google Mobile Ads library. onCreate builds
 * everything: it sets up the WebView, hides the FrameLayout that holds adView, and starts the
 * native loader. It then waits on a MobileAds.initialize callback before requesting the
 * interstitial and the banner. The callbacks share the ad fields with onDestroy, which destroys
 * the retained native ad and adView.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class page_section_1_14 extends AbstractDrawerActivity {

    private WebView webView;

    /**
     * Set by the load callbacks in loadInterstitial: the delivered object on success, null on
     * failure, and null again once the full-screen content has been shown.
     */
    private a_2 interstitialAd;
    private h_2 adView;
    /**
     * Stays null until the native listener runs; from then on it always references the most recent
     * delivered ad.
     */
    private NativeAd nativeAd;
    private FrameLayout adContainer;

    private g_2 buildAdSize() {
        // Ad width in dp, spanning the full screen width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Pixel width is turned into dp by dividing by density, then truncated: 1080 px at density
        // 3.0 is exactly 360 dp.
        int adWidth = (int) (displayMetrics.widthPixels / density);
        return g_2.a(this, adWidth);
    }

    private void requestInterstitial() {
        loadInterstitial(new f_2.a_2().c());
    }

    private void loadInterstitial(f_2 adRequest) {
        // The load is asynchronous. Failure arrives in a with a LoadAdError; success arrives in b,
        // whose handleAdLoaded stores the object and calls e on it with this activity.
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest, new m2.b_2() {
            @Override
            public void a(LoadAdError adError) {
                Log.e("TAG", adError.getMessage());
                page_section_1_14.this.interstitialAd = null;
            }

            @Override
            public void b(a_2 interstitialAd) {
                handleAdLoaded(interstitialAd);
            }

            public void handleAdLoaded(a_2 interstitialAd) {
                page_section_1_14.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                if (page_section_1_14.this.interstitialAd != null) {
                    page_section_1_14.this.interstitialAd.e(page_section_1_14.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }
                // Only onAdShowedFullScreenContent changes state, by clearing the field; the
                // dismissed and failed-to-show methods only write to the log.
                page_section_1_14.this.interstitialAd.c(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        page_section_1_14.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    //Banner Ad
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2()
                .c();
        // Only called from the initialization callback in onCreate, after adView has been created,
        // given its unit id and size, and added to adContainer.
        adView.b(adRequest);

    }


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

        /** Loading the page from the assets folder **/
        webView.loadUrl("file:///android_asset/1-14.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        // Banner Ad
        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden from the start; the banner listener makes it VISIBLE only after a successful
        // load.
        adContainer.setVisibility(View.GONE);

        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adView.setAdSize(buildAdSize());

        // Add the adView to the view hierarchy.
        adContainer.addView(adView);

        // A failed load sets GONE again, so even a banner that showed earlier is collapsed if a
        // later load fails.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);

            }
        });



        //Native Ad
        //Initialize the Mobile Ads SDK.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        // Native ads use their own unit id from the admob_native_id resource. The chain below
        // supplies the loaded-ad listener, an AdListener with an empty failure method, and default
        // NativeAdOptions.
        b2.e_2.a_2 builder = new b2.e_2.a_2(this, getString(R.string.admob_native_id));

        b2.e_2 adLoader = builder.c(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Show the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // The earlier ad is destroyed before the field is overwritten, so each new
                        // delivery releases the previous one.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        template.setNativeAd(unifiedNativeAd);
                    }



                }).e(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }

                })
                .g(new NativeAdOptions.Builder()
                        .build())
                .a();
        f_2 adRequest = new f_2.a_2().c();
        // Sent immediately with the value 3; every ad delivered runs onNativeAdLoaded, leaving the
        // last one shown and held.
        adLoader.b(adRequest, 3);

        //Interstitial Ad
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Both requests wait until MobileAds reports initialization complete; the
                        // interstitial is requested first, then the banner.
                        requestInterstitial();
                        loadBannerAd();


                    }
                });

    }



    @Override
    protected void onDestroy() {
        // The null check covers the case where no native ad arrived; adView always exists once
        // onCreate has run.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }
}
