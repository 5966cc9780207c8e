// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served here); h2.b_2 is its short name.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus extends h2.b_2 {
}
