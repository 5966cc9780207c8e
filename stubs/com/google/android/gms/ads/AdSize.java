// Stand-in for the Google Mobile Ads SDK's AdSize (not served here); b2.g_2 is its short name.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int widthDp;
    final int heightDp;

    protected AdSize(int widthDp) {
        this.widthDp = widthDp;
        // An anchored adaptive banner: about 15 % of its width, between 50 and 90 dp high.
        this.heightDp = Math.max(50, Math.min(90, widthDp * 15 / 100));
    }

    /** The anchored adaptive banner size for a width in dp, in the current orientation. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
                                                                          int widthDp) {
        return new AdSize(widthDp);
    }
}
