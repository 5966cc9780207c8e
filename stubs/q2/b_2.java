// Stand-in: the Google Mobile Ads SDK's NativeAdOptions under its short name (not served here); a_2
// is its Builder, whose a is build().
package q2;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class b_2 extends NativeAdOptions {

    public static class a_2 {

        public b_2 a() {
            return new b_2();
        }
    }
}
