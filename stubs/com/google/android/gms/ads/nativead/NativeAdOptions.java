// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (not served here). The
// placeholder native ads take no options.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
