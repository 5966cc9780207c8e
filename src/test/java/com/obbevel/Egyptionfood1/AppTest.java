package com.obbevel.Egyptionfood1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.obbevel.Egyptionfood1.activities.base.MyApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts activities as Android does, under Robolectric. The process lifecycle is one singleton for
 * the whole JVM, so each test leaves it stopped and takes its own app-open manager off it.
 */
@RunWith(AndroidJUnit4.class)
public abstract class AppTest {

    private final List<ActivityController<?>> running = new ArrayList<>();

    @Before
    public void startProcessLifecycle() {
        // Robolectric creates no manifest provider, so the lifecycle-process initializer runs here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.obbevel.Egyptionfood1.lifecycle-process");
    }

    @After
    public void stopActivities() throws Exception {
        for (ActivityController<?> controller : running) {
            stop(controller);
        }
        // ON_STOP of the process lifecycle waits 700 ms after the last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenManager());
    }

    protected <T extends Activity> ActivityController<T> start(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        running.add(controller);
        return controller;
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        return start(activityClass).get();
    }

    /** Stops and destroys an activity before the test ends. */
    protected static void stop(ActivityController<?> controller) {
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The AppOpenManager that MyApplication created for this test's process. */
    protected static LifecycleObserver appOpenManager() throws Exception {
        return (LifecycleObserver) field(MyApplication.class, "appOpenManager").get(null);
    }

    protected static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
