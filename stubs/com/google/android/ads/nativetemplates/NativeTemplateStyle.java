// Stand-in for the Google native templates' NativeTemplateStyle (not served here). The
// placeholder template keeps its own look, so a style holds nothing.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
