// Stand-in: the Google Mobile Ads SDK's AdError under its short name (not served here); c() is getMessage().
package b2;

public class a_2 {

    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
