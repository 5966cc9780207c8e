// Stand-in: the Google Mobile Ads SDK's LoadAdError under its short name (not served here).
package b2;

public class l_2 extends a_2 {

    public l_2(String message) {
        super(message);
    }
}
