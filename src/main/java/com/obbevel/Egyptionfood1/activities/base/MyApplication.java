/*
 * Starts Mobile Ads initialization once per process, then creates the AppOpenManager, which
 * registers itself for lifecycle callbacks in its constructor. The static field keeps that manager
 * referenced for the life of the process.
 */
package com.obbevel.Egyptionfood1.activities.base;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        MyApplication.appOpenManager = new AppOpenManager(this);

    }
}
