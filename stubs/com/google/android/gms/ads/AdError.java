// Stand-in for the Google Mobile Ads SDK's AdError (not served here); b2.a_2 is its short name.
package com.google.android.gms.ads;

public class AdError extends b2.a_2 {

    public AdError(String message) {
        super(message);
    }
}
