// Stand-in for the Google native templates' NativeTemplateStyle (not served here); m1.a_2 is its
// short name. The placeholder template keeps its own look, so a style holds nothing.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
