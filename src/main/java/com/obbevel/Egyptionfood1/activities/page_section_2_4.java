/*
 * Displays the bundled page 2-4.html in a WebView inside the drawer activity and attaches Google
 * Mobile Ads content to the same layout. onCreate sets things up in order: the WebView first, then
 * bannerAd inside a hidden bannerContainer, then a native-ad loader whose listener renders into
 * the my_template view, and last a MobileAds initialization listener that calls loadInterstitialAd
 * and loadBannerAd. The callbacks update the shared fields: the banner listener toggles
 * bannerContainer, the native listener swaps nativeAd, and the interstitial callbacks set and
 * clear interstitialAd. onDestroy releases nativeAd and bannerAd.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import m2.a_2;
import web.PageWebClient;

public class page_section_2_4 extends AbstractDrawerActivity {

    /**
     * Looked up from R.id.webview in onCreate and only ever pointed at the one bundled asset.
     */
    private WebView webView;

    /**
     * Built in code rather than inflated, added to bannerContainer in onCreate, and destroyed in
     * onDestroy.
     */
    private h_2 bannerAd;
    /**
     * Holds only the latest native ad: the loaded-listener destroys the previous one before
     * replacing it, and onDestroy destroys whatever is left; null until the first delivery.
     */
    private NativeAd nativeAd;
    /**
     * Starts GONE and is switched only by the banner listener, so it takes no layout space unless
     * a banner has loaded.
     */
    private FrameLayout bannerContainer;
    /**
     * Set by the load callback and reset to null once full-screen content has been shown, so a
     * non-null value means an ad that has not been displayed yet.
     */
    private a_2 interstitialAd;

    // Adaptive banner size for the full screen width in dp
    private g_2 getAdSize() {
        float density = getResources().getDisplayMetrics().density;
        float adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        // The int cast truncates the dp width; for example a 1080-pixel screen at density 2.75
        // gives 1080 / 2.75 = 392.7, so 392 is passed on.
        int adWidth = (int) (adWidthPixels / density);
        return g_2.a(this, adWidth);
    }

    private void loadInterstitialAd() {
        // A fresh f_2 is built on each call; the only caller is the MobileAds initialization
        // listener at the end of onCreate.
        f_2 adRequest = new f_2.a_2().c();
        fetchInterstitial(adRequest);
    }

    private void fetchInterstitial(f_2 adRequest) {
        // The unit id comes from the interstitial_id string resource; the anonymous m2.b_2
        // receives the outcome through b on success and a on failure.
        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new m2.b_2() {
                    @Override
                    public void b(a_2 interstitialAd) {
                        // The parameter shadows the field of the same name, so the outer instance
                        // is named explicitly to store it.
                        page_section_2_4.this.interstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            page_section_2_4.this.interstitialAd.e(page_section_2_4.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // This callback is the only place the field is reset after display; the
                        // dismiss and failed-to-show hooks only log.
                        interstitialAd.c(
                                new FullScreenContentCallback() {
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
                                        // Set the ad reference to null so you don't show the ad a
                                        // second time.
                                        page_section_2_4.this.interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void a(LoadAdError loadAdError) {
                        // Nothing in this class retries after a failure, so no new interstitial is
                        // requested until onCreate runs again.
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    private void loadBannerAd() {
        // The listener set in onCreate decides from the outcome whether bannerContainer becomes
        // visible; bannerAd already exists here because onCreate builds it before registering the
        // initialization listener.
        f_2 adRequest = new f_2.a_2().c();
        bannerAd.b(adRequest);
    }

    @Override
    public int getLayoutResId() {
        // Each section page shown here returns the same layout; they differ only in the asset path
        // given to loadUrl.
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads from the app's assets folder; navigation inside the page goes through the
        // PageWebClient set just above.
        webView.loadUrl("file:///android_asset/2-4.html");

        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        setting.setDomStorageEnabled(true);

        //banner
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden before any request so an empty frame never shows; GONE rather than INVISIBLE so
        // it reserves no space.
        bannerContainer.setVisibility(View.GONE);
        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAd.setAdSize(getAdSize());
        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                Log.d("Banner","Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError){
                Log.d("Banner","Loading banner is failed");
                // A failed load hides the container again, leaving the WebView and native template
                // as the only visible content.
                bannerContainer.setVisibility(View.GONE);
            }
        });
        // This listener does nothing; the loads that wait for initialization are started from the
        // second initialize call below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        //native ad
        e_2 adLoader = new e_2.a_2(this, getString(R.string.admob_native_id))
                .c((NativeAd.OnNativeAdLoadedListener) nativeAd -> {

                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();

                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    // The old native ad is destroyed before the field is overwritten so at most
                    // one is held; the lambda parameter shadows the field, hence the qualified
                    // this.
                    if (page_section_2_4.this.nativeAd != null) {
                        page_section_2_4.this.nativeAd.destroy();
                    }
                    page_section_2_4.this.nativeAd = nativeAd;
                    template.setNativeAd(nativeAd);

                })
                .e(new AdListener() {
                    // Empty handler: a failed native load leaves the template as it was and
                    // nothing retries.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                })
                .g(new NativeAdOptions.Builder()
                        .build())
                .a();

        // The native request goes out here, before the second initialize call, unlike the
        // interstitial and banner requests which wait for its listener.
        adLoader.b(new f_2.a_2().c(),3);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The interstitial request is started before the banner request; both run only
                // once MobileAds reports initialization complete.
                loadInterstitialAd();
                loadBannerAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null if no native ad was ever delivered, hence the check; bannerAd needs
        // none because onCreate always creates it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAd.destroy();
        super.onDestroy();
    }
}
