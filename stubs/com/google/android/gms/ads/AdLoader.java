// Stand-in for the Google Mobile Ads SDK's AdLoader (not served here): it delivers placeholder
// native ads. b2.e_2 is its short name.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final Builder builder;

    protected AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Answers later on the main thread: one native ad for each requested, each in a turn of its
     * own, or a failure with no ad unit id.
     */
    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
                builder.adListener.onAdFailedToLoad(LoadAdError.missingAdUnitId());
                return;
            }
            for (int i = 1; i <= maxNumberOfAds; i++) {
                NativeAd nativeAd = new NativeAd("Ad " + i + " of " + maxNumberOfAds);
                new Handler(Looper.getMainLooper()).post(
                        () -> builder.nativeAdLoadedListener.onNativeAdLoaded(nativeAd));
            }
        });
    }

    public static class Builder {

        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener = new AdListener() { };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener) {
            this.nativeAdLoadedListener = nativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
