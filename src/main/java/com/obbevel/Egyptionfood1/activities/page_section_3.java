/*
 * Serves as a menu page: onClick maps each of twenty ids, id_s3_1 to id_s3_20, to the matching
 * page_section_3_N activity and starts it, and returns with no action for any other id. onCreate
 * prepares the WebView with JavaScript and DOM storage, gets a FirebaseAnalytics instance, and
 * wires a hidden banner and a native ad into R.layout.page_section_3 in the same way as the
 * numbered pages, but requests no interstitial. The banner request waits for the second
 * MobileAds.initialize callback, and onDestroy releases the native ad and the banner view.
 */
package com.obbevel.Egyptionfood1.activities;

import android.content.Intent;
import android.os.Bundle;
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

public class page_section_3 extends AbstractDrawerActivity {

	private FirebaseAnalytics firebaseAnalytics;
	private WebView webView;
	private FrameLayout bannerContainer;
	private h_2 adView;
	/**
	 * Newest native ad shown in the template, null until the first load; kept so the next load and
	 * onDestroy can destroy it.
	 */
	private NativeAd nativeAd;

private g_2 getAdSize() {
	// Determine the screen width to use for the ad width.
	float widthPixels = getResources().getDisplayMetrics().widthPixels;
	float density = getResources().getDisplayMetrics().density;

		// Pixels over density gives dp: 1080 px at density 3.0 is exactly 360, and any fraction
		// would be dropped by the cast.
		int adWidth = (int) (widthPixels / density);

		// Get the ad size for this width and return it for setting on the ad view.
		return g_2.a(this, adWidth);


}




/**
 * Sends a fresh request each call; the AdListener set in onCreate receives the outcome and toggles
 * bannerContainer.
 */
private void loadBannerAd() {


		// Start loading the ad.
	f_2 adRequest = new f_2.a_2()
			.c();

		adView.b(adRequest);

}

	/**
	 * This page uses its own layout, which must still provide webview, id_FrameLayout and
	 * my_template for the lookups in onCreate.
	 */
	@Override
	public int getLayoutResId() {
		return R.layout.page_section_3;
	}


/**
 * intent starts as null, but every case assigns it and the default case returns, so startActivity
 * never receives null.
 */
public void onClick(View v) {
	Intent intent = null;

	// Cases follow the string order of the ids (1, 10 to 19, 2, 20, 3 to 9); a switch does not
	// depend on case order, so a new entry can go anywhere.
	switch (v.getId()) {

		case R.id.id_s3_1:
			intent = new Intent(getApplicationContext(), page_section_3_1.class);
			break;

		case R.id.id_s3_10:
			intent = new Intent(getApplicationContext(), page_section_3_10.class);
			break;

		case R.id.id_s3_11:
			intent = new Intent(getApplicationContext(), page_section_3_11.class);
			break;

		case R.id.id_s3_12:
			intent = new Intent(getApplicationContext(), page_section_3_12.class);
			break;

		case R.id.id_s3_13:
			intent = new Intent(getApplicationContext(), page_section_3_13.class);
			break;

		case R.id.id_s3_14:
			intent = new Intent(getApplicationContext(), page_section_3_14.class);
			break;

		case R.id.id_s3_15:
			intent = new Intent(getApplicationContext(), page_section_3_15.class);
			break;

		case R.id.id_s3_16:
			intent = new Intent(getApplicationContext(), page_section_3_16.class);
			break;

		case R.id.id_s3_17:
			intent = new Intent(getApplicationContext(), page_section_3_17.class);
			break;

		case R.id.id_s3_18:
			intent = new Intent(getApplicationContext(), page_section_3_18.class);
			break;

		case R.id.id_s3_19:
			intent = new Intent(getApplicationContext(), page_section_3_19.class);
			break;

		case R.id.id_s3_2:
			intent = new Intent(getApplicationContext(), page_section_3_2.class);
			break;

		case R.id.id_s3_20:
			intent = new Intent(getApplicationContext(), page_section_3_20.class);
			break;

		case R.id.id_s3_3:
			intent = new Intent(getApplicationContext(), page_section_3_3.class);
			break;

		case R.id.id_s3_4:
			intent = new Intent(getApplicationContext(), page_section_3_4.class);
			break;

		case R.id.id_s3_5:
			intent = new Intent(getApplicationContext(), page_section_3_5.class);
			break;

		case R.id.id_s3_6:
			intent = new Intent(getApplicationContext(), page_section_3_6.class);
			break;

		case R.id.id_s3_7:
			intent = new Intent(getApplicationContext(), page_section_3_7.class);
			break;

		case R.id.id_s3_8:
			intent = new Intent(getApplicationContext(), page_section_3_8.class);
			break;

		case R.id.id_s3_9:
			intent = new Intent(getApplicationContext(), page_section_3_9.class);
			break;

		default:
			return;
	}
	// This menu is not finished here, so it stays on the back stack under the started page.
	startActivity(intent);
}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = findViewById(R.id.webview);

        // The client is set before loadUrl so it is in place for the first load.
        webView.setWebViewClient(new PageWebClient());
        webView.loadUrl("");
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Intent i = getIntent();

		i.getAction();
		i.getData();




// Create the adView.
		bannerContainer = findViewById(R.id.id_FrameLayout);
		// Hidden until the banner listener reports a successful load, so no empty space shows
		// before then.
		bannerContainer.setVisibility(View.GONE);

adView = new h_2(this);
		adView.setAdUnitId(getString(R.string.admob_banner_id));
		adView.setAdSize( getAdSize() );
		bannerContainer.addView(adView);

		// Set up the ad listener
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Code to be executed when an ad request fails.
				Log.d("Banner", "Loading banner is failed");
				bannerContainer.setVisibility(View.GONE);
			}



			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				Log.d("Banner", "Banner is loaded");
				bannerContainer.setVisibility(View.VISIBLE);

			}



		});



		// Its callback is empty; the banner request is started from the later initialize call.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});


		// One chain sets the loaded listener, a failure listener and default options, and the last
		// call sends a fresh request.
		b2.e_2.a_2 builder = new b2.e_2.a_2(this,getString(R.string.admob_native_id));
		builder.c(new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

						TemplateView template = findViewById(R.id.my_template);
						template.setStyles(styles);
						// Null before the first native load; otherwise the old ad is destroyed
						// before it is replaced.
						if (page_section_3.this.nativeAd != null) {
							page_section_3.this.nativeAd.destroy();
						}
						page_section_3.this.nativeAd = nativeAd;
						template.setNativeAd(nativeAd);

					}
				})
				.e(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Native ad load failures are ignored.
					}
				})
				.g(new NativeAdOptions.Builder()
						.build())
				.a()
				.b(new f_2.a_2().c(), 3);

		// Only the banner waits on initialization here, since this page requests no interstitial.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				loadBannerAd();

			}
		});
	}

	@Override
	protected void onDestroy() {
		// nativeAd may be null if nothing loaded, while adView is always assigned in onCreate.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		adView.destroy();
		super.onDestroy();
	}
}
