// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }

    /** The error every load gives when it was asked with no ad unit id. */
    public static LoadAdError missingAdUnitId() {
        return new LoadAdError("The ad unit id is empty");
    }
}
