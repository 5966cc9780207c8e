/*
 * Shows one bundled HTML section page in a WebView with JavaScript and DOM storage turned on,
 * inside the drawer base activity, and places ads around it. onCreate sets up the page, builds a
 * banner view in a hidden container, sends a native ad request straight away, and calls
 * MobileAds.initialize twice. Only the second call's completion listener starts the full-screen
 * load and the banner load. Fields are shared with these asynchronous callbacks: interstitialAd is
 * filled and cleared by the load and full-screen callbacks, nativeAd is swapped on each delivery,
 * and bannerContainer's visibility follows the banner listener. onDestroy releases the last native
 * ad and the banner view, so it relies on onCreate having created bannerAdView.
 */
package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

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

public class page_section_6_13 extends AbstractDrawerActivity

    {

    /**
     * Null until the load callback stores an instance. It is set back to null on a failed load or
     * in onAdShowedFullScreenContent().
     */
    private a_2 interstitialAd;

    private WebView webView;

    /**
     * Created in onCreate, not at declaration, so loadBannerAd and onDestroy both depend on
     * onCreate having run first.
     */
    private h_2 bannerAdView;
    /**
     * Null until the first native delivery, then holds the latest one. A newer delivery destroys
     * the older ad before replacing it, and onDestroy destroys the last one.
     */
    private NativeAd nativeAd;

    /**
     * Hosts bannerAdView. It stays GONE until the banner listener reports a successful load.
     */
    private FrameLayout bannerContainer;


    // Banner size for the screen width in dp
    private g_2 computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to a density-independent width, and the int cast truncates. For
        // example, 1080 px at density 2.75 gives 392.72, so 392 is passed on.
        int adWidth = (int) (widthPixels / density);
        // g_2.a receives this activity and the dp width. onCreate hands the result to setAdSize
        // before the view is added to its container.
        return g_2.a(this, adWidth);
    }




    /**
     * Builds a default request through the nested builder's c() and passes it on. This is called
     * only from the second initialization listener in onCreate.
     */
    private void loadInterstitial() {

        f_2 adRequest = new f_2.a_2().c();

        loadInterstitialAd(adRequest);

    }

    private void loadInterstitialAd(f_2 adRequest) {


        // Starts an asynchronous load for the interstitial_id string resource. The result comes
        // back on the anonymous m2.b_2: b() with an instance, or a() with a LoadAdError.
        a_2.b(this,  getResources().getString(R.string.interstitial_id),
                adRequest, new m2.b_2() {

                    @Override
                    public void b(@NonNull a_2 interstitialAd) {

                        // Stores the delivered instance so the full-screen callback below can
                        // clear it later.
                        page_section_6_13.this.interstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        
                        // The field was just assigned from the callback argument, so this test
                        // only checks that argument.
                        if (page_section_6_13.this.interstitialAd != null) {

                            // e() is called with this activity as soon as the load succeeds.
                            // Nothing else in the class calls it.
                            page_section_6_13.this.interstitialAd.e(page_section_6_13.this);

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // The full-screen callback is attached after e() has already been called
                        // on the same instance. Its handlers only log, except the shown handler,
                        // which also resets the field.
                        page_section_6_13.this.interstitialAd.c(new FullScreenContentCallback() {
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

                                // Dropping the reference here means the instance is not held once
                                // its content is on screen.
                                page_section_6_13.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });


                    }

                    @Override
                    public void a(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.e("TAG", loadAdError.getMessage());
                        // On failure the field is reset to null, and no new load is scheduled from
                        // here.
                        page_section_6_13.this.interstitialAd = null;
                    }
                });

    }

    /**
     * Sends a fresh default request through bannerAdView.b(). The listener set in onCreate then
     * shows or hides the container.
     */
    private void loadBannerAd() {

        f_2 adRequest = new f_2.a_2().c();
        bannerAdView.b(adRequest);

    }




    @Override
    public int getLayoutResId() {
        // The findViewById calls in onCreate expect this layout to contain webview, id_FrameLayout
        // and my_template.
        return R.layout.page;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // Runs before any view lookup below, which all expect the content views to be in place.
        super.onCreate(savedInstanceState);

        //------------------- elements
        this.webView = findViewById(R.id.webview);


        // ------------------ Loading Pages
        webView.setWebViewClient(new PageWebClient()); // loading webview client
        // JavaScript is enabled before the page load starts. The same setting is applied again
        // below, together with DOM storage.
        webView.getSettings().setJavaScriptEnabled(true); // Enable JS in the webview
        webView.loadUrl("file:///android_asset/6-13.html"); // Load html file from assets
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        //--------- Ad Elements
        bannerContainer = this.findViewById(R.id.id_FrameLayout);

        // Hidden so no empty slot takes space. onAdLoaded() shows it and onAdFailedToLoad() hides
        // it again.
        bannerContainer.setVisibility(View.GONE);
        // The banner view is built in code rather than taken from the layout. It is given its unit
        // id, a width-based size and a listener around being added to the container.
        bannerAdView = new h_2(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

        bannerAdView.setAdSize(computeAdSize());
        bannerContainer.addView(bannerAdView);
        // Only the loaded and failed events are handled. A failed load after an earlier success
        // hides the container again.
        bannerAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }
        });

        // This completion listener is empty. The ad loads are started from the initialize call
        // further down.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // Targets the admob_native_id unit. The chain passes the delivery listener to c(), an
        // AdListener to e() and default NativeAdOptions to g(), then calls a() and b() with a
        // fresh request and 3, all in onCreate rather than after initialization.
        e_2.a_2 builder = new e_2.a_2(this,  getString(R.string.admob_native_id));


        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Show the ad.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // The template is looked up on every delivery and given default
                // NativeTemplateStyle values each time.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                // Destroys the previous ad before the field is overwritten, so at most one
                // delivered ad stays referenced.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                template.setNativeAd(unifiedNativeAd);

            }

        }).e(new AdListener() {

            // Failures change no state, and nativeAd keeps whatever it held before.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).g(new NativeAdOptions.Builder().build()).a().b(new f_2.a_2().c(), 3);

        // Only this listener starts the interstitial and banner requests, so neither is sent
        // before MobileAds reports completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // MobileAds :: Init the page_banner when the MobileAds initialised()
                loadInterstitial();
                // bannerAdView was created earlier in onCreate, before this initialize call was
                // made.
                loadBannerAd();


            }
        });
    }

    @Override
    protected void onDestroy() {
        // nativeAd is still null if nothing was delivered. Otherwise its last instance is
        // destroyed here.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Assumes onCreate created bannerAdView. It is destroyed before super.onDestroy runs.
        bannerAdView.destroy();
        super.onDestroy();
    }
}
