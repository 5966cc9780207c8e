/*
 * Serves as the section 5 screen: it hosts a WebView, a banner slot and a native ad template, and
 * onClick maps twenty view ids to the page_section_5_N activities. onCreate configures the
 * WebView, hides the banner container, builds the banner view and starts the native ad request. It
 * calls loadBannerAd only after the second MobileAds initialization callback fires. The banner
 * listener drives the container's visibility, and the native callback keeps at most one NativeAd
 * in the nativeAd field. onDestroy releases that ad together with the banner view.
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

public class page_section_5 extends AbstractDrawerActivity {
	
	private WebView webView;
	private FirebaseAnalytics analytics;
	/**
	 * Created and attached to adContainer in onCreate; onDestroy calls destroy on it without a
	 * null check, so it relies on onCreate having run.
	 */
	private h_2 adView;
	/**
	 * Most recent native ad given to the template; a replaced ad is destroyed first, so at most
	 * one is held, and onDestroy releases the last one.
	 */
	private NativeAd nativeAd;
	/**
	 * Starts GONE and becomes VISIBLE only when the banner listener reports a load; a later
	 * failure sets it back to GONE.
	 */
	private FrameLayout adContainer;

	@Override
	public int getLayoutResId() {
		// This layout must contain the webview, id_FrameLayout and my_template views, because
		// onCreate and the native callback dereference each lookup without null checks.
		return R.layout.page_section_5;
	}

	/**
	 * Maps the clicked view's id to one target activity, e.g. a view with id id_s5_12 opens
	 * page_section_5_12; the intent is built from the application context and started from this
	 * activity.
	 */
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.id_s5_1:
			intent = new Intent(getApplicationContext(), page_section_5_1.class);
			break;
		case R.id.id_s5_2:
			intent = new Intent(getApplicationContext(), page_section_5_2.class);
			break;
		case R.id.id_s5_3:
			intent = new Intent(getApplicationContext(), page_section_5_3.class);
			break;
		case R.id.id_s5_4:
			intent = new Intent(getApplicationContext(), page_section_5_4.class);
			break;
		case R.id.id_s5_5:
			intent = new Intent(getApplicationContext(), page_section_5_5.class);
			break;
		case R.id.id_s5_6:
			intent = new Intent(getApplicationContext(), page_section_5_6.class);
			break;
		case R.id.id_s5_7:
			intent = new Intent(getApplicationContext(), page_section_5_7.class);
			break;
		case R.id.id_s5_8:
			intent = new Intent(getApplicationContext(), page_section_5_8.class);
			break;
		case R.id.id_s5_9:
			intent = new Intent(getApplicationContext(), page_section_5_9.class);
			break;
		case R.id.id_s5_10:
			intent = new Intent(getApplicationContext(), page_section_5_10.class);
			break;
		case R.id.id_s5_11:
			intent = new Intent(getApplicationContext(), page_section_5_11.class);
			break;
		case R.id.id_s5_12:
			intent = new Intent(getApplicationContext(), page_section_5_12.class);
			break;
		case R.id.id_s5_13:
			intent = new Intent(getApplicationContext(), page_section_5_13.class);
			break;
		case R.id.id_s5_14:
			intent = new Intent(getApplicationContext(), page_section_5_14.class);
			break;
		case R.id.id_s5_15:
			intent = new Intent(getApplicationContext(), page_section_5_15.class);
			break;
		case R.id.id_s5_16:
			intent = new Intent(getApplicationContext(), page_section_5_16.class);
			break;
		case R.id.id_s5_17:
			intent = new Intent(getApplicationContext(), page_section_5_17.class);
			break;
		case R.id.id_s5_18:
			intent = new Intent(getApplicationContext(), page_section_5_18.class);
			break;
		case R.id.id_s5_19:
			intent = new Intent(getApplicationContext(), page_section_5_19.class);
			break;
		case R.id.id_s5_20:
			intent = new Intent(getApplicationContext(), page_section_5_20.class);
			break;

		// Any other id returns here, so nothing is started; this return is also what lets the
		// compiler accept intent as definitely assigned at startActivity.
		default:
			return;
		}
		startActivity(intent);
	}
	
	@Override
protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		
		webView = findViewById(R.id.webview);
		// The client is attached before loadUrl so that it applies to this view's navigation from
		// the first load.
		webView.setWebViewClient(new PageWebClient());
		 webView.loadUrl("");
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);

		// Obtain the FirebaseAnalytics instance.
		analytics = FirebaseAnalytics.getInstance(this);
		Intent launchIntent = getIntent();
		String action = launchIntent.getAction();
		Uri data = launchIntent.getData();
		
    
		// Hidden before the banner view exists so that no empty slot shows while the request is
		// pending.
		adContainer = findViewById(R.id.id_FrameLayout);
		  adContainer.setVisibility(View.GONE);
		  
		adView = new h_2(this);
		adView.setAdUnitId(getString(R.string.admob_banner_id));
		// The width comes from getAdSize, which is computed from the current screen width; see the
		// example there.
		adView.setAdSize(getAdSize());
		adContainer.addView(adView);

		// Visibility follows the latest banner result: a load shows the slot and a failure hides
		// it again.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.d("Banner", "Loading banner is failed");
				adContainer.setVisibility(View.GONE);
				
			}

			@Override
			public void onAdLoaded() {
				Log.d("Banner", "Banner is loaded");
				adContainer.setVisibility(View.VISIBLE);
			}
		});

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}


    });
		 
		   // The builder for the admob_native_id unit is chained with the native-loaded callback,
		   // an AdListener with an empty failure handler, and default NativeAdOptions. A failed
		   // native load therefore leaves the template as it was.
		   final b2.e_2.a_2 builder = new b2.e_2.a_2(this, getString(R.string.admob_native_id));
      
 
       b2.e_2 adLoader = builder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				NativeTemplateStyle styles = new
                		NativeTemplateStyle.Builder().build();


				TemplateView template = findViewById(R.id.my_template);
				template.setStyles(styles);
				// The callback parameter shadows the field, so the field is reached through
				// page_section_5.this; the old ad is destroyed before the new one replaces it.
				if (page_section_5.this.nativeAd != null) {
					page_section_5.this.nativeAd.destroy();
				}
				page_section_5.this.nativeAd = nativeAd;
				template.setNativeAd(nativeAd);

			}

		}).e(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
			}

		}).g(new NativeAdOptions.Builder().build()).a();

		// The native request is sent immediately, without waiting for the initialization callback
		// that the banner waits for.
		adLoader.b(new f_2.a_2().c(), 3);


		// Banner loading is tied to this second initialization callback; the earlier initialize
		// call registers an empty listener.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				loadBannerAd();
			}
		});
		
	}
	/**
	 * Builds a fresh request on each call and hands it to adView; it is called only from the
	 * initialization callback in onCreate.
	 */
	private void loadBannerAd() {
		f_2 adRequest = new f_2.a_2().c();
		adView.b(adRequest);
	}

	/**
	 * Converts the screen width from pixels to dp and truncates it: 1080 px at density 2.625 gives
	 * 411.43, and the cast yields 411. That value is passed with this context to g_2.a.
	 */
	private  g_2 getAdSize() {
		// The ad width is the screen width in dp.
		float widthPixels = getResources().getDisplayMetrics().widthPixels;
		float density = getResources().getDisplayMetrics().density;

		int adWidth = (int) (widthPixels / density);

		return g_2.a(this, adWidth);
	}


	/**
	 * Releases the held native ad, if any, and the banner view before super.onDestroy.
	 */
	@Override
	protected void onDestroy() {
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		adView.destroy();
		super.onDestroy();
	}
}
