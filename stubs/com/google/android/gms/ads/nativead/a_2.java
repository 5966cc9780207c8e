// Stand-in: the Google Mobile Ads SDK's NativeAd under its short name (not served here); c_2 is its
// OnNativeAdLoadedListener, whose a is onNativeAdLoaded.
package com.google.android.gms.ads.nativead;

public class a_2 {

    private String headline;

    public a_2(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /** Releases the ad: it has no headline after this. */
    public void destroy() {
        headline = null;
    }

    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {

        void a(a_2 nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            a(nativeAd);
        }
    }
}
