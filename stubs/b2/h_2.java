// Stand-in: the Google Mobile Ads SDK's AdView under its short name (not served here); b is loadAd.
package b2;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class h_2 extends AdView {

    public h_2(Context context) {
        super(context);
    }

    public void b(f_2 adRequest) {
        loadAd(adRequest);
    }
}
