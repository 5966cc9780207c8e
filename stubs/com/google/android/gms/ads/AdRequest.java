// Stand-in for the Google Mobile Ads SDK's AdRequest (not served here); b2.f_2 is its short name.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
