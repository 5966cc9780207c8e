// Stand-in: the Google Mobile Ads SDK's AdListener under its short name (not served here); e is onAdFailedToLoad.
package b2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {

    public void e(l_2 loadAdError) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        e(loadAdError);
    }
}
