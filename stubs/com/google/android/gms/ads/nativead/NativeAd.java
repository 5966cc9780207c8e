// Stand-in for the Google Mobile Ads SDK's NativeAd (not served here): a placeholder ad with a
// headline.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    private String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /** Releases the ad: it has no headline after this. */
    public void destroy() {
        headline = null;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
