// Stand-in: the Google Mobile Ads SDK's OnInitializationCompleteListener under its short name (not served here).
package h2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c_2 extends OnInitializationCompleteListener {

    void a(b_2 initializationStatus);

    @Override
    default void onInitializationComplete(InitializationStatus initializationStatus) {
        a(initializationStatus);
    }
}
