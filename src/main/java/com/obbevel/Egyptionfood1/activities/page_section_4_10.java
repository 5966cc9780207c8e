/*
 * Displays a single bundled asset page in a WebView and monetizes the screen with a banner, a
 * native ad template and an interstitial. onCreate wires the WebView, hides the banner container,
 * and fires a native request for up to three ads. It then initializes the Mobile Ads SDK and, once
 * that completes, loads the interstitial and the banner. The interstitial is shown as soon as it
 * loads, through loadInterstitial, loadInterstitialAd and onInterstitialLoaded. Fields keep the
 * ads reachable so onDestroy can release the native ad and the banner.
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

public class page_section_4_10 extends AbstractDrawerActivity {
    private WebView webView;
    private AdView bannerAdView;
    /**
     * Latest native ad bound to the template; destroyed when a newer one arrives and in onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Non-null from a successful load until the SDK reports the ad shown; reset to null on a load
     * failure too.
     */
    private InterstitialAd interstitialAd;
    /**
     * Hidden frame that becomes visible only once a banner has filled.
     */
    private FrameLayout adContainer;
    /**
     * Converts the screen width to dp for the adaptive size. For example, 1440 px at density 3.5
     * gives 411.43, truncated to 411 dp.
     */
    private AdSize createAdSize() {
        DisplayMetrics display = getResources().getDisplayMetrics();
        float density = display.density;
        float adWidthPixels = display.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Creates a default request; reached only from the initialization callback in onCreate.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    /**
     * Uses the unit from R.string.interstitial_id; loading is asynchronous and ends in one of the
     * two callbacks.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(
                this, getResources().getString(R.string.interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    // The parameter name hides the field in this method, so the ad is forwarded to
                    // onInterstitialLoaded, which does the assignment.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        onInterstitialLoaded(interstitialAd);
                    }

                    // Here the name means the activity's field, which is cleared after the error
                    // message is logged.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    // Shows the interstitial as soon as it has loaded
    private void onInterstitialLoaded(@NonNull InterstitialAd loadedInterstitialAd) {
        // Stored first so the callback attached below can clear the same field later.
        interstitialAd = loadedInterstitialAd;
        Log.e("TAG", "onAdLoaded");
        if (interstitialAd != null) {
            interstitialAd.show(page_section_4_10.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        // State changes only when the ad is reported shown; show failures and dismissals are just
        // logged and leave the field as it is.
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
     * Sends the banner request; it runs right after the interstitial load is started.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerAdView.loadAd(adRequest);
    }
    /**
     * The lookups in onCreate need R.id.webview, R.id.id_FrameLayout and R.id.my_template in this
     * layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaching PageWebClient before the load routes the first page and later navigations
        // through it.
        webView = findViewById(R.id.webview);
        WebViewClient webViewClient = new PageWebClient();
        webView.setWebViewClient(webViewClient);

        WebView web = findViewById(R.id.webview);
        web.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/4-10.html");

        // JavaScript and DOM storage are enabled for pages shown in this WebView.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Initialize the bannerContainer and hide it initially
        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);

        // Create the banner view and set ad unit ID
        bannerAdView = new AdView(this);
        // The unit id and the size must both be set before loadAd, which happens later in the
        // initialization callback.
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

        // Set the ad size for the banner
        bannerAdView.setAdSize(createAdSize());

        // Add the banner view to the bannerContainer
        adContainer.addView(bannerAdView);

        // Add a listener to handle ad load events
        bannerAdView.setAdListener(new AdListener() {
            // Reveals the container; no other code makes it visible.
            @Override
            public void onAdLoaded() {
                // Ad successfully loaded
                Log.d("Banner", "Banner is loaded");
                // Show the banner container
                adContainer.setVisibility(View.VISIBLE);
            }

            // On a failed request the container is hidden again, with no retry.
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
        // Built and started immediately, without waiting for the initialization callback used for
        // the other two formats.
        AdLoader adLoader = new AdLoader.Builder(this,getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // Each delivered ad gets default template styling, and the previous ad is
                    // destroyed before this one is stored and displayed.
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
                    // Ignores native failures; the template is left unchanged.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        // Requests up to three native ads. Three arrivals mean two replacements, and the last ad
        // stays on screen.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);

// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Starts the interstitial and banner requests only after the SDK reports
            // initialization complete; their results can return in either order.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Load the interstitial and banner ads after initialization is complete
                loadInterstitial();
                loadBanner();
            }
        });
    }

    /**
     * Frees the native ad when one exists, then the banner created in onCreate, before the base
     * onDestroy.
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
