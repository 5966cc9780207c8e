// Stand-in: the Google Mobile Ads SDK's InterstitialAd under its short name (not served here); b is
// load, c setFullScreenContentCallback, e show.
package m2;

import android.app.Activity;
import android.content.Context;

import b2.f_2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {

    public static void b(Context context, String adUnitId, f_2 adRequest, b_2 loadCallback) {
        load(context, adUnitId, adRequest, loadCallback);
    }

    public void c(FullScreenContentCallback fullScreenContentCallback) {
        setFullScreenContentCallback(fullScreenContentCallback);
    }

    public void e(Activity activity) {
        show(activity);
    }
}
