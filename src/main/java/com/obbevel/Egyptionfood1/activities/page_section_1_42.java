/*
 * Shows the bundled asset page 1-42 in a WebView and places ads around it, on top of
 * AbstractDrawerActivity. onCreate configures the WebView, adds the h_2 held in bannerView to a
 * frame container that stays hidden until its listener reports a load, and starts a native ad
 * request whose result fills the template view. The interstitial and banner requests leave only
 * from the second MobileAds.initialize callback. Callbacks overwrite or clear the interstitialAd
 * and nativeAd fields, and onDestroy releases the native ad and bannerView before the base class
 * runs.
 */
package com.obbevel.Egyptionfood1.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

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

import m2.a_2;
import web.PageWebClient;

public class page_section_1_42 extends AbstractDrawerActivity {

    private WebView webView;
    private h_2 bannerView;
    /**
     * Latest native ad given to the loader callback; null until one arrives, destroyed when
     * replaced and in onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Parent frame for bannerView; hiding it rather than the banner removes the whole ad area when
     * no banner is loaded.
     */
    private FrameLayout adContainer;

    /**
     * Divides pixel width by density to get dp, then truncates: 1080 px at density 2.625 gives
     * 411.43, so 411 is passed to g_2.a.
     */
    private g_2 getAdSize() {
        int adWidth = (int)(getResources().getDisplayMetrics().widthPixels/getResources().getDisplayMetrics().density);
        return g_2.a(this, adWidth);
    }

    /**
     * Set by a successful load, cleared to null by a load failure or by the shown event; dismissal
     * and show failure do not touch it.
     */
    private a_2 interstitialAd;

    /**
     * Wraps loadInterstitialAd with a newly built request; called only from the initialization
     * callback in onCreate.
     */
    private void requestInterstitialAd()
    {
        loadInterstitialAd(new f_2.a_2().c());

    }

    /**
     * Hands this activity, the R.string.interstitial_id string and the request to a_2.b with a
     * callback whose a method gets a LoadAdError and whose b method gets the loaded object.
     */
    private void loadInterstitialAd(f_2 adRequest) {
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest,
                new m2.b_2() {
                    @Override
                    public void a(LoadAdError interstitialAdError) {
                        Log.e("TAG", interstitialAdError.getMessage());
                        // Handle the error
                        page_section_1_42.this.interstitialAd = null;
                    }

                    // Untyped callback; forwards to the typed handler below
                    @Override
                    public void b(Object o) {
                        // ClassCastException is thrown here if b is handed something other than an
                        // a_2.
                        onInterstitialLoaded((a_2) o);
                    }

                    // Saves the object, calls e with this activity at once, then attaches the
                    // FullScreenContentCallback through c.
                    public void onInterstitialLoaded(@NonNull a_2 interstitialAdd) {
                        page_section_1_42.this.interstitialAd = interstitialAdd;
                        Log.e("TAG", "onAdLoaded");

                        if (page_section_1_42.this.interstitialAd != null) {
                            page_section_1_42.this.interstitialAd.e(page_section_1_42.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }


                        // Only onAdShowedFullScreenContent changes state; the other two handlers
                        // just log.
                        page_section_1_42.this.interstitialAd.c(new FullScreenContentCallback() {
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
                                // Clearing after the show means each loaded object is used once; a
                                // new one needs another requestInterstitialAd call.
                                page_section_1_42.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }

                        });

                    }
                });
    }

        /**
         * Sends a new request to bannerView.b; called after initialization, when bannerView
         * already has its unit id, size and listener.
         */
        private void loadBannerAd() {
            f_2 adRequest = new f_2.a_2().c();
            bannerView.b(adRequest);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.page;
        }


        @SuppressLint("SetJavaScriptEnabled")
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            webView = findViewById(R.id.webview);
            webView.setWebViewClient(new PageWebClient());

            webView.getSettings().setJavaScriptEnabled(true);
            String baseUrl = "file:///android_asset/%s.html";
            String url = String.format(baseUrl, "1-42");
            webView.loadUrl(url);


            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            adContainer = findViewById(R.id.id_FrameLayout);
            // Hidden from the start so no empty strip shows while the banner is pending.
            adContainer.setVisibility(View.GONE);

            bannerView = new h_2(this);

            bannerView.setAdUnitId(getString(R.string.admob_banner_id));
            // Unit id and size are set before the view is added and before any request is made.
            bannerView.setAdSize(getAdSize());

            adContainer.addView(bannerView);

            // Registered before the request in loadBannerAd, so the first load or failure reaches
            // this listener.
            bannerView.setAdListener(new AdListener() {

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


            // [ NATIVE AD ]
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // Starts immediately rather than after initialization; c takes the loaded-ad listener,
            // e the AdListener, g the options, and the final call a new request and the value 3.
            new e_2.a_2(this, getString(R.string.admob_native_id))
                    .c(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            TemplateView template = findViewById(R.id.my_template);
                            template.setStyles(styles);
                            // The parameter shadows the field, hence the qualified this; the
                            // previous ad is destroyed before replacement so only one is held.
                            if (page_section_1_42.this.nativeAd != null) {
                                page_section_1_42.this.nativeAd.destroy();
                            }
                            page_section_1_42.this.nativeAd = nativeAd;
                            template.setNativeAd(nativeAd);
                        }

                    }).e(new AdListener() {
                // Failures are silently ignored and leave the template view untouched.
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }
            }).g(new NativeAdOptions.Builder().build()).a().b(new f_2.a_2().c(), 3);

            // [/ NATIVE AD ]


            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    // Neither request is sent before the SDK reports initialization; the
                    // interstitial goes first, then the banner.
                    requestInterstitialAd();
                    loadBannerAd();
                }
            });
        }




    @Override
    protected void onDestroy() {
        // nativeAd is null if nothing loaded, hence the check; bannerView is created
        // unconditionally in onCreate, and both are released before super.onDestroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerView.destroy();
        super.onDestroy();
    }
}
