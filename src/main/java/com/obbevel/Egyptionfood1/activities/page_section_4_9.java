/*
 * Shows the bundled page 4-9.html in a WebView inside the drawer layout, with three kinds of
 * Google Mobile Ads content around it. onCreate first sets up the WebView. It then builds a hidden
 * adaptive banner and sends a native ad request that fills the template view. Last, it registers
 * an initialization callback that requests an interstitial and loads the banner. The interstitial
 * is shown as soon as it loads, and the banner container becomes visible only when a banner
 * arrives. The fields keep the ad objects so that replaced or finished ads can be released, and
 * onDestroy frees the native ad and the banner before the base class tears down.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.Log;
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

public class page_section_4_9 extends AbstractDrawerActivity {
    /**
     * Created and added to the container in onCreate, and loaded only after ads initialization
     * completes.
     */
    private AdView bannerAdView;
    /**
     * Most recent native ad shown in the template; an older one is destroyed when a newer one
     * arrives, and the last one is destroyed in onDestroy.
     */
    private NativeAd nativeAd;
    private FrameLayout bannerContainer;
    /**
     * Set when an interstitial loads; reset to null when loading fails or once the ad has been
     * shown full screen.
     */
    private InterstitialAd interstitialAd;
    private WebView webView;

    // Banner size for the screen width in dp
    private AdSize getAdSize() {
        // Converts the pixel width to dp. For example, 1200 px at density 2.0 gives exactly 600
        // dp, and the SDK picks a banner height for that width in the current orientation.
        float density = getResources().getDisplayMetrics().density;
        float adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }

    private void requestInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    private void loadInterstitialAd(AdRequest adRequest) {
        // The ad unit comes from the interstitial_id string resource; the loaded ad arrives later
        // through this callback, not as a return value.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("TAG", adError.getMessage());
                page_section_4_9.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                page_section_4_9.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                if (page_section_4_9.this.interstitialAd != null) {
                    // The ad is shown the moment it loads, so it covers the page as soon as
                    // loading finishes; the content callback below is attached only after show.
                    page_section_4_9.this.interstitialAd.show(page_section_4_9.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                page_section_4_9.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                        page_section_4_9.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Runs only from the initialization callback at the end of onCreate, by which time the ad
        // view already has its unit id and size.
        this.bannerAdView.loadAd(adRequest);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = findViewById(R.id.webview);
        // The client is installed before loadUrl so that PageWebClient handles the first load as
        // well as later navigation.
        this.webView.setWebViewClient(new PageWebClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("file:///android_asset/4-9.html");
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        this.bannerContainer = findViewById(R.id.id_FrameLayout);
        // 8 is View.GONE, so the container takes no space until a banner loads; a later failure
        // sets it back to GONE.
        this.bannerContainer.setVisibility(8);
        this.bannerAdView = new AdView(this);
        this.bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        this.bannerAdView.setAdSize(getAdSize());
        this.bannerContainer.addView(this.bannerAdView);
        this.bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                page_section_4_9.this.bannerContainer.setVisibility(8);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                // 0 is View.VISIBLE; the container appears only after a successful banner load.
                page_section_4_9.this.bannerContainer.setVisibility(0);
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Builds a native loader for the admob_native_id unit. The chained loadAds call asks for
        // up to three ads, and each one passes through the listener below, so the last to arrive
        // stays in the template. The failure listener does nothing, which leaves the template
        // empty.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = page_section_4_9.this.findViewById(R.id.my_template);
                template.setStyles(styles);
                // The previous ad is destroyed before its reference is overwritten, so at most one
                // native ad is held at a time.
                if (page_section_4_9.this.nativeAd != null) {
                    page_section_4_9.this.nativeAd.destroy();
                }
                page_section_4_9.this.nativeAd = nativeAd;
                template.setNativeAd(nativeAd);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAds(new AdRequest.Builder().build(), 3);
        // The interstitial and banner requests wait for this initialization callback, while the
        // native request above is sent without waiting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                page_section_4_9.this.requestInterstitialAd();
                page_section_4_9.this.loadBannerAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // No null check here, unlike nativeAd, because onCreate always assigns the banner view.
        bannerAdView.destroy();
        super.onDestroy();
    }
}
