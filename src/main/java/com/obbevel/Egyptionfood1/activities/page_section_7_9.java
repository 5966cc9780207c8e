/*
 * Presents recipe page 7-9 from the bundled assets in a WebView inside the drawer layout, with a
 * banner, a native ad and an interstitial. onCreate loads the page, puts a banner with
 * screen-width size into a container that stays hidden until the banner reports a load, and
 * requests a native ad for the template. requestInterstitial and loadBannerAd wait until MobileAds
 * initialization completes. The native ad and the banner live in fields, and onDestroy calls
 * destroy on each.
 */
package com.obbevel.Egyptionfood1.activities;

import android.annotation.SuppressLint;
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

/**
 * The ad references are fields so that the asynchronous callbacks and onDestroy work on the same
 * objects.
 */
public class page_section_7_9 extends AbstractDrawerActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    private h_2 bannerAd;
    /**
     * Null until the first native ad arrives; each later delivery replaces it after destroying the
     * previous one.
     */
    private NativeAd nativeAd;

    /**
     * Filled by the interstitial load callback; reset to null after display or on a load error.
     */
    private a_2 interstitialAd;
    /**
     * Only the banner listener changes its visibility after onCreate.
     */
    private FrameLayout adContainer;

    private WebView webView;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Assets are read from the app package, so the page text loads offline.
        webView.loadUrl("file:///android_asset/7-9.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        // GONE keeps the area from taking space until a banner has actually loaded.
        adContainer.setVisibility(View.GONE);

        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        // The width is taken from the display once here; the size does not follow later changes.
        bannerAd.setAdSize(getAdSize());
        // Placement happens now, but the request is sent from loadBannerAd once initialization
        // finishes.
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                // Only a successful banner load reveals the container.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                // Failure collapses the container so the page has no blank band.
                adContainer.setVisibility(View.GONE);
            }
        });


        // Empty listener; the ad requests hang off the second initialize call below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The native listener, the failure listener and the options are chained onto this builder,
        // ending with a() and then b() given a fresh request and the value 3.
        b2.e_2.a_2 builder = new b2.e_2.a_2(this, getString(R.string.admob_native_id)); //native
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The template is found and styled with defaults on every delivery.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                // Destroying the earlier ad first keeps at most one native ad alive.
                if (page_section_7_9.this.nativeAd != null) {
                    page_section_7_9.this.nativeAd.destroy();
                }
                page_section_7_9.this.nativeAd = nativeAd;
                template.setNativeAd(nativeAd);
            }
        }).e(new AdListener() {
            // Native load errors are ignored and the template gets no ad.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).g(new NativeAdOptions.Builder().build()).a().b(new f_2.a_2().c(), 3);

        // The interstitial and then the banner are requested only after initialization reports
        // completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBannerAd();
            }
        });
    }

    private g_2 getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels over density gives dp: 1440 px at density 3.5 yields 411.43, which the int cast
        // cuts down to 411.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for that width and return it for setting on the ad view.
        return g_2.a(this, adWidth);
    }


    /**
     * Builds a fresh request with f_2.a_2().c() and forwards it; the initialization callback is
     * the only caller.
     */
    private void requestInterstitial() {

        f_2 interstitialRequest = new f_2.a_2().c();
        loadInterstitial(interstitialRequest);
    }

    /**
     * Hands this activity, the interstitial unit id, the request and a callback to a_2.b; the
     * callback's b gets the ad and its a gets the LoadAdError.
     */
    private void loadInterstitial(f_2 interstitialRequest) {
        a_2.b(this,
                getResources().getString(R.string.interstitial_id),
                interstitialRequest,
                new m2.b_2() {
                    @Override
                    public void b(a_2 ad) {
                        // Kept in the field first so the full-screen callbacks can clear it.
                        interstitialAd = ad;

                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            interstitialAd.e(page_section_7_9.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Full-screen callbacks are registered on the ad through c.
                        interstitialAd.c(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The field remains null after display, since nothing requests
                                // another interstitial.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }
                        });
                    }

                    @Override
                    public void a(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        // The field is reset after a load error and no retry happens.
                        interstitialAd = null;
                    }
                });
    }

    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        // Sends a new request through the banner's b; the container's visibility then follows the
        // listener set in onCreate.
        bannerAd.b(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the native ad never arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // bannerAd is set unconditionally in onCreate, so it is destroyed without a check, before
        // super.onDestroy.
        bannerAd.destroy();
        super.onDestroy();
    }
}
