/*
 * Shows the bundled page 9-2.html in a WebView and starts three Google Mobile Ads loads around it:
 * a banner in a hidden container, a native ad placed in my_template, and a full-screen ad.
 * MobileAds.initialize is called twice, and only the second completion callback starts the
 * full-screen and banner requests. The ad fields are shared by onCreate, the asynchronous
 * callbacks and onDestroy, which releases the native and banner objects.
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

import web.PageWebClient;
import m2.a_2;

public class page_section_9_2 extends  AbstractDrawerActivity {

    @Override
    public int getLayoutResId() {
        // The layout must contain the webview, id_FrameLayout and my_template views used below, or
        // findViewById returns null and the next call on that view throws.
        return R.layout.page;
    }

    private WebView webView;
    private h_2 bannerAdView;
    /**
     * Stays null until a native load succeeds; a replaced ad is destroyed first, and onDestroy
     * releases the last one.
     */
    private NativeAd nativeAd;
    /**
     * Cleared when a load fails and again once its content has been shown, so a displayed object
     * is never kept.
     */
    private a_2 interstitialAd;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);

        webView.setWebViewClient(new PageWebClient());

        webView.getSettings().setJavaScriptEnabled(true);

        // The asset name is the only line that differs between this activity and its sibling
        // pages.
        webView.loadUrl("file:///android_asset/9-2.html");
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // Lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);


        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until a banner loads, so the layout reserves no empty space for it.
        adContainer.setVisibility(View.GONE);

        // Initialize the adView and set the adUnitId to the banner ad ID and the adaptive adSize.
        bannerAdView = new h_2(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(createBannerSize());
        adContainer.addView(bannerAdView);

        // A failed request hides the container again and a successful one shows it, so the banner
        // appears only with content.
        bannerAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

        });

        // This call's completion listener does nothing; the dependent loads start from the second
        // initialize call below.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // You can check initializationStatus for details.
                    }
                });



        // Chains the native unit id, a load listener, a failure listener with an empty body and
        // default NativeAdOptions, then sends a fresh request with the value 3. On failure,
        // my_template keeps its layout state.
        new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {

                                NativeTemplateStyle styles =
                                        new NativeTemplateStyle.Builder().build();

                                TemplateView template = findViewById(R.id.my_template);
                                template.setStyles(styles);
                                // The previous ad is destroyed before the new one is stored, so
                                // only one native ad stays alive.
                                if (page_section_9_2.this.nativeAd != null) {
                                    page_section_9_2.this.nativeAd.destroy();
                                }
                                page_section_9_2.this.nativeAd = nativeAd;
                                template.setNativeAd(nativeAd);

                            }
                        })
                .e(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }
                        })
                .g(
                        new NativeAdOptions.Builder()
                                .build())
                .a()
                .b(new f_2.a_2().c(), 3);




        // The full-screen load starts first and the banner load second, and both wait for
        // initialization to complete.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // You can check initializationStatus for details.
                        loadInterstitial();
                        loadBannerAd();
                    }
                });
    }

    /**
     * Converts the screen width from pixels to dp for g_2.a. For example, 1080 pixels at density
     * 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private g_2 createBannerSize() {

        float density = getResources().getDisplayMetrics().density;
        float adWidthPixels = getResources().getDisplayMetrics().widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return  g_2.a(this, adWidth);
    }

    private void loadInterstitial() {
        f_2 adRequest = new f_2.a_2().c();

        // Load the new interstitial ad.
        loadInterstitialAd(adRequest);

    }

    private void loadInterstitialAd(f_2 adRequest) {
        // Sends the activity, the interstitial unit id, the request and a callback to a_2.b.
        // Failures come back through a, and successes come back through b as an untyped object.
        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new m2.b_2() {
                    @Override
                    public void a(LoadAdError adError) {
                        Log.e("TAG", adError.getMessage());
                        interstitialAd = null;
                    }
                    @Override
                    public void b(Object interstitialAd) {
                        // Any object that is not an a_2 would throw ClassCastException here.
                        onAdLoaded((a_2) interstitialAd);
                    }
                    public void onAdLoaded(a_2 ad) {
                        // The object is stored and passed to e with this activity at once, before
                        // the FullScreenContentCallback is handed to c.
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");

                        if (interstitialAd != null) {
                            interstitialAd.e(page_section_9_2.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Set fullscreen content callback.
                        interstitialAd.c(
                                new FullScreenContentCallback() {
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
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }
                });
    }

    /**
     * The result reaches the AdListener set in onCreate, which shows or hides adContainer.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();

        // Initiate a banner ad request.
        bannerAdView.b(adRequest);
    }

    @Override
    protected void onDestroy() {
        // nativeAd is still null if no native load succeeded. The banner view always exists after
        // onCreate, and both are released before super.onDestroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAdView.destroy();
        super.onDestroy();
    }
}
