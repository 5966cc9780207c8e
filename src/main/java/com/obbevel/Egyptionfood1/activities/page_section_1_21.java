/*
 * Loads the bundled page 1-21.html into a WebView and adds a screen-width banner, a native ad
 * template and an interstitial from the Mobile Ads library. onCreate configures the WebView, puts
 * a hidden banner view into its container, requests the native ad at once, and calls
 * MobileAds.initialize twice. Only the second call's completion listener starts the interstitial
 * and banner loads. Fields keep the banner view and the current native ad so onDestroy can release
 * them. The interstitial field holds a loaded ad until it is shown or a load fails.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class page_section_1_21 extends AbstractDrawerActivity {
    /**
     * Bound in onCreate to the layout's webview id.
     */
    private WebView webView;
    /**
     * Kept GONE until a banner loads, so no empty strip shows above or below the page.
     */
    private FrameLayout bannerContainer;
    /**
     * Built in onCreate and destroyed in onDestroy; onDestroy relies on it being non-null.
     */
    private h_2 adView;
    /**
     * Holds the native ad shown in the template; the listener destroys the previous one before
     * storing a new one, and onDestroy destroys what is left.
     */
    private NativeAd nativeAd;
    /**
     * Assigned on a successful interstitial load and set to null after the ad is shown or when
     * loading fails.
     */
    private a_2 interstitialAd;

    /**
     * onCreate and the native listener look up webview, id_FrameLayout and my_template in this
     * layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    /**
     * Divides the width in pixels by the density to get dp and passes that with this activity to
     * g_2.a.
     */
    private g_2 getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncating cast: 720 px at density 2.0 gives exactly 360, while 1440 px at 3.5 gives
        // 411.4, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size for that width.
        return g_2.a(this, adWidth);
    }

    /**
     * Supplies a default request built by a fresh f_2.a_2 builder to the overload below.
     */
    private void loadInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    /**
     * The load is asynchronous; m2.b_2 reports success through b and failure through a, both after
     * this method has returned.
     */
    private void loadInterstitial(f_2 adRequest) {

        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new m2.b_2() {

                    // The parameter is an Object, so a delivered value that is not an a_2 makes
                    // this cast throw ClassCastException.
                    @Override
                    public void b(Object ad) {
                        // Forwards the loaded ad.
                        onInterstitialLoaded((a_2) ad);
                    }

                    // Writes the field before anything else reads it, then passes this activity to
                    // e and attaches a FullScreenContentCallback through c.
                    public void onInterstitialLoaded(a_2 ad) {
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        if (interstitialAd != null) {
                            interstitialAd.e(page_section_1_21.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        interstitialAd.c(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                    }


                                    // Clearing the field once the ad has been displayed means the
                                    // activity keeps no displayed interstitial.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void a(LoadAdError loadAdError) {
                        // Handle the error
                        Log.e("TAG", loadAdError.getMessage());
                        // Any older reference is dropped too, so after a failed load the field is
                        // null.
                        interstitialAd = null;
                    }
                });
    }


    /**
     * The outcome of this request reaches the AdListener attached in onCreate, which toggles
     * bannerContainer.
     */
    private void loadBanner() {
        // Create an ad request.
        f_2 adRequest =
                new f_2.a_2()
                        .c();

        // Start loading the ad.
        adView.b(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/1-21.html");

        // Enable Local Storage
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets scripts in the page use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden at start; only the banner listener makes it visible.
        bannerContainer.setVisibility(View.GONE);
        // Create an ad.
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Set once here; the only banner request is sent later, from the second initialization
        // listener.
        adView.setAdSize(getAdSize());
        bannerContainer.addView(adView);

        // On failure the container goes back to GONE and on success it becomes VISIBLE.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

        });


        // The empty completion listener starts nothing; the native load below does not wait for
        // this call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Chains the loaded-ad listener into c, an AdListener into e and default NativeAdOptions
        // into g, then calls a to obtain the loader for the admob_native_id unit.
        b2.e_2 adLoader = new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .build();

                        // Looks the template up again on each delivery; the old ad is destroyed
                        // before the new one is stored, so at most one native ad is held.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        if (page_section_1_21.this.nativeAd != null) {
                            page_section_1_21.this.nativeAd.destroy();
                        }
                        page_section_1_21.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Native ad load failures are ignored.
                    }


                }).g(new NativeAdOptions.Builder().build()).a();


        // Passes a default request and the number 3; unlike the banner and interstitial, this
        // request is not deferred to an initialization listener.
        adLoader.b(new f_2.a_2().c(), 3 );


        // Starting the interstitial and then the banner inside this listener makes both wait until
        // initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBanner();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Frees the stored native ad, then the banner view, and only then calls through to the
        // superclass.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }
}
