// Stand-in: the Google native templates' NativeTemplateStyle under its short name (not served here);
// a_3 is its Builder, whose a is build().
package m1;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class a_2 extends NativeTemplateStyle {

    public static class a_3 {

        public a_2 a() {
            return new a_2();
        }
    }
}
