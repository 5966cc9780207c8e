// Stand-in for the Google Mobile Ads SDK's AdView (not served here): a loaded banner is a plain
// placeholder view of the banner's size. b2.h_2 is its short name.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener = new AdListener() { };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers later on the main thread: a placeholder banner, or a failure with no ad unit id. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(LoadAdError.missingAdUnitId());
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView banner = new TextView(getContext());
            banner.setText("Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
            banner.setTextColor(Color.BLACK);
            removeAllViews();
            addView(banner, new LayoutParams((int) (adSize.widthDp * density),
                    (int) (adSize.heightDp * density)));
            adListener.onAdLoaded();
        });
    }

    /** Releases the banner: the placeholder is removed. */
    public void destroy() {
        removeAllViews();
    }
}
