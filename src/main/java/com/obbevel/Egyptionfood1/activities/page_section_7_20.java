/*
 * Shows the bundled asset page 7-20.html in a WebView with JavaScript and DOM storage turned on,
 * and adds three kinds of ads around it. onCreate sets things up in order: the WebView first, then
 * an adaptive banner in a hidden container, then a native-ad loader that fills a template view,
 * and last a Mobile Ads initialization whose completion callback requests an interstitial and
 * loads the banner. The banner container is shown only once a banner arrives. An interstitial is
 * shown as soon as it loads. The ad objects are kept in fields so that onDestroy can release the
 * native ad and the banner view.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.base.AbstractDrawerActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import web.PageWebClient;

public class page_section_7_20 extends AbstractDrawerActivity {

    /**
     * Hidden in onCreate; the banner listener sets it to VISIBLE when a banner loads and back to
     * GONE when a load fails, so no empty strip is left on screen.
     */
    private FrameLayout bannerContainer;
    private AdView bannerAdView;
    /**
     * Holds the most recent native ad, so the next arrival can destroy it and onDestroy can
     * release it; null until the first native ad loads.
     */
    private NativeAd nativeAd;
    /**
     * Set when an interstitial loads, and reset to null when a load fails or once the ad has been
     * shown.
     */
    private InterstitialAd interstitialAd;

    private WebView webView;

    /**
     * Returns a banner size that spans the full screen width in the current orientation; the
     * adaptive-banner call takes its width in dp, not pixels.
     */
    private AdSize computeAdSize() {

        // Pixels divided by density gives dp; for example, 1080 px at density 2.75 gives 392.7,
        // which the int cast truncates to 392 dp.
        int outWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(page_section_7_20.this, outWidth);
    }

    private void requestInterstitial() {
        loadInterstitial(new AdRequest.Builder().build());
    }

    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(
                page_section_7_20.this,
                page_section_7_20.this.getResources().getString(R.string.interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The loaded ad is shown at once rather than kept for later, so each
                        // successful load puts a full-screen ad over this page.
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            interstitialAd.show(page_section_7_20.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                                interstitialAd = null;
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
                });
    }

    /**
     * Uses the AdView built in onCreate, so it must run after that setup; onCreate calls it only
     * from the initialization callback, which meets this.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    /**
     * onCreate looks up webview, id_FrameLayout and my_template right after super.onCreate, so
     * this layout must contain views with those ids.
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
        // Loads the page from the app's bundled assets; the web client is set just before this, so
        // it is in place for this first load.
        webView.loadUrl("file:///android_asset/7-20.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

// Banner admob ---------------------------------------
        bannerContainer = findViewById(R.id.id_FrameLayout);
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new AdView(page_section_7_20.this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(computeAdSize());
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new AdListener() {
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
// Native admob ---------------------------------------
        MobileAds.initialize(page_section_7_20.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdLoader adLoader = new AdLoader.Builder(page_section_7_20.this, getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd Ad) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // The earlier native ad is destroyed before the field and the template
                        // take the new one, so only one is held at a time.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = Ad;
                        template.setNativeAd(Ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // Requests up to three native ads; because each arrival destroys and replaces the one
        // before, only the last one to load stays in nativeAd and on screen.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);

// Interstitial ---------------------------------------
        MobileAds.initialize(page_section_7_20.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Interstitial loading and banner loading both wait for Mobile Ads initialization
                // to finish, so neither starts before this callback fires.
                requestInterstitial();
                loadBannerAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null if no native ad ever loaded, hence the check; bannerAdView is
        // created in onCreate and is destroyed without a check.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAdView.destroy();
        super.onDestroy();
    }
}
