/*
 * Displays the bundled page 1-26.html in a WebView and places ads around it. onCreate runs in
 * order: web view setup, a hidden bannerContainer holding bannerAdView, a native ad request, and
 * finally a MobileAds.initialize whose completion callback calls loadInterstitialAd and
 * loadBannerAd. The banner listener alone switches bannerContainer between GONE and VISIBLE.
 * nativeAd keeps the latest native ad so it can be released. interstitialAd holds a loaded ad
 * until it is shown or a load fails. onDestroy releases the native ad and the banner view.
 */
package com.obbevel.Egyptionfood1.activities;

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

public class page_section_1_26 extends AbstractDrawerActivity {
	private WebView webView;
	private FrameLayout bannerContainer;
	private h_2 bannerAdView;
	private NativeAd nativeAd;
	private a_2 interstitialAd;

	private g_2 getAdSize() {
		// Screen width in dp, used as the ad width.
		float widthPixels = getResources().getDisplayMetrics().widthPixels;
		float density = getResources().getDisplayMetrics().density;

		// The int cast truncates: 1080 px at density 2.75 gives 392.72, so adWidth is 392.
		int adWidth = (int) (widthPixels / density);

		// Banner size for the calculated width.
		return g_2.a(this, adWidth);
	}

	private void loadInterstitialAd(){
		f_2 adRequest = new f_2.a_2().c();
		loadInterstitial(adRequest);
	}
	private void loadInterstitial(f_2 adRequest){
		// Of the callback's two methods, a gets the LoadAdError and b gets the loaded object. b
		// casts that object to a_2 and forwards it to onAdLoaded.
		a_2.b(this,getResources().getString(R.string.interstitial_id), adRequest, new m2.b_2() {
			@Override
			public void a(LoadAdError loadAdError) {
				Log.e("TAG", loadAdError.getMessage());
				interstitialAd = null;
			}

			@Override
			public void b(Object interstitial) {
				onAdLoaded((a_2) interstitial);
			}

			public void onAdLoaded(a_2 loadedInterstitialAd) {
				// The interstitialAd reference stays null until
				// an ad is loaded.
				interstitialAd = loadedInterstitialAd;
				Log.e("TAG", "onAdLoaded");
				if (interstitialAd != null) {
					// The ad is given this activity as soon as it arrives; nothing else in this
					// class touches interstitialAd later.
					interstitialAd.e(page_section_1_26 .this);
				} else {
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}
				interstitialAd.c(new FullScreenContentCallback() {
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

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						interstitialAd = null;
						Log.d("TAG", "The ad was shown.");
					}
				});
			}
		});
	}

	/**
	 * Uses a fresh request each time. Runs only from the initialization callback in onCreate,
	 * after bannerAdView has been created, sized, attached and given its listener.
	 */
	private void loadBannerAd() {
		f_2 adRequest = new f_2.a_2().c();
		bannerAdView.b(adRequest);
	}
	@Override
	public int getLayoutResId() {
		return R.layout.page;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = findViewById(R.id.webview);
		webView.setWebViewClient(new PageWebClient());
		webView.getSettings().setJavaScriptEnabled(true);

		webView.loadUrl("file:///android_asset/1-26.html");

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);

		// The container starts GONE so it takes no space until the listener below reports a loaded
		// banner.
		bannerContainer = findViewById(R.id.id_FrameLayout);
		// hidden loading banner.
		bannerContainer.setVisibility(View.GONE);

		// Create an ad view and set its adunit ID.
		bannerAdView = new h_2(this);
		bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

		bannerAdView.setAdSize(getAdSize());
		bannerContainer.addView(bannerAdView);

		// Set an ad listener to show log.
		bannerAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				Log.d("Banner", "Loading banner is failed");
				// Hide the banner container if the banner failed.
				bannerContainer.setVisibility(View.GONE);
			}

			@Override
			public void onAdLoaded() {
				Log.d("Banner", "Banner is loaded");
				// Show a banner container if banner was loaded.
				bannerContainer.setVisibility(View.VISIBLE);
			}
		});

		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		b2.e_2 adLoader = new b2.e_2.a_2(this,getString(R.string.admob_native_id))
				.c(new NativeAd.OnNativeAdLoadedListener()
						{
							@Override
							public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
								NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

								TemplateView template = findViewById((R.id.my_template));
								template.setStyles(styles);
								// Destroying the previous native ad before replacing it keeps at
								// most one alive, so onDestroy only has to release the current
								// field value.
								if (nativeAd != null) {
									nativeAd.destroy();
								}
								nativeAd = unifiedNativeAd;
								template.setNativeAd(unifiedNativeAd);

							}

						}).e(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
					}
				})
				.g(new NativeAdOptions.Builder()
						.build()).a();

		// The native request is sent at once, without waiting for either MobileAds.initialize
		// callback.
		adLoader.b(new f_2.a_2().c(), 3);

		// Interstitial and banner requests start only when this initialization completes,
		// interstitial first, then banner.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				loadInterstitialAd();
				loadBannerAd();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// nativeAd stays null if no native ad was ever delivered; bannerAdView is always assigned
		// in onCreate, so it is not checked.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		bannerAdView.destroy();
		super.onDestroy();
	}
}
