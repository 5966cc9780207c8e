/*
 * Shows the bundled page 1-16.html in a WebView and places a banner, a native ad and a full-screen
 * ad around it. onCreate does all the wiring: it loads the page, builds the banner inside
 * adContainer (hidden until a banner arrives) and starts a native ad loader whose callback fills
 * the my_template view. loadInterstitial and loadBanner run only from the MobileAds initialization
 * completion callback, which is registered after adView has been built. The fields adView and
 * nativeAd are shared by onCreate, the ad callbacks and onDestroy, which releases both.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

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

public class page_section_1_16 extends AbstractDrawerActivity {

    private WebView webView;
    private FrameLayout adContainer;
    /**
     * Created in onCreate before any initialization callback can reach loadBanner, and destroyed
     * unconditionally in onDestroy.
     */
    private h_2 adView;
    /**
     * Holds the most recently loaded native ad so it can be destroyed when the next one replaces
     * it or when the activity ends; it is null until the first one loads.
     */
    private NativeAd nativeAd;

    /**
     * Written only by the callbacks in requestInterstitial; it is null before a load succeeds and
     * after a load error.
     */
    private a_2 interstitialAd;

    private g_2 getAdSize() {
        // Use the screen width in dp as the ad width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // The cast truncates, so a 1080-pixel-wide screen at density 2.75 gives 392.7 and the
        // width passed on is 392 dp.
        int adWidth = (int) (widthPixels / density);

        return g_2.a(this, adWidth);
    }

    /**
     * Builds a fresh request on each call and passes it to requestInterstitial; the only caller is
     * the second initialization callback in onCreate.
     */
    private void loadInterstitial() {
        f_2 loadAd = new f_2.a_2().c();
        requestInterstitial(loadAd);
    }

    private void requestInterstitial(f_2 loadAd) {
        // The load runs asynchronously, and the anonymous callback below writes the outcome into
        // interstitialAd.
        a_2.b(this, getResources().getString(R.string.interstitial_id), loadAd, new m2.b_2() {

            @Override
            public void a(@NonNull LoadAdError loadAdError) {
                // On failure the error message is logged and the field is cleared, so no earlier
                // instance survives a failed reload.
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }
            // Receives the loaded instance; the field keeps it only until
            // onAdShowedFullScreenContent sets it to null.
            @Override
            public void b(@NonNull a_2 interstitialAd_) {
                interstitialAd = interstitialAd_;
                Log.e("TAG", "onAdLoaded");

                // Show the interstitial as soon as it has loaded.
                if (interstitialAd != null) {
                    interstitialAd.e(page_section_1_16.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                interstitialAd.c(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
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
     * Relies on adView already carrying its unit id, size and listener; onCreate reaches this
     * method only through the initialization callback, after those steps.
     */
    private void loadBanner() {
        // Create an ad request.
        f_2 adRequest = new f_2.a_2().c();

        // Start loading the ad in the background.
        adView.b(adRequest);
    }

    /**
     * Every page activity returns this same layout; the code below expects it to contain the
     * webview, id_FrameLayout and my_template ids.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before the findViewById calls below so that the content set up by the base activity
        // is in place when they look up views.
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Loads the page from the app's assets folder; only this file name differs between the
        // page activities.
        webView.loadUrl("file:///android_asset/1-16.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        // Stays hidden until onAdLoaded reports a banner; onAdFailedToLoad hides it again, so a
        // failed banner leaves no empty strip.
        adContainer.setVisibility(View.GONE);

        // The banner view is built in code and added to adContainer, so hiding the container also
        // hides the banner.
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // The width comes from getAdSize, so the banner spans the full screen width in dp.
        adView.setAdSize(getAdSize());
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        // The native loader uses the admob_native_id unit; its loaded callback styles the template
        // and swaps in the new ad.
        b2.e_2 adLoader = new b2.e_2.a_2(this, getString(R.string.admob_native_id))

                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Destroys the ad being replaced before the field is overwritten, so at
                        // most one native ad is held at a time.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        template.setNativeAd(unifiedNativeAd);
                    }})

                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    }
                }).g(new NativeAdOptions.Builder().build()).a();

        adLoader.b(new f_2.a_2().c(), 3);

        // Interstitial and banner loading both wait for this completion callback; each uses state
        // built earlier in this method.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBanner();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null if no native ad ever loaded, hence the check; adView always exists
        // once onCreate has run.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }
}
