/*
 * Shows a full-screen app-open ad when the app as a whole returns to the foreground. The
 * constructor registers for per-activity callbacks, which keep currentActivity pointing at the
 * latest started or resumed screen. It also registers for the process lifecycle, whose ON_START
 * calls showAdIfAvailable. A loaded ad is cached with its load time and counts as usable for four
 * hours. Dismissing a shown ad clears the cache and loads the next one; when no usable ad is
 * cached, the show attempt calls loadAd instead.
 */
package com.obbevel.Egyptionfood1.activities.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b2.f_2;

import com.obbevel.Egyptionfood1.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    /**
     * Static, so its value is shared across instances. It is set true only once the ad is on
     * screen and reset on dismissal, which keeps onStart from showing a second ad over the first.
     */
    private static boolean isShowingAd = false;
    private static String adUnitId = "";
    private long loadTime = 0;
    private Activity currentActivity;
    private final MyApplication application;

    public AppOpenManager(MyApplication myApplication) {

        this.application = myApplication;
        adUnitId = application.getString(R.string.AppOpen_id);
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private f_2 createAdRequest() {
        return new f_2.a_2().c();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Age in milliseconds since the last successful load. loadTime starts at 0, but
        // isAdAvailable checks appOpenAd first, so that initial value never decides the result on
        // its own. Example: numHours 4 gives a limit of 14,400,000 ms.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void loadAd() {

        // Skips loading while a fresh cached ad exists; an ad older than four hours gets replaced.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {


            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AppOpenManager.this.appOpenAd = appOpenAd;
                // Storing the load time with the ad is what lets isAdAvailable expire it.
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        f_2 request = createAdRequest();

        // Loading is asynchronous and appOpenAd stays null until onAdLoaded runs, so an ON_START
        // right after this call finds nothing to show.
        AppOpenAd.load(
                this.application, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The shown ad is dropped and a replacement is requested at once,
                            // ready for the next return to the foreground.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity comes from the activity callbacks below and is the screen the ad is
            // shown over.
            appOpenAd.show(currentActivity);

        } else {

            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    /**
     * Process-wide ON_START fires when the app's first activity becomes visible again after the
     * app was in the background, not on every change between screens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it tracks the foreground screen.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed, so the field does not keep holding a
        // destroyed screen.
        currentActivity = null;
    }

}
