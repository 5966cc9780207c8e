// Stand-in: the Google Mobile Ads SDK's AppOpenAd under its short name (not served here): a loaded
// ad is a placeholder whose show reports it shown, then dismissed. b is load, c
// setFullScreenContentCallback, d show; a_3 is its load callback.
package d2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b2.f_2;
import b2.k_2;
import b2.l_2;

import com.google.android.gms.ads.LoadAdError;

public class a_2 {

    private k_2 fullScreenContentCallback;

    /** Answers later on the main thread: a placeholder ad, or a failure with no ad unit id. */
    public static void b(Context context, String adUnitId, f_2 adRequest, int orientation,
                         a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(LoadAdError.missingAdUnitId());
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void c(k_2 fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** Later on the main thread, calls the shown and then the dismissed callback set by then. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.e();
                fullScreenContentCallback.b();
            }
        });
    }

    /** The load callback: b is onAdLoaded, a onAdFailedToLoad. */
    public abstract static class a_3 {

        public void b(Object appOpenAd) {
        }

        public void a(l_2 loadAdError) {
        }
    }
}
