/*
 * Loads a bundled asset page into a WebView and places a banner, a native ad template and an
 * auto-shown interstitial on the same screen. onCreate prepares the WebView and a hidden banner
 * frame, then immediately requests up to three native ads. It then initializes the Mobile Ads SDK,
 * and the completion callback loads the interstitial followed by the banner. A loaded interstitial
 * is stored and shown straight away by onInterstitialLoaded. onDestroy frees the native ad and the
 * banner.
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

public class page_section_4_12 extends AbstractDrawerActivity {
    private WebView webView;
    private AdView bannerAdView;
    /**
     * Native ad now bound to the template; destroyed on replacement and at onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Set by a successful interstitial load; null again after a failed load or once the ad is
     * reported shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner frame, visible only after a banner fills.
     */
    private FrameLayout adContainer;
    /**
     * Pixel width over density gives the dp width the adaptive size needs. For example, 800 px at
     * density 1.5 gives 533.33, cut to 533 dp.
     */
    private AdSize createAdSize() {
        DisplayMetrics display = getResources().getDisplayMetrics();
        float density = display.density;
        float adWidthPixels = display.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Default request for the interstitial; only the initialization callback calls this.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    /**
     * Loads asynchronously from R.string.interstitial_id, with the result delivered to one of the
     * two callbacks.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(
                this, getResources().getString(R.string.interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    // Because the parameter shadows the field, the ad is passed to
                    // onInterstitialLoaded to be stored.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        onInterstitialLoaded(interstitialAd);
                    }

                    // In this method the name means the activity's field, so the stored
                    // interstitial is dropped after the error is logged.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    // Shows the interstitial as soon as it has loaded
    private void onInterstitialLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
        // The field is set before show() so the shown callback below can clear it.
        interstitialAd = loadedInterstitialAd;
        Log.e("TAG", "onAdLoaded");
        if (interstitialAd != null) {
            interstitialAd.show(page_section_4_12.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // Only the shown event alters state, by clearing the field; other full-screen events are
        // only logged.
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
     * Requests a banner; it is called from the initialization callback after the interstitial
     * request.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerAdView.loadAd(adRequest);
    }

    /**
     * onCreate finds R.id.webview, R.id.id_FrameLayout and R.id.my_template in this layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // PageWebClient is attached before the first load, so navigations are routed through it.
        webView = findViewById(R.id.webview);
        WebViewClient webViewClient = new PageWebClient();
        webView.setWebViewClient(webViewClient);

        WebView web = findViewById(R.id.webview);
        web.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/4-12.html");

        // JavaScript and DOM storage are switched on for this WebView's pages.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Initialize the bannerContainer and hide it initially
        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);

        // Create the banner view and set ad unit ID
        bannerAdView = new AdView(this);
        // A banner request needs its unit id and size set first; both are set here, long before
        // loadAd.
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

        // Set the ad size for the banner
        bannerAdView.setAdSize(createAdSize());

        // Add the banner view to the bannerContainer
        adContainer.addView(bannerAdView);

        // Add a listener to handle ad load events
        bannerAdView.setAdListener(new AdListener() {
            // Only here does the banner frame become visible.
            @Override
            public void onAdLoaded() {
                // Ad successfully loaded
                Log.d("Banner", "Banner is loaded");
                // Show the banner container
                adContainer.setVisibility(View.VISIBLE);
            }

            // A failure hides the frame again, without any retry.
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
        // Started without waiting for SDK initialization, unlike the interstitial and the banner.
        AdLoader adLoader = new AdLoader.Builder(this,getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // Applies default styling, destroys the previously held ad, then stores and
                    // binds the new one, so one native ad is alive at a time.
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
                    // Failures are ignored, and the template stays as it was.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        // Asks for as many as three native ads. With three, two are destroyed on replacement and
        // the third remains displayed.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);

// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Both requests begin after initialization completes; being asynchronous, their
            // results may arrive in any order.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Load the interstitial and banner ads after initialization is complete
                loadInterstitial();
                loadBanner();
            }
        });
    }

    /**
     * Releases the native ad if any, then the banner created in onCreate, before handing off to
     * the base class.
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
