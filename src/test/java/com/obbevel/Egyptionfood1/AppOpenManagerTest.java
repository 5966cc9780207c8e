/*
 * Drives HomeActivity through background and foreground cycles and reads AppOpenManager's private
 * state by reflection: the appOpenAd it holds, the loadTime it stamps and the lines it logs under
 * its own tag. backgroundAndForeground clears the log after the stop, so logs() sees only what the
 * return to the foreground wrote. The first test expects a loaded ad to be shown and replaced on
 * each return. The second ages loadTime past four hours so that the ad is refused and reloaded.
 */
package com.obbevel.Egyptionfood1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.obbevel.Egyptionfood1.activities.base.AppOpenManager;
import com.obbevel.Egyptionfood1.activities.base.HomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app-open ad that MyApplication's AppOpenManager shows on coming to the foreground. */
public class AppOpenManagerTest extends AppTest {

    /**
     * Keeps only the message texts and drops onStart, so assertions compare the show or refuse
     * decision alone.
     */
    private static List<String> logs() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream()
                .map(log -> log.msg).filter(msg -> !msg.equals("onStart"))
                .collect(Collectors.toList());
    }

    /** Sends the app to the background and brings it back, as the process lifecycle sees it. */
    private static void backgroundAndForeground(ActivityController<?> controller) {
        controller.pause().stop();
        // A second of idling lets the process lifecycle's delayed ON_STOP run, so the restart
        // counts as a new coming to the foreground.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowLog.clear();
        controller.restart().resume();
        idle();
    }

    @Test
    public void anAdLoadedOnStartIsShownInTheForegroundThenLoadedAgain() throws Exception {
        ActivityController<HomeActivity> controller = start(HomeActivity.class);
        AppOpenManager manager = (AppOpenManager) appOpenManager();
        Field appOpenAd = field(AppOpenManager.class, "appOpenAd");
        Object loaded = appOpenAd.get(manager);
        assertNotNull(loaded);

        backgroundAndForeground(controller);
        assertEquals(List.of("Will show ad."), logs());
        Object reloaded = appOpenAd.get(manager);
        assertNotNull(reloaded);
        // A different object proves the shown ad was dropped and a fresh one loaded in its place.
        assertNotSame(loaded, reloaded);

        // A second cycle proves the reloaded ad is shown too, not only the one loaded at start.
        backgroundAndForeground(controller);
        assertEquals(List.of("Will show ad."), logs());
    }

    @Test
    public void anAdFourHoursOldIsNotShownAndAnotherIsLoaded() throws Exception {
        ActivityController<HomeActivity> controller = start(HomeActivity.class);
        AppOpenManager manager = (AppOpenManager) appOpenManager();
        Field loadTime = field(AppOpenManager.class, "loadTime");
        // 4 * 3600000 ms is four hours; moving loadTime that far back makes the held ad count as
        // too old to show.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * 3600000L);
        Object old = field(AppOpenManager.class, "appOpenAd").get(manager);

        backgroundAndForeground(controller);
        assertEquals(List.of("Can not show ad."), logs());
        assertNotSame(old, field(AppOpenManager.class, "appOpenAd").get(manager));
        // After the cycle loadTime is fresh again: an age under 60000 ms means the reload stamped
        // it within the last minute.
        long age = System.currentTimeMillis() - loadTime.getLong(manager);
        assertTrue(age < 60000);
    }
}
