/*
 * Renders the bundled page 5-17.html in a WebView with JavaScript and DOM storage enabled, and
 * places banner, native and interstitial ads alongside it. onCreate prepares the views and
 * requests the native ad at once. The interstitial and banner wait for the completion callback of
 * the second MobileAds.initialize call, and the interstitial is shown immediately on load. Async
 * callbacks write interstitialAd and nativeAd, and onDestroy releases the native ad and the banner
 * view.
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

public class page_section_5_17 extends AbstractDrawerActivity {
    private WebView webView;
    /**
     * Null before a load succeeds, after a load failure, and once the ad reports being shown; it
     * keeps its value if showing fails.
     */
    private a_2 interstitialAd;
    private h_2 bannerView;
    /**
     * The only native ad held at any time; each replacement first destroys the old one, and
     * onDestroy destroys the final one.
     */
    private NativeAd nativeAd;
    private FrameLayout adContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    private g_2 computeAdSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        // Width in density-independent units after truncation; 1080 px at density 2.625 gives
        // 411.43, which becomes 411 and goes to g_2.a with the activity.
        int adWidth = (int) (widthPixels / density);

        return g_2.a(this, adWidth);
    }

    private void requestInterstitial() {
        f_2 request = new f_2.a_2().c();
        loadInterstitialAd(request);
    }

    /**
     * The anonymous callback splits the outcomes: a receives a LoadAdError and clears the field,
     * and b receives an Object and casts it to a_2.
     */
    private void loadInterstitialAd(f_2 adRequest) {
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest, new m2.b_2() {
            @Override
            public void a(LoadAdError adError) {
                Log.e("TAG", adError.getMessage());
                // Handle the failure
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                onInterstitialLoaded((a_2) ad);
            }

            // Records the ad, calls e with this activity right away, then registers via c a
            // FullScreenContentCallback that clears the field when the ad shows.
            public void onInterstitialLoaded(a_2 ad) {
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                // Show the ad as soon as it is loaded
                if (interstitialAd != null) {
                    interstitialAd.e(page_section_5_17.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Set a callback to handle ad dismissal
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
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * bannerView has to be created first; it is, since only the initialize callback set up after
     * its creation calls this.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.b(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        // The client is installed before loadUrl so that PageWebClient sees the first load too.
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/5-17.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Initialize FrameLayout for the banner ad
        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden so that no empty strip shows before a banner loads.
        adContainer.setVisibility(View.GONE);

        // Create the banner ad view
        bannerView = new h_2(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id)); // Set your Ad Unit ID
        bannerView.setAdSize(computeAdSize());
        adContainer.addView(bannerView);

        // Registered before any banner request, so the first result arrives here; a failure hides
        // the frame again.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // This first initialization does nothing on completion; the native request below does
            // not wait for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Load a native ad into the template view.
        new b2.e_2.a_2(page_section_5_17.this, getString(R.string.admob_native_id))
                .c(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                TemplateView myTemplate = findViewById(R.id.my_template);
                                myTemplate.setStyles(styles);
                                // The parameter shadows the field, so the outer instance is
                                // qualified; the prior ad is destroyed before the new one is
                                // stored, so only one is held.
                                if (page_section_5_17.this.nativeAd != null) {
                                    page_section_5_17.this.nativeAd.destroy();
                                }
                                page_section_5_17.this.nativeAd = nativeAd;
                                myTemplate.setNativeAd(nativeAd);
                            }
                        })
                .e(
                        new AdListener() {
                            // A failed native load changes nothing: the template keeps its content
                            // and nothing is logged.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }

                        })
                .g(
                        new NativeAdOptions.Builder()
                                .build())
                .a()
                .b(new f_2.a_2().c(), 3);


        // The interstitial and banner requests begin only when this second initialization
        // completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBannerAd();
            }


        });
    }


    /**
     * Destroys the native ad if one was loaded, then the banner view that onCreate always creates,
     * before calling the base class.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerView.destroy();
        super.onDestroy();
    }
}
