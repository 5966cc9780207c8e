// Stand-in: the Google Mobile Ads SDK's InterstitialAdLoadCallback under its short name (not served
// here); a is onAdFailedToLoad, b onAdLoaded.
package m2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class b_2 extends InterstitialAdLoadCallback {

    public void a(LoadAdError loadAdError) {
    }

    /** Some callers override this erased form; it hands the ad on to b(a_2). */
    public void b(Object interstitialAd) {
        b((a_2) interstitialAd);
    }

    public void b(a_2 interstitialAd) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        a(loadAdError);
    }

    /** Every ad that the SDK loads is an a_2. */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        b((Object) interstitialAd);
    }
}
