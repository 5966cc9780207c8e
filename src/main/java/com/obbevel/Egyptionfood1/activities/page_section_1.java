/*
 * Presents a page whose listed views each open one numbered sub-page: onClick maps the clicked
 * view's id to the page_section_1_N activity of the same number and starts it. onCreate sets up
 * the WebView, obtains a FirebaseAnalytics instance, builds an adaptive banner hidden inside its
 * FrameLayout, and requests native template ads. The banner load waits for the listener of a
 * second MobileAds.initialize call, and the banner listener shows or hides the container. No
 * interstitial is loaded here, unlike in page_Privacy and the two numbered pages shown. onDestroy
 * releases the held native ad and the banner view.
 */
package com.obbevel.Egyptionfood1.activities;

import android.content.Intent;
import android.net.Uri;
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

public class page_section_1 extends AbstractDrawerActivity {
    private WebView webView;

    private FirebaseAnalytics analytics;

    /**
     * Hidden at first; only the banner's onAdLoaded makes it visible, and a failed load hides it
     * again.
     */
    private FrameLayout bannerContainer;
    /**
     * Built in code in onCreate rather than declared in the layout, then added to bannerContainer.
     */
    private AdView bannerAdView;
    /**
     * Holds the native ad shown in the template, so it can be destroyed when a newer ad replaces
     * it or when the activity ends.
     */
    private NativeAd nativeAd;
    /**
     * Converts the banner width from screen pixels to dp, truncated. For example, 720 px at
     * density 2.0 gives 360, which is passed to
     * AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
     */
    private AdSize createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Its only caller is the initialization listener at the end of onCreate; by then bannerAdView
     * already has its unit id, size and listener.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public int getLayoutResId() {
        // A layout of its own, unlike page_section_1_1 and page_section_1_10, which share
        // R.layout.page; onCreate looks up webview, id_FrameLayout and my_template in it.
        return R.layout.page_section_1;
    }


    /**
     * Starts the activity for the clicked view's id. For example, a click on the view with id
     * id_s1_12 builds an Intent for page_section_1_12, and the check after the switch starts it.
     */
    public void onClick(View v) {
        // Stays null for any id without a case, and the check after the switch relies on that to
        // skip startActivity.
        Intent myIntent = null;
        // Case labels on R.id fields compile only while those fields are constant expressions.
        switch (v.getId()) {
            // Each case pairs id_s1_N with page_section_1_N; a new entry needs a case here and a
            // view that carries the matching id.
            case R.id.id_s1_1:
                // The Intent is built on the application context, but startActivity is called on
                // this activity, so no new-task flag is needed.
                myIntent = new Intent(getApplicationContext(), page_section_1_1.class);
                break;
            case R.id.id_s1_2:
                myIntent = new Intent(getApplicationContext(), page_section_1_2.class);
                break;
            case R.id.id_s1_3:
                myIntent = new Intent(getApplicationContext(), page_section_1_3.class);
                break;
            case R.id.id_s1_4:
                myIntent = new Intent(getApplicationContext(), page_section_1_4.class);
                break;
            case R.id.id_s1_5:
                myIntent = new Intent(getApplicationContext(), page_section_1_5.class);
                break;

            case R.id.id_s1_6:
                myIntent = new Intent(getApplicationContext(), page_section_1_6.class);
                break;
            case R.id.id_s1_7:
                myIntent = new Intent(getApplicationContext(), page_section_1_7.class);
                break;

            case R.id.id_s1_8:
                myIntent = new Intent(getApplicationContext(), page_section_1_8.class);
                break;
            case R.id.id_s1_9:
                myIntent = new Intent(getApplicationContext(), page_section_1_9.class);
                break;


            case R.id.id_s1_10:
                myIntent = new Intent(getApplicationContext(), page_section_1_10.class);
                break;
            case R.id.id_s1_11:
                myIntent = new Intent(getApplicationContext(), page_section_1_11.class);
                break;
            case R.id.id_s1_12:
                myIntent = new Intent(getApplicationContext(), page_section_1_12.class);
                break;
            case R.id.id_s1_13:
                myIntent = new Intent(getApplicationContext(), page_section_1_13.class);
                break;
            case R.id.id_s1_14:
                myIntent = new Intent(getApplicationContext(), page_section_1_14.class);
                break;
            case R.id.id_s1_15:
                myIntent = new Intent(getApplicationContext(), page_section_1_15.class);
                break;


            case R.id.id_s1_16:
                myIntent = new Intent(getApplicationContext(), page_section_1_16.class);
                break;
            case R.id.id_s1_17:
                myIntent = new Intent(getApplicationContext(), page_section_1_17.class);
                break;
            case R.id.id_s1_18:
                myIntent = new Intent(getApplicationContext(), page_section_1_18.class);
                break;
            case R.id.id_s1_19:
                myIntent = new Intent(getApplicationContext(), page_section_1_19.class);
                break;
            case R.id.id_s1_20:
                myIntent = new Intent(getApplicationContext(), page_section_1_20.class);
                break;


            case R.id.id_s1_21:
                myIntent = new Intent(getApplicationContext(), page_section_1_21.class);
                break;
            case R.id.id_s1_22:
                myIntent = new Intent(getApplicationContext(), page_section_1_22.class);
                break;
            case R.id.id_s1_23:
                myIntent = new Intent(getApplicationContext(), page_section_1_23.class);
                break;
            case R.id.id_s1_24:
                myIntent = new Intent(getApplicationContext(), page_section_1_24.class);
                break;
            case R.id.id_s1_25:
                myIntent = new Intent(getApplicationContext(), page_section_1_25.class);
                break;


            case R.id.id_s1_26:
                myIntent = new Intent(getApplicationContext(), page_section_1_26.class);
                break;
            case R.id.id_s1_27:
                myIntent = new Intent(getApplicationContext(), page_section_1_27.class);
                break;
            case R.id.id_s1_28:
                myIntent = new Intent(getApplicationContext(), page_section_1_28.class);
                break;
            case R.id.id_s1_29:
                myIntent = new Intent(getApplicationContext(), page_section_1_29.class);
                break;
            case R.id.id_s1_30:
                myIntent = new Intent(getApplicationContext(), page_section_1_30.class);
                break;

            case R.id.id_s1_31:
                myIntent = new Intent(getApplicationContext(), page_section_1_31.class);
                break;
            case R.id.id_s1_32:
                myIntent = new Intent(getApplicationContext(), page_section_1_32.class);
                break;
            case R.id.id_s1_33:
                myIntent = new Intent(getApplicationContext(), page_section_1_33.class);
                break;
            case R.id.id_s1_34:
                myIntent = new Intent(getApplicationContext(), page_section_1_34.class);
                break;
            case R.id.id_s1_35:
                myIntent = new Intent(getApplicationContext(), page_section_1_35.class);
                break;

            case R.id.id_s1_36:
                myIntent = new Intent(getApplicationContext(), page_section_1_36.class);
                break;
            case R.id.id_s1_37:
                myIntent = new Intent(getApplicationContext(), page_section_1_37.class);
                break;
            case R.id.id_s1_38:
                myIntent = new Intent(getApplicationContext(), page_section_1_38.class);
                break;
            case R.id.id_s1_39:
                myIntent = new Intent(getApplicationContext(), page_section_1_39.class);
                break;

            case R.id.id_s1_40:
                myIntent = new Intent(getApplicationContext(), page_section_1_40.class);
                break;
            case R.id.id_s1_41:
                myIntent = new Intent(getApplicationContext(), page_section_1_41.class);
                break;
            case R.id.id_s1_42:
                myIntent = new Intent(getApplicationContext(), page_section_1_42.class);
                break;
            case R.id.id_s1_43:
                myIntent = new Intent(getApplicationContext(), page_section_1_43.class);
                break;
            case R.id.id_s1_44:
                myIntent = new Intent(getApplicationContext(), page_section_1_44.class);
                break;


            case R.id.id_s1_45:
                myIntent = new Intent(getApplicationContext(), page_section_1_45.class);
                break;
            case R.id.id_s1_46:
                myIntent = new Intent(getApplicationContext(), page_section_1_46.class);
                break;
            case R.id.id_s1_48:
                myIntent = new Intent(getApplicationContext(), page_section_1_48.class);
                break;
            case R.id.id_s1_49:
                myIntent = new Intent(getApplicationContext(), page_section_1_49.class);
                break;
            case R.id.id_s1_50:
                myIntent = new Intent(getApplicationContext(), page_section_1_50.class);
                break;

            // Any id without a case ends up here and leaves myIntent null.
            default:

                break;
        }
        // Keeps the null left by the default case away from startActivity.
        if (myIntent != null) {
            startActivity(myIntent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView has to be in this activity's layout; otherwise findViewById returns null and
        // the next call throws.
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        String url = "";
        webView.loadUrl(url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


// Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);



        // Get deep link from intent
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
        //************************* banner***********************************
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden before any ad request is made, so no empty banner area is shown while the ad
        // loads or after it fails.
        bannerContainer.setVisibility(View.GONE);

        // The AdView is created with the activity as context and added to the container a few
        // lines below.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // createAdSize divides the pixel width by the density, so the banner is sized to the
        // screen width in dp.
        bannerAdView.setAdSize(createAdSize());
        bannerContainer.addView(bannerAdView);

        // The listener is attached here, before loadBanner can run, because the load waits for SDK
        // initialization.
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
        // **************** native ***************************
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The native ad unit id comes from string resources; each ad that loads is handed to the
        // listener below.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Show the ad.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        // Looked up again on every delivery; the template view sits in the same
                        // layout as the WebView.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Destroys the ad already shown before replacing it, so only the newest ad
                        // is held.
                        if (page_section_1.this.nativeAd != null) {
                            page_section_1.this.nativeAd.destroy();
                        }
                        // The listener parameter shadows the field, so the field is reached
                        // through page_section_1.this.
                        page_section_1.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    // A failed native load leaves nativeAd unchanged.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // Requests up to three native ads in one call; each one that loads passes through
        // onNativeAdLoaded in turn and replaces the one before it.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Only the banner is loaded once initialization completes; this page has no
                // interstitial.
                loadBanner();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Null if no native ad was ever delivered.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // bannerAdView is assigned unconditionally in onCreate, so it is not null here.
        bannerAdView.destroy();
        super.onDestroy();
    }
}
