/*
 * Renders the bundled page 6-20.html in a WebView within the drawer activity, with ads placed
 * around it. onCreate loads the page and sets up a banner sized to the screen width in a container
 * that starts hidden. It then fires a native ad request right away and initializes the Mobile Ads
 * SDK twice. Requests for the interstitial and the banner are made only from the second
 * initialization's completion callback, in that order. Ad callbacks maintain nativeAd and
 * interstitialAd, and onDestroy releases the native ad and the banner view.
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

/**
 * onCreate assigns webView, bannerAdView and bannerContainer once; nativeAd and interstitialAd are
 * swapped or cleared from inside ad callbacks.
 */
public class page_section_6_20 extends AbstractDrawerActivity {

    // Banner size for the screen width in dp
    private g_2 createAdSize() {
        // Pixels divided by the float density, truncated to an int. For example, 1440 px at
        // density 4.0 gives 360, while 1080 px at 2.75 gives 392.73, which becomes 392.
        final int width = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return g_2.a(this, width);
    }

    private WebView webView;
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
        // The URL reads the page from the app's assets folder, so no network access is needed to
        // load the page file.
        webView.loadUrl("file:///android_asset/6-20.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The page's scripts get localStorage and sessionStorage through this setting.
        webSettings.setDomStorageEnabled(true);

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden at the start so that no empty strip appears before a banner loads.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new h_2(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // The width is taken once here; later width changes do not resize the banner.
        bannerAdView.setAdSize(createAdSize());
        bannerContainer.addView(bannerAdView);
        // The container shows on onAdLoaded and hides on onAdFailedToLoad, so it always reflects
        // the latest banner result.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Log.d("Banner","Loading banner is"  +" failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        // This call's completion callback is empty; ads that depend on initialization are
        // requested from the second initialize call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        // The native ad is requested here directly, not from an initialization callback. Success
        // fills my_template, and failure is ignored.
        new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // The prior native ad is destroyed before being replaced, so only the
                        // newest is kept and released later in onDestroy.
                        if (page_section_6_20.this.nativeAd != null) {
                            page_section_6_20.this.nativeAd.destroy();
                        }
                        page_section_6_20.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    // The failure callback is empty, so a failed native load changes nothing on
                    // screen.
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                    }
                })
                .g(new NativeAdOptions.Builder().build())
                .a()
                .b(new f_2.a_2().c(), 3);

        // Calls requestInterstitial and then loadBanner; both rely on fields assigned earlier in
        // onCreate, which are set before this callback can run.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                requestInterstitial();
                loadBanner();
            }
        });
    }

    /**
     * Creates a new request for loadInterstitial. Only the second initialization callback calls
     * it, so one interstitial is asked for per onCreate.
     */
    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    /**
     * The field is null when no interstitial is held. It is cleared on load failure and in
     * onAdShowedFullScreenContent.
     */
    private a_2 interstitialAd = null;

    /**
     * a_2.b receives the interstitial_id string and the request. Its callback a logs the
     * LoadAdError and nulls the field; its callback b casts the result and hands it to loadedAd.
     */
    private void loadInterstitial(f_2 adRequest) {
        a_2.b(this,getResources().getString(R.string.interstitial_id),adRequest,new m2.b_2(){
            @Override
            public void a(LoadAdError loadAdError) {
                Log.e("TAG",loadAdError.getMessage());
                interstitialAd = null;
            }
            @Override
            public void b(Object o) {
                loadedAd((a_2) o);
            }
            public void loadedAd(a_2 newInterstitialAd){
                // As soon as the ad is saved, e is called on it with this activity.
                interstitialAd = newInterstitialAd;
                Log.e("TAG", "onAdLoaded");
                if(interstitialAd != null){
                    interstitialAd.e(page_section_6_20.this);
                }else{
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Attached only after the call to e. Dismissal and a failed show merely log,
                // leaving interstitialAd unchanged.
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
                        // After onAdShowedFullScreenContent fires, no interstitial is held until a
                        // new load succeeds.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    private h_2 bannerAdView;
    private NativeAd nativeAd;
    private FrameLayout bannerContainer;
    /**
     * Sends a fresh request through the banner view; the listener from onCreate then toggles
     * bannerContainer's visibility based on the result.
     */
    private void loadBanner() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAdView.b(adRequest);
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAdView.destroy();
        super.onDestroy();
    }
}
