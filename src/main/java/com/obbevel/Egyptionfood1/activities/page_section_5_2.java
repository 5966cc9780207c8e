/*
 * Presents one bundled HTML page in a WebView inside a drawer-based activity, together with
 * banner, native and interstitial ads from the Mobile Ads SDK. onCreate prepares the WebView and
 * loads the asset, adds a banner to a container that starts hidden, and requests native ads for a
 * template view. The interstitial and banner loads are triggered only in the completion callback
 * of the second MobileAds.initialize call, through loadInterstitial and loadBanner. The nativeAd
 * and interstitialAd fields hold the live ads across callbacks, and onDestroy releases the native
 * ad and the banner.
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

public class page_section_5_2 extends AbstractDrawerActivity {
    private WebView webView;
    private FrameLayout adContainer;
    private AdView bannerView;
    /**
     * Native ad on display in the template; retained so it can be destroyed when a newer one
     * replaces it or when the activity ends.
     */
    private NativeAd nativeAd;
    /**
     * Assigned when a load succeeds; set to null when loading fails or after the ad has appeared.
     */
    private InterstitialAd interstitialAd;

    // Method to get the ad size
    private AdSize getAdSize() {
        // Width in dp, the unit the adaptive banner call takes; for example 720 px at density 2.0
        // gives exactly 360.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize WebView
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String myUrl = "file:///android_asset/5-2.html";
        webView.loadUrl(myUrl);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Load banner ad
        adContainer = findViewById(R.id.id_FrameLayout);
        // Kept gone until the banner listener sees a loaded ad, so nothing occupies the space
        // while loading or after a failure.
        adContainer.setVisibility(View.GONE);
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(getAdSize());
        // The banner is only attached here; loadBanner requests its ad after SDK initialization
        // completes.
        adContainer.addView(bannerView); // Add the ad view to the container
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE); // Hide the container on failure
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE); // Show the container on success
            }
        });

// Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Native Ad loading
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));

        // The listener runs once per delivered native ad and puts the newest one into the
        // template.
        AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(nativeTemplateStyle);
                        // Show the ad.
                        if (page_section_5_2.this.nativeAd != null) {
                            // Destroying the old ad before reassigning the field releases it while
                            // a reference still exists.
                            page_section_5_2.this.nativeAd.destroy();
                        }
                        page_section_5_2.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        // Up to three native ads are requested; each arrival replaces the last, so only the final
        // one remains shown and the others get destroyed.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);
        // Starting the interstitial and banner loads here means neither request is sent before
        // initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial(); // Call method to load Interstitial
                loadBanner();
            }
        });
    }

    // Method to load Interstitial Ad
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    private void loadInterstitialAd(AdRequest adRequest) {
        // Loading runs asynchronously, and its result arrives through one of the two callbacks
        // below.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
                // The loaded ad is saved and then shown at once on top of this activity.
                interstitialAd = loadedInterstitialAd;
                Log.e("TAG", "onAdLoaded");

                if (interstitialAd != null) {
                    interstitialAd.show(page_section_5_2.this); // Use page_section_5_2.this for the activity context
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                        // Each interstitial can be shown only once, so the reference is cleared as
                        // soon as it appears.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The outcome of this request drives the container visibility through the listener set in
        // onCreate.
        bannerView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The banner and native ad are released before super.onDestroy finishes tearing down the
        // activity.
        bannerView.destroy();
        super.onDestroy();
    }
}
