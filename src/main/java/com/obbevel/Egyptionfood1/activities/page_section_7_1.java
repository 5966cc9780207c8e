/*
 * Shows the bundled asset page 7-1.html in a WebView with JavaScript and DOM storage enabled, and
 * requests ads around it. onCreate works in order: it sets up the WebView, builds the banner view
 * inside a hidden container, sends a native-ad request immediately, and then calls
 * MobileAds.initialize, whose completion listener starts the interstitial request followed by the
 * banner request. The callbacks and onDestroy share the fields bannerView, nativeAd and
 * interstitialAd. onDestroy releases the native ad and the banner view.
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

public class page_section_7_1 extends AbstractDrawerActivity {
    /**
     * Kept as a field but used only in onCreate, to load the page and configure it.
     */
    private WebView webView;
    /**
     * Assigned in onCreate, which must happen before loadBannerAd or onDestroy touch it. It is
     * added to adContainer in code, not inflated from the layout.
     */
    private h_2 bannerView;
    /**
     * Most recent native ad delivered to the loader callback. It is destroyed when replaced or
     * when the activity ends, and it is null until the first delivery.
     */
    private NativeAd nativeAd;
    /**
     * Frame around bannerView. The banner listener switches it between GONE and VISIBLE.
     */
    private FrameLayout adContainer;

    /**
     * Set in the b callback of loadInterstitialAd and reset to null by the load-failure and shown
     * callbacks.
     */
    private a_2 interstitialAd;

    /**
     * Turns the pixel width into density-independent units and truncates it before calling g_2.a.
     * For example, 1080 px at density 3.0 gives exactly 360.
     */
    private g_2 getAdSize() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return g_2.a(this, width);
    }
    /**
     * Creates a new request on each call. It is called only from the second initialization
     * listener in onCreate.
     */
    private void loadInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    /**
     * Gives a_2.b an anonymous m2.b_2. Its b method keeps the delivered a_2, calls e on it with
     * this activity and attaches a FullScreenContentCallback. Its a method logs the error message
     * and clears the field.
     */
    private void loadInterstitialAd(f_2 adRequest) {  //Code to load interstitial Ad.
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest,
                new m2.b_2() {
                    @Override
                    public void b(a_2 ad) {
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            // Called from within the delivery callback itself, so the ad is used
                            // as soon as it arrives rather than held for later.
                            interstitialAd.e(page_section_7_1.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // The onAdShowedFullScreenContent() callback below clears the field, so the
                        // stored ad is dropped once that callback runs.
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

                    // Runs on the failure path instead of b, leaving no a_2 in the field after a
                    // failed request.
                    @Override
                    public void a(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;

                    }
                });
    }

    /**
     * Sends a fresh request to bannerView. Since its caller is the initialization listener, the
     * view has already been built and attached.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.b(adRequest);
    }

    /**
     * Returns the shared R.layout.page. onCreate later finds webview, id_FrameLayout and
     * my_template by id.
     */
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
        // Loads the page from the app's assets folder, with PageWebClient already attached as the
        // client.
        webView.loadUrl("file:///android_asset/7-1.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);



        // The container starts GONE so an empty slot takes no space. Only the listener's
        // onAdLoaded() makes it visible, and onAdFailedToLoad() hides it again after a failed load.
        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);
        // Constructed with the activity as context, then given the banner unit id and the
        // width-based size. It goes into the hidden container before any request.
        bannerView = new h_2(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(getAdSize());
        adContainer.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // The listener of this first initialize call is empty. The loads that depend on
        // initialization are started by the second call at the end of onCreate.
        MobileAds.initialize(
                this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                }
        );

        // Before a is called, the builder chain is given the NativeAd listener, an AdListener with
        // an empty failure callback, and default NativeAdOptions. A failed native load runs none
        // of this class's code.
        b2.e_2 adLoader = new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // The template is looked up on every delivery instead of being cached, so
                        // it is found whenever the ad comes in.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // The previous ad is destroyed before the field is overwritten, so at most
                        // one native ad stays alive. On the first delivery there is nothing to
                        // destroy.
                        if (page_section_7_1.this.nativeAd != null) {
                            page_section_7_1.this.nativeAd.destroy();
                        }
                        page_section_7_1.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .g(new NativeAdOptions.Builder().build())
                .a();
        // Sent immediately, outside the initialization listeners, so it does not wait for
        // MobileAds.initialize.
        adLoader.b(new f_2.a_2().c(), 3);

        // This listener starts the interstitial and banner requests, so neither goes out before
        // initialization completes.
        MobileAds.initialize(
                this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadInterstitial();
                        loadBannerAd();
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // Guards against the case where no native ad was ever delivered.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // onCreate always assigns bannerView, so it needs no null check. It is destroyed before
        // super.onDestroy.
        bannerView.destroy();
        super.onDestroy();
    }
}
