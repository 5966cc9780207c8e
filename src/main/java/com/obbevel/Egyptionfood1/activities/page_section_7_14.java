/*
 * Shows the bundled HTML page 7-14 in a WebView inside an AbstractDrawerActivity and places three
 * kinds of ad around it. onCreate loads the page, creates the banner view in a frame that becomes
 * visible only when a banner loads, and starts the native ad loader at once. It leaves the
 * interstitial and banner requests to the completion callback of the second MobileAds.initialize
 * call. The native ad and the banner are kept in fields so that onDestroy can release them.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import b2.e_2;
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

public class page_section_7_14 extends AbstractDrawerActivity {
    private WebView webView;
    private FrameLayout adContainer;
    private h_2 bannerAd;
    /**
     * Null until the first native ad is delivered; it always refers to the latest one, because
     * each arrival destroys the earlier ad.
     */
    private NativeAd nativeAd;
    /**
     * Assigned by onInterstitialLoaded; reset to null when a load fails or when the ad reports
     * that it has been shown.
     */
    private a_2 interstitialAd;
    /**
     * Turns the pixel width into a density-independent width for g_2.a; 1440 px at density 3.5
     * gives 411.43, which the cast truncates to 411.
     */
    private g_2 buildAdSize() {

        float density = getResources().getDisplayMetrics().density;

        float adWidthPixels = getResources().getDisplayMetrics().widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return g_2.a(this, adWidth);
    }
    private void loadInterstitialAd() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    /**
     * Asynchronous: this returns at once, and the anonymous m2.b_2 receives either the loaded ad
     * in b or a LoadAdError in a.
     */
    private void loadInterstitial(f_2 adRequest) {
        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new m2.b_2() {
                    @Override
                    public void b(Object interstitial) {
                        // The loaded ad arrives as an Object and is cast to a_2.
                        onInterstitialLoaded((a_2) interstitial);
                    }

                    @Override
                    public void a(LoadAdError error) {
                        Log.e("TAG", error.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Stores the ad, calls e with this activity, then registers a FullScreenContentCallback
     * through c; of its three events, only the shown event changes state.
     */
    private void onInterstitialLoaded(a_2 ad) {
        interstitialAd = ad;
        Log.e("TAG", "onAdLoaded");
        if (interstitialAd != null) {
            interstitialAd.e(com.obbevel.Egyptionfood1.activities.page_section_7_14.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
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
                        // Clears the reference once the content has been shown.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
    }

    /**
     * Relies on bannerAd, which onCreate assigns before it registers the initialization callback
     * that makes this call.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAd.b(adRequest);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    /**
     * Runs the WebView setup first, then the banner view and its container, then the native
     * loader, and last the initialization callback that requests the interstitial and the banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());

        // Resolved from the assets folder packed into the APK.
        String url = "file:///android_asset/7-14.html";
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        WebSettings wse = webView.getSettings();
        wse.setJavaScriptEnabled(true);
        wse.setDomStorageEnabled(true);

        //admob banner ad

        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);  // hidden until the banner has loaded
        bannerAd = new h_2(page_section_7_14.this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAd.setAdSize(buildAdSize());
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                // GONE rather than INVISIBLE, so a missing banner takes up no space below the
                // page.
                adContainer.setVisibility(View.GONE);
            }

        });
        //admob banner ad end
        //native ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The native loader starts immediately; its failure listener is empty, so nothing in this
        // class reacts when a native load fails.
        e_2 adLoader = new e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Destroying the old native ad before overwriting the field keeps at most
                        // one alive.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .g(new NativeAdOptions.Builder().build())
                .a();

        adLoader.b(new f_2.a_2().c(), 3);
        //native ad end

        //interstitial and banner are loaded once the ads SDK is initialized
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Runs only after initialization has completed; the interstitial is requested
                // before the banner.
                loadInterstitialAd();
                loadBannerAd();
            }
        });
    }

    /**
     * Releases the native ad, if any, and the banner view before the superclass tears the activity
     * down.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAd.destroy();
        super.onDestroy();
    }
}
