/*
 * Serves as the section 7 menu. onClick maps the id of a tapped view to one of 21 page_section_7_N
 * activities and starts it, and it ignores any other id. onCreate sets up a WebView with
 * JavaScript and DOM storage, fetches the FirebaseAnalytics instance and reads the launching
 * intent's action and data. It then places the banner view in a hidden container, requests a
 * native ad immediately, and starts the banner request from the second MobileAds.initialize
 * listener. Unlike the page_section_7_N files shown here, it makes no a_2 request. onDestroy
 * releases the native ad and the banner view.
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

import androidx.annotation.NonNull;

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

public class page_section_7 extends AbstractDrawerActivity {
    private WebView webView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in onCreate, added to adContainer and destroyed in onDestroy. onCreate must assign
     * it before loadBannerAd runs.
     */
    private h_2 bannerView;
    /**
     * Latest native ad from the loader callback. It is replaced, with the old one destroyed, on
     * each new delivery, and it stays null if none arrives.
     */
    private NativeAd nativeAd;
    /**
     * Frame holding bannerView. It is hidden until the banner listener reports a successful load.
     */
    private FrameLayout adContainer;

    /**
     * Divides the pixel width by the display density and truncates the result to an int before
     * calling g_2.a. For example, 720 px at density 2.0 gives 360.
     */
    private g_2 getAdSize() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return g_2.a(this, width);
    }

    /**
     * Called only from the second initialization listener, after bannerView has been built, sized
     * and placed in its container.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.b(adRequest);
    }

    /**
     * Returns this screen's own layout, not the R.layout.page returned by the page_section_7_N
     * activities shown here.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page_section_7;
    }

    /**
     * Each of the 21 case labels pairs id_s7_N with page_section_7_N of the same number. For
     * example, a view with id R.id.id_s7_12 starts page_section_7_12. The Intent is built on the
     * application context and then started from this activity.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.id_s7_1:
                intent = new Intent(this.getApplicationContext(), page_section_7_1.class);
                break;
            case R.id.id_s7_2:
                intent = new Intent(this.getApplicationContext(), page_section_7_2.class);
                break;
            case R.id.id_s7_3:
                intent = new Intent(this.getApplicationContext(), page_section_7_3.class);
                break;
            case R.id.id_s7_4:
                intent = new Intent(this.getApplicationContext(), page_section_7_4.class);
                break;
            case R.id.id_s7_5:
                intent = new Intent(this.getApplicationContext(), page_section_7_5.class);
                break;
            case R.id.id_s7_6:
                intent = new Intent(this.getApplicationContext(), page_section_7_6.class);
                break;
            case R.id.id_s7_7:
                intent = new Intent(this.getApplicationContext(), page_section_7_7.class);
                break;
            case R.id.id_s7_8:
                intent = new Intent(this.getApplicationContext(), page_section_7_8.class);
                break;
            case R.id.id_s7_9:
                intent = new Intent(this.getApplicationContext(), page_section_7_9.class);
                break;
            case R.id.id_s7_10:
                intent = new Intent(this.getApplicationContext(), page_section_7_10.class);
                break;
            case R.id.id_s7_11:
                intent = new Intent(this.getApplicationContext(), page_section_7_11.class);
                break;
            case R.id.id_s7_12:
                intent = new Intent(this.getApplicationContext(), page_section_7_12.class);
                break;
            case R.id.id_s7_13:
                intent = new Intent(this.getApplicationContext(), page_section_7_13.class);
                break;
            case R.id.id_s7_14:
                intent = new Intent(this.getApplicationContext(), page_section_7_14.class);
                break;
            case R.id.id_s7_15:
                intent = new Intent(this.getApplicationContext(), page_section_7_15.class);
                break;
            case R.id.id_s7_16:
                intent = new Intent(this.getApplicationContext(), page_section_7_16.class);
                break;
            case R.id.id_s7_17:
                intent = new Intent(this.getApplicationContext(), page_section_7_17.class);
                break;
            case R.id.id_s7_18:
                intent = new Intent(this.getApplicationContext(), page_section_7_18.class);
                break;
            case R.id.id_s7_19:
                intent = new Intent(this.getApplicationContext(), page_section_7_19.class);
                break;
            case R.id.id_s7_20:
                intent = new Intent(this.getApplicationContext(), page_section_7_20.class);
                break;
            case R.id.id_s7_21:
                intent = new Intent(this.getApplicationContext(), page_section_7_21.class);
                break;
            // Any unlisted id returns before startActivity, so intent is never used unassigned and
            // taps on other views do nothing.
            default:
                return;
        }
        // Reached only after one of the cases has assigned intent.
        startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = this.findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.loadUrl("");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();

        // The container starts GONE so an empty slot takes no space. Only the listener's
        // onAdLoaded() shows it, and onAdFailedToLoad() hides it again if the banner fails to load.
        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);
        // Built with the activity as context and given the banner unit id and the width-based
        // size. It is added to the hidden container before any request is sent.
        bannerView = new h_2(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(getAdSize());
        adContainer.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // The listener of this first initialize call is empty. The banner request waits for the
        // second call below.
        MobileAds.initialize(
                this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                }
        );

        // Before a is called, the builder chain is given the NativeAd listener, an AdListener
        // whose failure callback is empty, and default NativeAdOptions. A failed native load
        // therefore runs no code of this class.
        b2.e_2 adLoader = new b2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // The template is looked up again on each delivery, so nothing has to be
                        // cached between callbacks.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        // Destroying the older ad before storing the new one keeps at most one
                        // native ad alive. On the first delivery the field is still null.
                        if (page_section_7.this.nativeAd != null) {
                            page_section_7.this.nativeAd.destroy();
                        }
                        page_section_7.this.nativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .g(new NativeAdOptions.Builder().build())
                .a();
        // This request is made at once and does not wait for MobileAds.initialize to finish.
        adLoader.b(new f_2.a_2().c(), 3);

        // Only the banner request waits for initialization here. This screen has no interstitial
        // step.
        MobileAds.initialize(
                this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadBannerAd();
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // nativeAd is null if the loader never delivered an ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // bannerView needs no null check because onCreate always assigns it. It is released before
        // super.onDestroy.
        bannerView.destroy();
        super.onDestroy();
    }
}
