/*
 * Shows the bundled page 5-1.html in a WebView with JavaScript and DOM storage enabled, together
 * with a banner slot, a native ad template and an interstitial. onCreate sets these up in order
 * and starts the native request at once. It calls requestInterstitial and then loadBannerAd only
 * after the second MobileAds initialization callback fires. The interstitial callback stores the
 * loaded object in interstitialAd and passes this activity to it. The field is cleared on load
 * failure or once the ad reports it was shown. nativeAd holds at most one native ad, and onDestroy
 * releases it along with the banner view.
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

public class page_section_5_1 extends AbstractDrawerActivity {
	/**
	 * Set when an interstitial load succeeds; set to null on load failure and after the ad reports
	 * it was shown.
	 */
	private a_2 interstitialAd;
	private WebView webView;
	/**
	 * Starts GONE; the banner listener makes it VISIBLE on load and GONE on failure.
	 */
	private FrameLayout adContainer;
	
	private h_2 adView;
	/**
	 * At most one native ad is kept here: the native callback destroys the previous one before
	 * storing the new one, and onDestroy destroys the last.
	 */
	private NativeAd nativeAd;
	@Override

	public int getLayoutResId() {
		// R.layout.page must provide the webview, id_FrameLayout and my_template views, since each
		// lookup is dereferenced without a null check.
		return R.layout.page;
	}

	/**
	 * Pixel width divided by density, truncated to whole dp: 720 px at density 2.0 gives exactly
	 * 360, which goes to g_2.a with this context.
	 */
	private g_2 getAdSize() {
		// The ad width is the screen width in dp.
		float widthPixels = getResources().getDisplayMetrics().widthPixels;
		float density = getResources().getDisplayMetrics().density;

		int adWidth = (int) (widthPixels / density);

		return g_2.a(this, adWidth);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	
	
		webView =  findViewById(R.id.webview);
		webView.setWebViewClient(new PageWebClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("file:///android_asset/5-1.html");
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		

		// Hidden before the banner is added so that an unloaded slot takes no space.
		adContainer = findViewById(R.id.id_FrameLayout);

		adContainer.setVisibility(View.GONE);

		adView = new h_2(this);
		adView.setAdUnitId(getString(R.string.admob_banner_id));
		adView.setAdSize(getAdSize());
		adContainer.addView(adView);

		// The container's visibility always reflects the last banner outcome.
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

        // The native loader for admob_native_id gets the loaded-ad callback, an AdListener whose
        // failure handler is empty, and default NativeAdOptions.
        final b2.e_2.a_2 builder = new b2.e_2.a_2(this, getString(R.string.admob_native_id));
		b2.e_2 adLoader = builder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {


		     NativeTemplateStyle styles = new
             	NativeTemplateStyle.Builder().build();

                TemplateView template =  findViewById(R.id.my_template);
				template.setStyles(styles);
				// The parameter shadows the field, hence page_section_5_1.this; the old ad is
				// destroyed before it is replaced.
				if (page_section_5_1.this.nativeAd != null) {
					page_section_5_1.this.nativeAd.destroy();
				}
				page_section_5_1.this.nativeAd = nativeAd;
				template.setNativeAd(nativeAd);

			}

		}).e(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

			}

		}).g(new NativeAdOptions.Builder().build()).a();
		// Sent immediately, unlike the interstitial and banner requests, which wait for
		// initialization below.
		adLoader.b(new f_2.a_2().c(), 3);


		// Both the interstitial and banner requests depend on this second initialize callback; the
		// interstitial is requested first.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				requestInterstitial();
				loadBannerAd();
			}
		});
		
	}
	
	/**
	 * Builds a new request on each call; it runs once per onCreate, from the initialization
	 * callback.
	 */
	private void requestInterstitial() {
		f_2 adRequest = new f_2.a_2().c();
		loadInterstitial(adRequest);
	}

	/**
	 * Passes this activity, the interstitial_id unit string and the request to a_2.b. The
	 * anonymous m2.b_2 overrides a, which receives the LoadAdError, and b, which receives the
	 * loaded object as Object.
	 */
	private void loadInterstitial(f_2 adRequest) {
		
		 a_2.b(this,
					getResources().getString(R.string.interstitial_id),
					adRequest, new m2.b_2() {
						@Override
						public void a(LoadAdError loadAdError) {
							// On failure the message is logged and the field is cleared, so no
							// earlier ad stays referenced.
							Log.e("TAG", loadAdError.getMessage());
							interstitialAd = null;
						}

						@Override
						public void b(Object ad) {
							// The Object is cast to a_2; an object of another type would throw
							// ClassCastException here.
							onAdLoaded((a_2) ad);
						}

						// Stores the new ad, passes this activity to its e method when the ad is
						// non-null, and then registers the full-screen callback on it.
						public void onAdLoaded(a_2 newInterstitialAd) {
							 interstitialAd = newInterstitialAd;
							Log.e("TAG", "onAdLoaded");
							if ( interstitialAd != null) {
								 interstitialAd.e(page_section_5_1.this);
							} else {
								Log.d("TAG", "The interstitial ad wasn't ready yet.");
							}
							// Sets the full screen content callback

							interstitialAd.c(new FullScreenContentCallback() {
								@Override
								public void onAdDismissedFullScreenContent() {
									// Called when fullscreen content is dismissed
									Log.d("TAG", "The ad was dismissed.");
								}

								@Override
								public void onAdFailedToShowFullScreenContent(AdError adError) {
									// Called when fullscreen content failed to show
									Log.d("TAG", "The ad failed to show.");
								}

								@Override
								public void onAdShowedFullScreenContent() {
									// Dropping the reference once the ad is shown keeps the same
									// object from being held for reuse.
									interstitialAd = null;
									Log.d("TAG", "The ad was shown.");
								}
							});
						}
					});
		}

	/**
	 * Fresh request per call, passed to adView; it is called only after initialization completes.
	 */
	private void loadBannerAd() {
		f_2 adRequest = new f_2.a_2().c();
		adView.b(adRequest);
	}

	/**
	 * Releases the native ad, if one is held, and the banner view; interstitialAd is not touched
	 * here.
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
