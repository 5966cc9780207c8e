/*
 * Shows the bundled page 2-16.html in a WebView and places three kinds of ads around it:
 * bannerView in a frame that stays hidden until it loads, a native ad drawn into a TemplateView,
 * and an a_2 requested through loadInterstitial. onCreate sets these up in order: first the page,
 * then the banner view, then the native loader, whose request goes out at once. The banner and
 * interstitial requests are sent only from the completion listener of the second
 * MobileAds.initialize call. The ad fields carry objects between callbacks so that onDestroy can
 * release the native ad and bannerView.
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

public class page_section_2_16 extends AbstractDrawerActivity {

    // content
    private WebView webView;
    // ADMOB
    private FrameLayout adContainer;
    /**
     * Set by the load callback and reset to null once the ad is shown or its load fails.
     */
    private a_2 interstitialAd;
    private h_2 bannerView;
    /**
     * At most one native ad is held here: a replaced ad is destroyed first, and the last one is
     * destroyed in onDestroy.
     */
    private NativeAd nativeAd;

    private g_2 getAdSize() {
        // Use the screen width in dp as the ad width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411.43, which the int
        // cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // Create an AdSize for our ad size.
        return g_2.a(this, adWidth);
    }

    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(f_2 adRequest) {
        a_2.b(page_section_2_16.this, getResources().getString(R.string.interstitial_id), adRequest,
                new m2.b_2() {
                    @Override
                    public void b(Object ad) {
                        // The success callback delivers an Object, which is cast to a_2 and passed
                        // to onAdLoaded; onAdLoaded is a plain method of this anonymous class, not
                        // an override.
                        onAdLoaded((a_2) ad);
                    }

                    public void onAdLoaded(a_2 interstitialAd) {

                        // Kept in the field so that the full-screen callback below can clear it
                        // after the ad is shown.
                        page_section_2_16.this.interstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            page_section_2_16.this.interstitialAd.e(page_section_2_16.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Only the "showed" callback changes state; dismissal and failure to show
                        // are only logged.
                        page_section_2_16.this.interstitialAd.c(new FullScreenContentCallback() {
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
                                page_section_2_16.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void a(LoadAdError loadAdError) {
                        // Handle the error
                        Log.e("TAG", loadAdError.getMessage());
                        page_section_2_16.this.interstitialAd = null;
                    }
                });

    }

    private void loadBanner() {
        f_2 adRequest = new f_2.a_2().c();
        // Reached only from the initialization callback, by which time onCreate has set the unit
        // id and size on bannerView; both must be set before this request.
        bannerView.b(adRequest);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: this class never sets a content view itself, so the findViewById calls
        // below rely on the view hierarchy existing once this returns.
        super.onCreate(savedInstanceState);

        // show page content
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Apart from the class name, this asset path is the only difference between these section
        // activities.
        webView.loadUrl("file:///android_asset/2-16.html");
        // enable JavaScript and DOM storage
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        // admob show banner
        adContainer = findViewById(R.id.id_FrameLayout);
        // Stays hidden until the banner listener reports a load; a failed load hides it again, so
        // no empty strip is left on screen.
        adContainer.setVisibility(View.GONE);
        //ADMOB BANNER AD
        // Create a new ad view.
        bannerView = new h_2(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(getAdSize());
        // Add the new ad view to the ad container.
        adContainer.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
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


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion of this first initialization is ignored, and the native request below
            // does not wait for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loaded native ads go to the listener passed to c; failures go to the AdListener passed
        // to e, which drops them.
        b2.e_2 adLoader = new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Destroying the previous ad before replacing it keeps only one alive, and
                        // that is the one onDestroy releases.
                        if (page_section_2_16.this.nativeAd != null) {
                            page_section_2_16.this.nativeAd.destroy();
                        }
                        page_section_2_16.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Failures are ignored.
                    }
                })
                .g(new NativeAdOptions.Builder()
                        .build())
                .a();
        // Sent at once with a fresh f_2, without waiting for either initialization to finish.
        adLoader.b(new f_2.a_2().c(), 3);

        // Start loading ads here...
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The interstitial is requested before the banner, and both are requested only
                // after this second initialization completes.
                requestInterstitial();
                loadBanner();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // bannerView is assigned unconditionally in onCreate, so it needs no null check here; both
        // ads are released before super.onDestroy runs.
        bannerView.destroy();
        super.onDestroy();
    }
}
