// Stand-in for the Google Mobile Ads SDK's NativeAd (not served here): a placeholder ad with a
// headline. a_2 in this package is its short name.
package com.google.android.gms.ads.nativead;

public class NativeAd extends a_2 {

    public NativeAd(String headline) {
        super(headline);
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
