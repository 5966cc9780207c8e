/*
 * Presents the bundled page 6-19.html in a WebView under the drawer activity, with a banner, a
 * native ad and an interstitial added around it. During onCreate the page is loaded and a banner
 * sized to the screen width is placed in a container that starts hidden. The native request goes
 * out at once, and the Mobile Ads SDK is initialized twice. The interstitial and the banner are
 * requested only when the second initialization completes, in that order. Ad callbacks update the
 * fields nativeAd and interstitialAd and the container's visibility, and onDestroy destroys the
 * native ad and the banner view.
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
 * Three fields are set once in onCreate: webView, bannerAdView and bannerContainer. The other two,
 * nativeAd and interstitialAd, are replaced or cleared by ad callbacks.
 */
public class page_section_6_19 extends AbstractDrawerActivity {

    // Banner size for the screen width in dp
    private g_2 createAdSize() {
        // Float division by density, then a cast that drops the fraction. For example, a 1080 px
        // screen at density 2.75 is 392.73 dp, so 392 is passed on; at density 2.0 it is 540.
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
        // The page is read from the assets folder inside the app package.
        webView.loadUrl("file:///android_asset/6-19.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Enables localStorage and sessionStorage for the page's scripts.
        webSettings.setDomStorageEnabled(true);

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Kept hidden until a banner loads, so an empty slot takes no room.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new h_2(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // The width is measured once at creation, so the size matches the screen width at that
        // moment.
        bannerAdView.setAdSize(createAdSize());
        bannerContainer.addView(bannerAdView);
        // The latest callback decides visibility: onAdLoaded shows the container and
        // onAdFailedToLoad hides it.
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
        // The completion callback here does nothing; loading the interstitial and the banner waits
        // for the next initialize call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        // my_template is filled only when a native ad arrives. Failures are ignored by the empty
        // onAdFailedToLoad, so the template keeps its layout state.
        new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // The old native ad is destroyed before the field takes the new one, so
                        // only one native ad stays referenced at a time.
                        if (page_section_6_19.this.nativeAd != null) {
                            page_section_6_19.this.nativeAd.destroy();
                        }
                        page_section_6_19.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                    }
                })
                .g(new NativeAdOptions.Builder().build())
                .a()
                .b(new f_2.a_2().c(), 3);

        // The interstitial is requested before the banner. Both calls use objects created earlier
        // in onCreate, so neither finds its field unset.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                requestInterstitial();
                loadBanner();
            }
        });
    }

    /**
     * Wraps a fresh request for loadInterstitial. Its only caller is the second initialization
     * callback, so one interstitial is requested per activity creation.
     */
    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    /**
     * The field is null unless an interstitial is held. It is cleared on load failure and in
     * onAdShowedFullScreenContent.
     */
    private a_2 interstitialAd = null;

    /**
     * Uses the interstitial_id string. a_2.b reports failure through a, which logs the message and
     * nulls the field, and success through b, which casts the result for loadedAd.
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
                interstitialAd = newInterstitialAd;
                Log.e("TAG", "onAdLoaded");
                // On every successful load, e is called with this activity immediately after the
                // ad is stored.
                if(interstitialAd != null){
                    interstitialAd.e(page_section_6_19.this);
                }else{
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Attached after e. Only the shown callback changes state; dismissal and show
                // failure leave interstitialAd as it is.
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
                        // Once onAdShowedFullScreenContent fires, the activity holds no
                        // interstitial until a later load succeeds.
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
     * Issues a new request on the banner view; bannerContainer becomes visible or hidden through
     * the listener attached in onCreate.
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
