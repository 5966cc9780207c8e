/*
 * Shows the section 8 index screen in its own layout, with a WebView, a banner and a native ad,
 * and opens a page_section_8_N activity when one of the entries id_s8_1 through id_s8_21 is
 * clicked. onCreate sets up the WebView and gets the FirebaseAnalytics instance. It also builds a
 * banner in a container that stays hidden until a load succeeds and requests a native ad for the
 * template view. Unlike the single pages, only the banner request waits for MobileAds
 * initialization; no interstitial is used here. onDestroy calls destroy on the held native ad and
 * the banner.
 */
package com.obbevel.Egyptionfood1.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import web.PageWebClient;

/**
 * Uses the page_section_8 layout rather than the shared page layout, since it holds the entry
 * views that onClick switches on.
 */
public class page_section_8 extends AbstractDrawerActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.page_section_8;
    }

    /**
     * Instance obtained in onCreate and stored here.
     */
    private FirebaseAnalytics mFirebaseAnalytics;


    private h_2 bannerAd;
    /**
     * Null until the native listener delivers an ad; it always refers to the latest one.
     */
    private NativeAd nativeAd;

    /**
     * Hidden until the banner listener reports a successful load.
     */
    private FrameLayout adContainer;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());

        webView.loadUrl("");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The analytics instance is fetched with this activity as the context.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent intent = getIntent();
        intent.getAction();
        intent.getData();

        adContainer = findViewById(R.id.id_FrameLayout);
        // Starts GONE so that no empty ad space is shown before a banner loads.
        adContainer.setVisibility(View.GONE);

        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        // The banner width comes from the screen width at creation time via getAdSize.
        bannerAd.setAdSize(getAdSize());
        adContainer.addView(bannerAd);
        // The listener shows the container on a load and hides it on a failure.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });


        // This listener is empty; the banner request is tied to the second initialize call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The native load listener, the failure listener and the options are chained before a()
        // and then b(), which receives a fresh request and the value 3.
        b2.e_2.a_2 builder = new b2.e_2.a_2(this, getString(R.string.admob_native_id)); //native
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                // Destroys any previous native ad so only the newest one is held.
                if (page_section_8.this.nativeAd != null) {
                    page_section_8.this.nativeAd.destroy();
                }
                page_section_8.this.nativeAd = nativeAd;
                template.setNativeAd(nativeAd);
            }
        }).e(new AdListener() {
            // Native failures are ignored; the template just gets no ad.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).g(new NativeAdOptions.Builder().build()).a().b(new f_2.a_2().c(), 3);

        // On this screen only the banner waits for initialization; no interstitial is requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBannerAd();
            }
        });

    }

    private g_2 getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the banner width: 1080 px at density 3.0 gives exactly 360,
        // while a fractional result such as 411.43 is truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for that width and return it for setting on the ad view.
        return g_2.a(this, adWidth);
    }


    /**
     * Builds a fresh request and sends it through the banner's b; it is called only after
     * initialization.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAd.b(adRequest);
    }

    /**
     * Click handler that maps the clicked view's id to one of 21 section 8 page activities and
     * starts it.
     */
    public void onClick(View v) {

        Intent i;
        // Each case pairs entry id_s8_N with page_section_8_N; adding an entry means adding both a
        // case and its activity.
        switch (v.getId()) {
            case R.id.id_s8_1:
                // The intent is built with the application context and names the target activity
                // class directly.
                i = new Intent(getApplicationContext(), page_section_8_1.class);
                break;
            case R.id.id_s8_2:
                i = new Intent(getApplicationContext(), page_section_8_2.class);
                break;
            case R.id.id_s8_3:
                i = new Intent(getApplicationContext(), page_section_8_3.class);
                break;
            case R.id.id_s8_4:
                i = new Intent(getApplicationContext(), page_section_8_4.class);
                break;
            case R.id.id_s8_5:
                i = new Intent(getApplicationContext(), page_section_8_5.class);
                break;
            case R.id.id_s8_6:
                i = new Intent(getApplicationContext(), page_section_8_6.class);
                break;
            case R.id.id_s8_7:
                i = new Intent(getApplicationContext(), page_section_8_7.class);
                break;
            case R.id.id_s8_8:
                i = new Intent(getApplicationContext(), page_section_8_8.class);
                break;
            case R.id.id_s8_9:
                i = new Intent(getApplicationContext(), page_section_8_9.class);
                break;
            case R.id.id_s8_10:
                i = new Intent(getApplicationContext(), page_section_8_10.class);
                break;
            case R.id.id_s8_11:
                i = new Intent(getApplicationContext(), page_section_8_11.class);
                break;
            case R.id.id_s8_12:
                i = new Intent(getApplicationContext(), page_section_8_12.class);
                break;
            case R.id.id_s8_13:
                i = new Intent(getApplicationContext(), page_section_8_13.class);
                break;
            case R.id.id_s8_14:
                i = new Intent(getApplicationContext(), page_section_8_14.class);
                break;
            case R.id.id_s8_15:
                i = new Intent(getApplicationContext(), page_section_8_15.class);
                break;
            case R.id.id_s8_16:
                i = new Intent(getApplicationContext(), page_section_8_16.class);
                break;
            case R.id.id_s8_17:
                i = new Intent(getApplicationContext(), page_section_8_17.class);
                break;
            case R.id.id_s8_18:
                i = new Intent(getApplicationContext(), page_section_8_18.class);
                break;
            case R.id.id_s8_19:
                i = new Intent(getApplicationContext(), page_section_8_19.class);
                break;
            case R.id.id_s8_20:
                i = new Intent(getApplicationContext(), page_section_8_20.class);
                break;
            case R.id.id_s8_21:
                i = new Intent(getApplicationContext(), page_section_8_21.class);
                break;

            // Any id that is not one of the 21 entries returns here, so i is never used unassigned
            // and nothing is started.
            default:
                return;
        }

        // Reached only after a case has assigned i.
        startActivity(i);

    }

    @Override
    protected void onDestroy() {
        // Needed because a native ad may never have been delivered.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // bannerAd is always assigned in onCreate, so it is destroyed without a check before
        // super.onDestroy.
        bannerAd.destroy();
        super.onDestroy();
    }
}
