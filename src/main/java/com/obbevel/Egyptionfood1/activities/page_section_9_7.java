/*
 * Shows the bundled page 9-7.html in a WebView and places three kinds of advertising around it: a
 * banner inside a frame that stays hidden until a banner loads, a native ad drawn into a
 * TemplateView, and an ad of type a_2 loaded with the interstitial_id unit and given full-screen
 * callbacks. onCreate sets these up in order. It loads the page, builds the banner view and its
 * listener, and starts the native-ad loader. Only inside the Mobile Ads initialization callback
 * does it call requestInterstitial and loadBannerAd. The fields bannerView, nativeAd and
 * interstitialAd are shared by onCreate, the asynchronous ad callbacks and onDestroy, which
 * releases the native ad and the banner view.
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
import web.PageWebClient;

public class page_section_9_7 extends AbstractDrawerActivity {
    private WebView webView;
    /**
     * Frame from the layout that holds bannerView; the banner's AdListener switches its
     * visibility.
     */
    private FrameLayout adContainer;
    /**
     * Assigned in onCreate and released in onDestroy.
     */
    private h_2 bannerView;
    /**
     * Holds the most recently delivered native ad so it can be destroyed when a newer one arrives
     * or the activity ends.
     */
    private NativeAd nativeAd;
    /**
     * Set by the load callback and set back to null once full-screen content is shown or loading
     * fails.
     */
    private a_2 interstitialAd;

    /**
     * Converts the screen width from pixels to density-independent units and passes it with this
     * context to g_2.a. For example, 1080 px at density 2.75 gives 392.7, which the int cast
     * truncates to 392.
     */
    private g_2 buildAdSize() {
        float density = getResources().getDisplayMetrics().density;
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        int adWidth = (int)(widthPixels / density);
        return g_2.a(this, adWidth);
    }

    /**
     * Builds a fresh request with f_2.a_2 and hands it to loadInterstitialAd; it is called only
     * from the Mobile Ads initialization callback.
     */
    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    /**
     * Passes this activity, the interstitial_id string resource and the request to a_2.b, with an
     * m2.b_2 callback whose b method handles a loaded object and whose a method handles a
     * LoadAdError.
     */
    private void loadInterstitialAd(f_2 adRequest) {
        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new m2.b_2() {
                    @Override
                    public void b(Object ad) {
                        // The callback delivers a plain Object, so it is cast to a_2 before use.
                        onInterstitialLoaded((a_2) ad);
                    }

                    public void onInterstitialLoaded(a_2 ad) {
                        // The result is stored in the field first so the full-screen callbacks
                        // below can clear that same field later.
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            // The qualified page_section_9_7.this is needed because a bare this
                            // here would refer to the anonymous m2.b_2 callback.
                            interstitialAd.e(page_section_9_7.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Registers a FullScreenContentCallback on the stored object through c,
                        // after the e call above has already run.
                        interstitialAd.c(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Once the content has been shown the field no longer
                                        // holds it, so a later load must store a new object before
                                        // it is used again.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                    }
                                });
                    }
                    @Override
                    public void a(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        // On failure the field is reset, so no earlier object stays referenced.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Sends a new request to bannerView through b; the AdListener set in onCreate then shows or
     * hides adContainer depending on the outcome.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.b(adRequest);
    }

    @Override
    public int getLayoutResId() {
        // The page layout must contain the webview, id_FrameLayout and my_template views that
        // onCreate looks up.
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        // The custom WebViewClient is installed before loadUrl so it already applies to the first
        // page load.
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/" + "9-7.html");
        // DOM storage lets the page's scripts keep data in localStorage and sessionStorage.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE); // Hide the advert until a banner is received
        // Create a banner ad.
        bannerView = new h_2 (this);
        // The unit id comes from the admob_banner_id string resource, and the size is built from
        // the full screen width in dp.
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(buildAdSize());
        // The banner view is added now but stays invisible inside its hidden parent until
        // onAdLoaded runs.
        adContainer.addView(bannerView);

        // The listener only toggles adContainer: VISIBLE when a banner loads and GONE when loading
        // fails, so a failed load after a success hides the banner that was shown.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

        });

        // This initialization passes a listener that does nothing, and the native-ad loader below
        // starts right away without waiting for it.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        // Use an builder class to instantiate AdLoader object.
        new b2.e_2.a_2(this,  getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd
                                          unifiedNativeAd) {
                        // Every delivered native ad gets a default template style and is bound to
                        // the my_template view.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // The previously held native ad is destroyed before it is replaced, so
                        // only the current one stays alive.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .e(new AdListener() {
                    // Native load failures are ignored and nativeAd is left unchanged.
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                    }
                })
                .g(new NativeAdOptions.Builder().build())
                .a()
                .b(new f_2.a_2().c(), 3);

        // Initialise the Mobile Ads SDK, then load the interstitial and the banner.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    // requestInterstitial is called before loadBannerAd, but both loads finish
                    // asynchronously and their callbacks may arrive in either order.
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        requestInterstitial();
                        loadBannerAd();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The native ad is destroyed only if one was delivered, while bannerView, created in
        // onCreate, is released without a check.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerView.destroy();
        // Ad resources are released before super.onDestroy so the activity is still intact while
        // they are cleaned up.
        super.onDestroy();
    }
}
