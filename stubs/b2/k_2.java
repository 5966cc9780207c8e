// Stand-in: the Google Mobile Ads SDK's FullScreenContentCallback under its short name (not served
// here); c is onAdFailedToShowFullScreenContent.
package b2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class k_2 extends FullScreenContentCallback {

    public void c(a_2 adError) {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        c(adError);
    }
}
