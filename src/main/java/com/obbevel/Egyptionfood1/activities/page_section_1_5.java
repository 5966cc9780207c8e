/*
 * Shows one bundled HTML page in a WebView and places three kinds of ads around it: a banner in a
 * frame that stays hidden until an ad arrives, a native ad in a template view, and a full-screen
 * ad. onCreate sets these up in order: the page first, then the banner view and its listener, then
 * the native loader, and last an initialization callback that starts the full-screen and banner
 * requests. The nativeAd and bannerAd fields are shared with onDestroy, which releases them when
 * the activity ends.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.google.android.gms.ads.nativead.NativeAdOptions;

import m2.a_2;
import m2.b_2;

import web.PageWebClient;

public class page_section_1_5 extends AbstractDrawerActivity {
    @Override
    public int getLayoutResId() {
        // onCreate finds webview, id_FrameLayout and my_template by id after super.onCreate, so
        // the layout returned here has to contain all three views.
        return R.layout.page;
    }

    private WebView webView;
    private h_2 bannerAd;
    /**
     * Keeps the native ad now in the template, so a newer one can replace it and onDestroy can
     * release it; it stays null until the first native ad loads.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private FrameLayout bannerContainer;
    /**
     * Assigned when a full-screen ad loads, and set back to null on load failure or after the ad
     * has been shown.
     */
    private a_2 interstitialAd;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads this section's page from the bundled assets; the settings that follow enable
        // JavaScript and DOM storage on the same WebView.
        webView.loadUrl("file:///android_asset/1-5.html");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);


        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Starting hidden avoids an empty strip; the listener below shows the frame on a
        // successful load and hides it again on failure.
        bannerContainer.setVisibility(View.GONE);
        bannerAd = new h_2(page_section_1_5.this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAd.setAdSize(getAdSize());
        bannerContainer.addView(bannerAd);
        // Attached before any banner request, because loadBanner only runs later from the
        // initialization callback, so both outcomes reach this listener.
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

        MobileAds.initialize(page_section_1_5.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        e_2 adLoader = new e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        // Show the ad.
                        final NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        final TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Destroys the earlier native ad before storing the new one, so repeated
                        // loads leave one live ad for onDestroy to release.
                        if (page_section_1_5.this.nativeAd != null) {
                            page_section_1_5.this.nativeAd.destroy();
                        }
                        page_section_1_5.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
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

        // loadInterstitial and loadBanner are called only from here, so neither request starts
        // until the SDK reports initialization as complete.
        MobileAds.initialize(page_section_1_5.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                //--------------------- Interstitial --------------------------
                loadInterstitial();
                //--------------------- Banner --------------------------
                loadBanner();
            }
        });
    }

    /**
     * @return Generates an AdSize Object
     */
    private g_2 getAdSize() {
        DisplayMetrics adDisplayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = adDisplayMetrics.widthPixels;
        float adDensity = adDisplayMetrics.density;
        // Pixel width divided by density gives density-independent units, truncated by the cast,
        // for example 1440 px at density 3.5 gives 411.4, which becomes 411.
        int adWidth = (int) (adWidthPixels / adDensity);
        return g_2.a(page_section_1_5.this, adWidth);
    }

    /**
     * Loads an ad
     */
    private void loadBanner() {
        f_2 adRequest = new f_2.a_2().c();
        // Depends on the unit id, size and listener that onCreate already gave bannerAd, so it
        // must not be called before that setup.
        bannerAd.b(adRequest);
    }

    private void loadInterstitial() {
        // Load an ad.
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    private void loadInterstitialAd(f_2 adRequest) {
        // The unit id is read from resources each time; the callback below receives a LoadAdError
        // in a, or the loaded object in b.
        a_2.b(page_section_1_5.this, getResources().getString(R.string.interstitial_id),
                adRequest, new b_2() {
                    @Override
                    public void a(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        // The interstitialAd reference stays null until an ad is loaded.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(a_2 interstitialAd) {
                        onAdLoaded(interstitialAd);
                    }

                    public void onAdLoaded(a_2 ad) {
                        // The field is assigned first, so the FullScreenContentCallback registered
                        // below can clear this same reference once the ad has shown.
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            interstitialAd.e(page_section_1_5.this);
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
                                // Drop the reference once the ad has been shown.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Releases the native ad, if any loaded, then the banner before the base class tears down;
     * bannerAd is assigned unconditionally in onCreate, so no null check is needed.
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
