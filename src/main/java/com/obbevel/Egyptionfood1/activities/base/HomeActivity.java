/*
 * Main menu screen: a set of LinearLayout tiles that each open one content page, plus a share
 * action, an exit confirmation on back, push-notification setup, a banner ad and a native ad.
 * onCreate first sets up notifications, then the hidden banner container, then the tile listeners.
 * It then calls MobileAds.initialize, starts the native ad load, and calls initialize again; only
 * the second callback starts the banner request. The banner container stays hidden until its
 * listener reports a load, each new native ad replaces and destroys the previous one, and
 * onDestroy releases both.
 */
package com.obbevel.Egyptionfood1.activities.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import b2.f_2;
import b2.g_2;
import b2.h_2;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.page_Privacy;
import com.obbevel.Egyptionfood1.activities.page_learnenglish;
import com.obbevel.Egyptionfood1.activities.page_moreapps;
import com.obbevel.Egyptionfood1.activities.page_section_1;
import com.obbevel.Egyptionfood1.activities.page_section_2;
import com.obbevel.Egyptionfood1.activities.page_section_3;
import com.obbevel.Egyptionfood1.activities.page_section_4;
import com.obbevel.Egyptionfood1.activities.page_section_5;
import com.obbevel.Egyptionfood1.activities.page_section_6;
import com.obbevel.Egyptionfood1.activities.page_section_7;
import com.obbevel.Egyptionfood1.activities.page_section_8;
import com.obbevel.Egyptionfood1.activities.page_section_9;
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
import com.onesignal.OneSignal;

public class HomeActivity extends AppCompatActivity {

    /**
     * Created in onCreate and added to bannerContainer; onDestroy calls destroy on it.
     */
    private h_2 adView;
    /**
     * Latest native ad shown in the template. It is held so it can be destroyed when replaced or
     * when the screen ends.
     */
    private NativeAd nativeAd;
    private FrameLayout bannerContainer;

    private g_2 createAdSize() {
        // Converts the screen width from pixels to density-independent units. For example, 1080 px
        // at density 3.0 gives 360, which is passed with this activity to g_2.a; onCreate sets the
        // result as the banner's size.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int width = (int) (outMetrics.widthPixels / outMetrics.density);
        return g_2.a(this, width);
    }


    /**
     * Each openX method starts one page on top of this screen without finishing it, so back
     * returns here. The unused View parameter only lets the method serve as a click-listener
     * method reference.
     */
    private void openSection1(View view) {
        startActivity(new Intent(this, page_section_1.class));
    }

    private void openSection2(View view) {
        startActivity(new Intent(this, page_section_2.class));
    }

    private void openLearnEnglish(View view) {
        startActivity(new Intent(this, page_learnenglish.class));
    }

    private void openPrivacy(View view) {
        startActivity(new Intent(this, page_Privacy.class));
    }

    private void openSection3(View view) {
        startActivity(new Intent(this, page_section_3.class));
    }

    private void openSection4(View view) {
        startActivity(new Intent(this, page_section_4.class));
    }

    private void openSection5(View view) {
        startActivity(new Intent(this, page_section_5.class));
    }

    private void openSection6(View view) {
        startActivity(new Intent(this, page_section_6.class));
    }

    private void openSection7(View view) {
        startActivity(new Intent(this, page_section_7.class));
    }

    private void openSection8(View view) {
        startActivity(new Intent(this, page_section_8.class));
    }

    private void openSection9(View view) {
        startActivity(new Intent(this, page_section_9.class));
    }

    private void openMoreApps(View view) {
        startActivity(new Intent(this, page_moreapps.class));
    }

    /**
     * Called only from the second MobileAds initialization callback, so the banner request starts
     * after initialization has finished.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        adView.b(adRequest);
    }


    /**
     * Back never finishes this screen directly. finish() runs only from the positive button's
     * listener; the negative one does nothing.
     */
    @Override
    public void onBackPressed() {

        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialog.setTitle("إغلاق التطبيق");
        alertDialog.setMessage("هل متأكد من خروج من التطبيق :(");

        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });

        // The dialog is left cancelable, so tapping outside it or pressing back again dismisses it
        // without exiting.
        alertDialog.show();
    }


    /**
     * Public with a single View parameter, the form a layout's android:onClick attribute requires.
     * No listener set in onCreate points to this method.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_share:
                Intent share_app = new Intent();
                share_app.setAction(Intent.ACTION_SEND);
                share_app.putExtra(Intent.EXTRA_SUBJECT, " اكلات المطبخ المصري ");
                share_app.putExtra(Intent.EXTRA_TEXT,
                        "  تحميل تطبيق اكلات المطبخ المصري" + "  " + "https://play.google.com/store/apps/details?id=com.example.foodapp" + "  ");
                // The text/plain type limits the chooser to apps that accept plain text.
                share_app.setType("text/plain");
                startActivity(Intent.createChooser(share_app, " https://play.google.com/store/apps/details?id=com.example.foodapp"));
                break;

            case R.id.id_close:
                // Close reuses the back handler, so it shows the same exit confirmation instead of
                // finishing directly.
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);

        // OneSignal Initialization
        OneSignal.setAppId("ONESIGNAL_APP_ID");

        // Runs on every onCreate of this screen, including each recreation after a configuration
        // change.
        OneSignal.promptForPushNotifications();



        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until the banner reports a load, so no empty strip shows while loading or after a
        // failure.
        bannerContainer.setVisibility(View.GONE);
        // Initialize the ad view and add the listener
        adView = new h_2(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Unit id and size are set here, well before loadBannerAd issues the request.
        adView.setAdSize(createAdSize());
        bannerContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            //---- Banner
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                // A failed load hides the container again, even if an earlier load had shown it.
                bannerContainer.setVisibility(View.GONE);
            }
        });


        // OBTAIN THE FIREBASE ANALYTICS INSTANCE.
        FirebaseAnalytics.getInstance(this);


        // These ids, section_1 to section_9, are the same R.id names the drawer menu uses in
        // AbstractDrawerActivity. Each is looked up in activity_home, so if one is missing there,
        // its setOnClickListener call below throws a NullPointerException.
        LinearLayout btn1 = findViewById(R.id.section_1);
        LinearLayout btn2 = findViewById(R.id.section_2);
        LinearLayout btn3 = findViewById(R.id.section_3);
        LinearLayout btn4 = findViewById(R.id.section_4);
        LinearLayout btn5 = findViewById(R.id.section_5);
        LinearLayout btn6 = findViewById(R.id.section_6);
        LinearLayout btn7 = findViewById(R.id.section_7);
        LinearLayout btn8 = findViewById(R.id.section_8);
        LinearLayout btn9 = findViewById(R.id.section_9);
        LinearLayout moreAppsButton = findViewById(R.id.id_moreapps);
        LinearLayout learnenglish = findViewById(R.id.id_learnenglish);
        LinearLayout privacyButton = findViewById(R.id.id_Privacy);


        btn1.setOnClickListener(this::openSection1);

        btn2.setOnClickListener(this::openSection2);
        btn3.setOnClickListener(this::openSection3);
        btn4.setOnClickListener(this::openSection4);
        btn5.setOnClickListener(this::openSection5);
        btn6.setOnClickListener(this::openSection6);
        btn7.setOnClickListener(this::openSection7);
        btn8.setOnClickListener(this::openSection8);
        btn9.setOnClickListener(this::openSection9);

        moreAppsButton.setOnClickListener(this::openMoreApps);
        learnenglish.setOnClickListener(this::openLearnEnglish);
        privacyButton.setOnClickListener(this::openPrivacy);
        // This first initialization has an empty callback, and the native load below starts
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Built with this activity and the native unit id from resources; the loaded-ad listener,
        // the failure listener and the options are chained onto it below.
        b2.e_2.a_2 builder = new b2.e_2.a_2(HomeActivity.this, getString(R.string.admob_native_id));


        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // The template is looked up on each load, so my_template must exist in
                // activity_home.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                // A new ad can arrive while an older one is still held. The older one is destroyed
                // before the reference is overwritten, so only the latest stays alive.
                if (HomeActivity.this.nativeAd != null) {
                    HomeActivity.this.nativeAd.destroy();
                }
                HomeActivity.this.nativeAd = nativeAd;
                template.setNativeAd(nativeAd);

            }
        });


        b2.e_2 adLoader = builder.e(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        })

                .g(new NativeAdOptions.Builder()
                        .build())
                .a();
        // The value 3 is passed through to adLoader.b. Every ad delivered goes through the
        // listener above, which keeps only the latest.
        adLoader.b(new f_2.a_2().c(), 3);

        //Init Banner ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The banner request waits here until initialization reports completion.
                loadBannerAd();
            }

        });

    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null if no native ad ever arrived, hence the check; adView is assigned
        // unconditionally in onCreate.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        adView.destroy();
        super.onDestroy();
    }
}
