/*
 * Hosts a WebView alongside two ad formats, an adaptive banner in a frame container and a native
 * ad template, and turns clicks on listed views into launches of one activity each. onCreate sets
 * things up in a fixed order. It attaches the web client, then prepares a hidden banner container
 * and its AdView, then requests up to three native ads at once. Last, it initializes the Mobile
 * Ads SDK, and that completion callback starts the banner request. The native ad and the banner
 * are kept in fields so onDestroy can release them.
 */
package com.obbevel.Egyptionfood1.activities;

import android.content.Intent;
import android.net.Uri;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import web.PageWebClient;

public class page_section_4 extends AbstractDrawerActivity {
    private WebView webView;
    private AdView bannerAdView;
    /**
     * Holds the native ad currently bound to the template, or null before the first one arrives,
     * so it can be destroyed when a newer ad replaces it and again in onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Starts GONE and turns VISIBLE only after a banner fills, so the layout keeps no blank strip
     * while the request is pending or after it fails.
     */
    private FrameLayout bannerContainer;
    private FirebaseAnalytics analytics;
    /**
     * Adaptive banners are sized in density-independent pixels, so the pixel width is divided by
     * the density and truncated. For example, 1080 px at density 2.625 gives 411.43, cast to 411
     * dp. The anchored size is chosen for the orientation in effect when onCreate runs.
     */
    private AdSize createAdSize() {
        DisplayMetrics display = getResources().getDisplayMetrics();
        float density = display.density;
        float adWidthPixels = display.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sends a banner request with default settings; bannerAdView must already have its unit id,
     * size and listener, which onCreate sets before the initialization callback can reach this
     * call.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerAdView.loadAd(adRequest);
    }

    /**
     * Supplies the layout resource for this screen; onCreate looks up R.id.webview,
     * R.id.id_FrameLayout and R.id.my_template, so this layout has to contain all three.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page_section_4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        // The client is attached before any load so every navigation in this WebView is routed
        // through PageWebClient.
        WebViewClient webViewClient = new PageWebClient();
        webView.setWebViewClient(webViewClient);
        webView.loadUrl("");
        WebSettings webSettings = webView.getSettings();
        // Turns on JavaScript and DOM storage (localStorage and sessionStorage) for the pages
        // shown in this WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        analytics = FirebaseAnalytics.getInstance(this);

        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
// Initialize the bannerContainer and hide it initially
        bannerContainer = findViewById(R.id.id_FrameLayout);
        bannerContainer.setVisibility(View.GONE);

        // Create the banner view and set ad unit ID
        bannerAdView = new AdView(this);
        // The unit id and the size are both set before the view is added and before any loadAd
        // call, since a banner request needs both.
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

        // Set the ad size for the banner
        bannerAdView.setAdSize(createAdSize());

        // Add the banner view to the bannerContainer
        bannerContainer.addView(bannerAdView);

        // Add a listener to handle ad load events
        bannerAdView.setAdListener(new AdListener() {
            // Runs each time a banner fills; this is the only place the container is made visible.
            @Override
            public void onAdLoaded() {
                // Ad successfully loaded
                Log.d("Banner", "Banner is loaded");
                // Show the banner container
                bannerContainer.setVisibility(View.VISIBLE);
            }

            // A failed request hides the container again; no retry is issued here, so the banner
            // area stays empty until the activity is created again.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load
                Log.d("Banner", "Loading banner is failed");
                // Hide the banner container
                bannerContainer.setVisibility(View.GONE);
            }
        });




        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        // The native loader uses R.string.admob_native_id and is started right away, without
        // waiting for the initialization callback that the banner waits on.
        AdLoader adLoader = new AdLoader.Builder(this,getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // Called once per delivered native ad. It restyles the template with default
                    // styling, destroys the ad held so far, then stores and binds the new one, so
                    // only the latest ad is kept alive.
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
                    // Native load failures are ignored, so the template keeps whatever it showed
                    // before, possibly nothing.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        // Requests up to three native ads in one call. With three arrivals, the first two are
        // destroyed in turn as each is replaced, and the template ends on the third.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);

// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Only this callback starts the banner, so the banner request is sent after the SDK
            // reports its initialization complete.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // Load the banner ad after initialization is complete
                loadBanner();
            }
        });
    }
    /**
     * Chooses the target activity from the clicked view's id. Any id without a case leaves intent
     * null, and nothing is started. The application context only supplies the package for the
     * Intent; startActivity is called on this activity, so no new-task flag is needed.
     */
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.id_s4_1:
                intent = new Intent(getApplicationContext(), page_section_4_1.class);
                break;

            case R.id.id_s4_2:
                intent = new Intent(getApplicationContext(), page_section_4_2.class);
                break;

            case R.id.id_s4_3:
                intent = new Intent(getApplicationContext(), page_section_4_3.class);
                break;

            case R.id.id_s4_4:
                intent = new Intent(getApplicationContext(), page_section_4_4.class);
                break;
            case R.id.id_s4_5:
                intent = new Intent(getApplicationContext(), page_section_4_5.class);
                break;
            case R.id.id_s4_6:
                intent = new Intent(getApplicationContext(), page_section_4_6.class);
                break;

            case R.id.id_s4_8:
                intent = new Intent(getApplicationContext(), page_section_4_8.class);
                break;
            case R.id.id_s4_9:
                intent = new Intent(getApplicationContext(), page_section_4_9.class);
                break;

            case R.id.id_s4_10:
                intent = new Intent(getApplicationContext(), page_section_4_10.class);
                break;
            case R.id.id_s4_11:
                intent = new Intent(getApplicationContext(), page_section_4_11.class);
                break;
            case R.id.id_s4_12:
                intent = new Intent(getApplicationContext(), page_section_4_12.class);
                break;
            case R.id.id_s4_13:
                intent = new Intent(getApplicationContext(), page_section_4_13.class);
                break;
            case R.id.id_s4_14:
                intent = new Intent(getApplicationContext(), page_section_4_14.class);
                break;
            case R.id.id_s4_15:
                intent = new Intent(getApplicationContext(), page_section_4_15.class);
                break;
            case R.id.id_s4_16:
                intent = new Intent(getApplicationContext(), page_section_4_16.class);
                break;
            case R.id.id_s4_17:
                intent = new Intent(getApplicationContext(), page_section_4_17.class);
                break;
            case R.id.id_s4_18:
                intent = new Intent(getApplicationContext(), page_section_4_18.class);
                break;
            case R.id.id_s4_19:
                intent = new Intent(getApplicationContext(), page_section_4_19.class);
                break;
            case R.id.id_s4_20:
                intent = new Intent(getApplicationContext(), page_section_4_20.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Frees the native ad, if one ever loaded, and then the banner, before the base class finishes
     * destruction. bannerAdView is never null here because onCreate always creates it.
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
