package com.obbevel.Egyptionfood1.activities.base;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.a(this, new h2.c_2() {
            @Override
            public void a(h2.b_2 initializationStatus) {
            }
        });
        // Held in a static field so the manager, which registers itself for callbacks in its
        // constructor, stays referenced for the life of the process.
        MyApplication.appOpenManager = new AppOpenManager(this);

    }
}
