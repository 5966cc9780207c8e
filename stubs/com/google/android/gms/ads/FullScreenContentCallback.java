// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served here); b() is
// onAdDismissedFullScreenContent, e() onAdShowedFullScreenContent, b2.k_2 its short name.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void e() {
    }
}
