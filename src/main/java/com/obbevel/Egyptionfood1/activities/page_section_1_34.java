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
import com.google.android.gms.ads.nativead.NativeAdOptions;

import m2.a_2;
import web.PageWebClient;

public class page_section_1_34 extends AbstractDrawerActivity {

    private WebView webView;

    private h_2 bannerAd;
    /**
     * The native ad currently given to the template; null until the first native load succeeds,
     * afterwards replaced one at a time so onDestroy only has the newest to release.
     */
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private FrameLayout adContainer;
    /**
     * Converts the screen width from physical pixels to density-independent units before passing
     * it to g_2.a; for example 1080 px at density 2.625 gives 411.43, which the int cast truncates
     * to 411.
     */
    private g_2 getAdaptiveBannerSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        return g_2.a(this, adWidth);
    }

    /**
     * Set when a load result arrives, and set back to null from onAdShowedFullScreenContent(),
     * registered below.
     */
    private a_2 interstitialAd;

    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(f_2 adRequest) {
        // The load is asynchronous and returns nothing here; the result arrives later on the
        // anonymous m2.b_2 callback, either in b with the loaded a_2 or in a with a LoadAdError.
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest, new m2.b_2() {

            public void onAdLoaded(a_2 interstitialAd) {
                page_section_1_34.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                if (interstitialAd != null) {
                    interstitialAd.e(page_section_1_34.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }
                // None of these handlers requests another interstitial, so each onCreate produces
                // at most one interstitial load; dismissal and show failures are only logged.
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
                        page_section_1_34.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            // Failure path: logs the message and clears the outer interstitialAd field, since the
            // onAdLoaded parameter of the same name is not in scope in this method.
            @Override
            public void a(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;

            }


            // Forwards the loaded ad to onAdLoaded.
            @Override
            public void b(Object obj) {
                onAdLoaded((a_2) obj);
            }
        });
    }


    /**
     * Reads bannerAd, so it has to run after onCreate assigns it; its only call sits in the
     * completion callback registered after the banner is built.
     */
    private void loadBanner() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAd.b(adRequest);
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

        //Enables Javascript
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);

        //Load Local asset file
        webView.loadUrl("file:///android_asset/1-34.html");
        // Fetches the settings again and adds DOM storage, which lets the page's scripts use
        // localStorage and sessionStorage.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden before any request so an empty banner slot takes no space; only the banner's
        // onAdLoaded makes it VISIBLE.
        adContainer.setVisibility(View.GONE);
        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAd.setAdSize(getAdaptiveBannerSize());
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
                adContainer.setVisibility(View.GONE);
            }

        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Native-ad loader for the native unit id: the listener given to c puts each delivered ad
        // into the template, while the AdListener given to e has an empty failure handler, so a
        // failed load leaves the template untouched.
        b2.e_2 adLoader = new b2.e_2.a_2(this, getString(R.string.admob_native_id))

                .c(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override

                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // Show the ad.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Destroys the previously held ad before the field is overwritten, so at
                        // most one native ad is kept alive and shown at a time.
                        if (page_section_1_34.this.nativeAd != null) {
                            page_section_1_34.this.nativeAd.destroy();
                        }
                        page_section_1_34.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .g(new NativeAdOptions.Builder()
                        .build())
                .a();

        adLoader.b(new f_2.a_2().c(), 3);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBanner();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null if no native ad ever arrived, hence the check; bannerAd is not
        // checked because onCreate assigns it unconditionally.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAd.destroy();
        super.onDestroy();
    }
}
