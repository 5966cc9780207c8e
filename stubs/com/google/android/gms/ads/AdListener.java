// Stand-in for the Google Mobile Ads SDK's AdListener (not served here); o() is onAdLoaded, b2.c_2 its short name.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void o() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
