// Stand-in: the Google Mobile Ads SDK's AdSize under its short name (not served here).
package b2;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class g_2 extends AdSize {

    private g_2(int widthDp) {
        super(widthDp);
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp);
    }
}
