// Stand-in: the Google Mobile Ads SDK's AdRequest under its short name (not served here); c() is build().
package b2;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {

    public static class a_2 {

        public f_2 c() {
            return new f_2();
        }
    }
}
