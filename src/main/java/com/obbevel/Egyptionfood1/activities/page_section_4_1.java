/*
 * Shows one HTML page bundled in the app's assets inside a WebView, surrounded by a banner, a
 * native ad template and a full-screen interstitial. onCreate loads the page, prepares a hidden
 * banner container, and requests up to three native ads. It then initializes the Mobile Ads SDK,
 * whose completion callback loads the interstitial and then the banner. The interstitial passes
 * through loadInterstitial, loadInterstitialAd and onInterstitialLoaded, which shows it as soon as
 * it arrives. onDestroy releases the native ad and the banner.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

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

public class page_section_4_1 extends AbstractDrawerActivity {
    private WebView webView;
    private AdView bannerAdView;
    /**
     * The native ad bound to the template, kept so it can be destroyed when replaced or when the
     * activity ends.
     */
    private NativeAd nativeAd;
    /**
     * Assigned when an interstitial loads; cleared when a load fails or when the SDK reports the
     * ad shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner container that stays GONE until a banner fills.
     */
    private FrameLayout adContainer;
    /**
     * Divides pixel width by density because the adaptive size takes dp. For example, 720 px at
     * density 2.0 gives 360 dp, and any fraction is dropped by the int cast.
     */
    private AdSize createAdSize() {
        DisplayMetrics display = getResources().getDisplayMetrics();
        float density = display.density;
        float adWidthPixels = display.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Builds a default request and hands it on; it is called only from the initialization callback
     * in onCreate.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    /**
     * Loads asynchronously from the unit in R.string.interstitial_id; the outcome arrives in
     * exactly one of the two callbacks below.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(
                this, getResources().getString(R.string.interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    // Here the parameter shadows the field, so the loaded ad is passed to
                    // onInterstitialLoaded, which stores it in the field.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        onInterstitialLoaded(interstitialAd);
                    }

                    // Outside onAdLoaded the name refers to the activity's field again, so this
                    // clears the stored interstitial after logging the SDK's message.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    // Shows the interstitial as soon as it has loaded
    private void onInterstitialLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
        // Stored before show() so the full-screen callback below can clear this same field.
        interstitialAd = loadedInterstitialAd;
        Log.e("TAG", "onAdLoaded");
        if (interstitialAd != null) {
            interstitialAd.show(page_section_4_1.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Only the shown event changes state, by clearing the field; a failure to show and a
        // dismissal are only logged, so after a failed show the ad stays stored.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("TAG", "The ad failed to show.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");

            }
        });

    }

    /**
     * Issues the banner request; the initialization callback calls it right after starting the
     * interstitial load.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerAdView.loadAd(adRequest);
    }

    /**
     * onCreate expects R.id.webview, R.id.id_FrameLayout and R.id.my_template in this layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The web client is set before loading, so the asset page and any links it follows go
        // through PageWebClient.
        webView = findViewById(R.id.webview);
        WebViewClient webViewClient = new PageWebClient();
        webView.setWebViewClient(webViewClient);

        WebView web = findViewById(R.id.webview);
        web.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/4-1.html");

        // Enables JavaScript and DOM storage for the page and whatever it loads next.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Initialize the bannerContainer and hide it initially
        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);

        // Create the banner view and set ad unit ID
        bannerAdView = new AdView(this);
        // Both the unit id and the size are in place before the first loadAd, as a banner request
        // needs.
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

        // Set the ad size for the banner
        bannerAdView.setAdSize(createAdSize());

        // Add the banner view to the bannerContainer
        adContainer.addView(bannerAdView);

        // Add a listener to handle ad load events
        bannerAdView.setAdListener(new AdListener() {
            // The only path that makes the container visible.
            @Override
            public void onAdLoaded() {
                // Ad successfully loaded
                Log.d("Banner", "Banner is loaded");
                // Show the banner container
                adContainer.setVisibility(View.VISIBLE);
            }

            // Hides the container after a failed request; nothing here retries.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load
                Log.d("Banner", "Loading banner is failed");
                // Hide the banner container
                adContainer.setVisibility(View.GONE);
            }
        });

// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // The native loader starts at once instead of waiting for SDK initialization, unlike the
        // interstitial and the banner.
        AdLoader adLoader = new AdLoader.Builder(this,getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // For each delivered ad, the template gets default styling and the previously
                    // held ad is destroyed before the new one is stored and bound.
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {


                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById( R.id.my_template);

                        template.setStyles(styles);
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = ad;
                        template.setNativeAd(ad);


                    }
                }).withAdListener(new AdListener() {
                    // Failures are swallowed, and the template keeps its last content.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        // Asks for at most three native ads. If three arrive, the template ends on the third and
        // the earlier two are destroyed on replacement.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);

//#############################interstitial ad


// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Both loads are asynchronous, so the interstitial and the banner results can come
            // back in either order.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Load the interstitial and banner ads after initialization is complete
                loadInterstitial();
                loadBanner();
            }
        });


    }

    /**
     * Releases the native ad if present, then the banner, which onCreate always creates, and only
     * then calls the base implementation.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        bannerAdView.destroy();
        super.onDestroy();
    }
}
