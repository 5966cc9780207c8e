/*
 * Displays the bundled page 1-10.html in a WebView, framed by Google Mobile Ads: an adaptive
 * banner, native template ads and an interstitial. onCreate wires up the WebView, creates the
 * banner hidden in its FrameLayout, requests up to three native ads, and waits for a
 * MobileAds.initialize listener before loading the interstitial and the banner. A loaded
 * interstitial is shown immediately, the banner listener shows or hides the container, and a newly
 * delivered native ad destroys and replaces the one held before it. onDestroy frees the native ad
 * and the banner view.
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

public class page_section_1_10 extends AbstractDrawerActivity {

    private WebView webView;
    /**
     * Stays hidden until the banner listener's onAdLoaded makes it visible, and is hidden again on
     * a failed load.
     */
    private FrameLayout bannerContainer;
    private AdView bannerAdView;
    /**
     * The native ad shown in the template; it is destroyed when a newer one arrives and in
     * onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Non-null only between a successful load and the ad being shown; a failed load also clears
     * it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Converts the banner width from screen pixels to dp, truncated. For example, 1080 px at
     * density 3.0 gives 360, which is passed to
     * AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
     */
    private AdSize createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Called only after SDK initialization, from the second listener in onCreate.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }
    private void loadInterstitialAd(AdRequest adRequest) {
        final String intertestialId = getResources().getString(R.string.interstitial_id);

        InterstitialAd.load(this, intertestialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The parameter hides the field of the same name, so the field is set through
                // page_section_1_10.this.
                page_section_1_10.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                if (interstitialAd != null) {
                    // The ad is displayed at once, as soon as loading finishes.
                    interstitialAd.show(page_section_1_10.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                page_section_1_10.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                        // A shown interstitial is not kept, so the field is cleared.
                        page_section_1_10.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // bannerAdView was created, sized and given its unit id in onCreate before this listener
        // could run.
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public int getLayoutResId() {

        // Shared with page_section_1_1; only the asset URL loaded in onCreate tells the two pages
        // apart.
        return R.layout.page;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        webView=findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        String url2 = "file:///android_asset/1-10.html";
        webView.loadUrl(url2);


            // getSettings hands back the same object as above, so this adds DOM storage to the
            // existing settings.
            WebSettings webSettings_admob = webView.getSettings();
            webSettings_admob.setJavaScriptEnabled(true);
            webSettings_admob.setDomStorageEnabled(true);


        //************************* banner***********************************
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Collapsed up front so that nothing is shown unless a banner loads.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // createAdSize turns the screen width into dp; for example, 1080 px at density 3.0 gives
        // 360.
        bannerAdView.setAdSize(createAdSize());
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }
        });
        //****************************** native ads *************************************
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {



            }
        });

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Since loadAds may deliver several ads, the held one is destroyed before
                        // the new one replaces it.
                        if (page_section_1_10.this.nativeAd != null) {
                            page_section_1_10.this.nativeAd.destroy();
                        }
                        page_section_1_10.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();
        // The count argument limits the request to three native ads, each handled by
        // onNativeAdLoaded.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);
        //******************* admob
        // Initialize the Google Mobile Ads SDK, then load the interstitial and the banner.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // Starts the interstitial load and then the banner load; both are
                    // asynchronous, so either may finish first.
                    loadInterstitial();
                    loadBanner();

                }
            });


    }

    @Override
    protected void onDestroy() {
        // Null when no native ad was ever delivered.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Assigned without condition in onCreate, so it is always present here.
        bannerAdView.destroy();
        super.onDestroy();
    }
}
