// Stand-in: the Google Mobile Ads SDK's AdLoader under its short name (not served here); b is
// loadAds. Its Builder a_2: c is forNativeAd, e withAdListener, g withNativeAdOptions, a build.
package b2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class e_2 extends AdLoader {

    private e_2(a_2 builder) {
        super(builder);
    }

    public void b(f_2 adRequest, int maxNumberOfAds) {
        loadAds(adRequest, maxNumberOfAds);
    }

    public static class a_2 extends AdLoader.Builder {

        public a_2(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener) {
            forNativeAd(nativeAdLoadedListener);
            return this;
        }

        public a_2 e(AdListener adListener) {
            withAdListener(adListener);
            return this;
        }

        public a_2 g(NativeAdOptions nativeAdOptions) {
            withNativeAdOptions(nativeAdOptions);
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
