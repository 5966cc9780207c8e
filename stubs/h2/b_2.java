// Stand-in: the Google Mobile Ads SDK's InitializationStatus under its short name (not served here).
package h2;

public interface b_2 {
}
