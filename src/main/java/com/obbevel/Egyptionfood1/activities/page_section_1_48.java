/*
 * Shows one page from the app's assets in a WebView and places three kinds of Google Mobile Ads
 * around it: a banner held in bannerAd, a native ad shown in a TemplateView, and an a_2 object
 * kept in interstitialAd. onCreate sets things up in this order: it loads the page, builds the
 * banner inside a hidden container, and starts the native loader. Last, it registers an
 * initialization listener that requests the interstitial and then the banner. The listener results
 * decide whether the banner container is visible, nativeAd holds the ad currently displayed, and
 * onDestroy releases both native and banner ads.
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

public class page_section_1_48 extends AbstractDrawerActivity {

    private WebView webView;
    private FrameLayout bannerContainer;
    /**
     * Created in onCreate and destroyed in onDestroy; loadBannerAd reads it, so it has to be
     * assigned before the initialization listener that calls loadBannerAd can run.
     */
    private h_2 bannerAd;
    /**
     * Native ad currently attached to the template; null until the first one loads, replaced (with
     * the old one destroyed) on each new load, and destroyed in onDestroy.
     */
    private NativeAd nativeAd;

    @Override
    public int getLayoutResId() {
        // The webview, id_FrameLayout and my_template ids looked up in onCreate have to exist in
        // this layout, or findViewById returns null.
        return R.layout.page;
    }

    /**
     * Converts the screen width from pixels to density-independent units and passes it with this
     * activity to g_2.a. Example: 1080 px at density 2.75 gives 392.7, which the int cast
     * truncates to 392.
     */
    private g_2 computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return g_2.a(this, adWidth);
    }

    // Interstitial Ad
    private a_2 interstitialAd;

    /**
     * Builds a new request each time and hands it to loadInterstitialAd; the only caller is the
     * second initialization listener in onCreate.
     */
    private void requestInterstitialAd() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    private void loadInterstitialAd(f_2 adRequest) {
        // The unit id comes from the interstitial_id string resource; the result arrives later
        // through the m2.b_2 callback, where a receives a LoadAdError and b the loaded a_2.
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest, new m2.b_2() {

            @Override
            public void a(LoadAdError adError) {

                Log.e("TAG", adError.getMessage());
                // Clearing the field on failure means no object from an earlier load is left
                // behind.
                interstitialAd = null;
            }

            @Override
            public void b(a_2 ad) {
                handleLoadedAd(ad);
            }

            // Stores the loaded object and calls e() on it with this activity at once. Only after
            // that does it register the FullScreenContentCallback.
            public void handleLoadedAd(a_2 ad) {

                interstitialAd = ad;

                Log.e("TAG", "onAdLoaded");

                if (interstitialAd != null) {

                    interstitialAd.e(page_section_1_48.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                interstitialAd.c(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Called when fullscreen content is dismissed
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The field is cleared once the content has shown, so the used object is
                        // not kept; the dismissed and failed-to-show cases only log.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Sends a fresh request to the banner; relies on onCreate having created bannerAd and set its
     * size and listener first.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAd.b(adRequest);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        PageWebClient webViewClient = new PageWebClient();
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads a local file from the app's assets folder; the file name 1-48.html is what ties
        // this activity to one page.
        webView.loadUrl("file:///android_asset/1-48.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        // ============================ Banner Ad ======================================

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // GONE takes no layout space. onAdLoaded() shows the container once loaded, and
        // onAdFailedToLoad() hides it again after a failure.
        bannerContainer.setVisibility(View.GONE);

        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id)); // Set your ad unit id
        // The size is fixed here, from the current screen width, before loadBannerAd sends any
        // request.
        bannerAd.setAdSize(computeAdSize());
        bannerContainer.addView(bannerAd);

        // The listener is attached before any banner request is sent, so no load result can arrive
        // without it.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });

        // --- end banner ad

        // ====================== Native Ad ==========================================

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Empty callback; the native loader set up below does not wait for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The chain supplies the native-ad handler, an AdListener whose failure method does
        // nothing, and default NativeAdOptions, then yields the loader as a b2.e_2.
        b2.e_2 adLoader = new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // On the first load the field is still null and nothing is destroyed;
                        // afterwards the previous ad is destroyed before the new one is stored, so
                        // only one native ad is kept.
                        if (page_section_1_48.this.nativeAd != null) {
                            page_section_1_48.this.nativeAd.destroy();
                        }
                        page_section_1_48.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }).g(new NativeAdOptions.Builder()
                        .build())
                .a();
        // Starts the native request at once rather than waiting for the initialization listener;
        // every ad delivered goes through onNativeAdLoaded above.
        adLoader.b(new f_2.a_2().c(), 3);

        // ------------------------ Interstitial Ad -------------------------

        // Once the Mobile Ads SDK is ready, load the interstitial and banner ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // Interstitial first, then banner; both use fields and views that onCreate set up
                // before registering this listener.
                requestInterstitialAd();
                loadBannerAd();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null when no native ad ever loaded, hence the check; bannerAd is always
        // created in onCreate, so it is destroyed directly.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAd.destroy();
        // The base class is torn down only after the ads are released.
        super.onDestroy();
    }
}
