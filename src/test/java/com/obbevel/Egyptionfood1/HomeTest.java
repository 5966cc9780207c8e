/*
 * Covers the launcher path and HomeActivity. The splash waits at least three seconds of real time
 * before starting Home and finishing itself. Each Home tile starts its screen, share wraps an
 * ACTION_SEND text in a chooser, and back and the close tile each raise a confirmation dialog.
 * Home also sets up the banner, the native template ad and OneSignal push. The splash test sleeps
 * in real time instead of idling the looper, waiting up to six seconds for the next activity.
 */
package com.obbevel.Egyptionfood1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import b2.f_2;
import b2.h_2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.obbevel.Egyptionfood1.activities.base.HomeActivity;
import com.obbevel.Egyptionfood1.activities.base.MyApplication;
import com.obbevel.Egyptionfood1.activities.base.Splash_screen;
import com.obbevel.Egyptionfood1.activities.page_Privacy;
import com.obbevel.Egyptionfood1.activities.page_learnenglish;
import com.obbevel.Egyptionfood1.activities.page_moreapps;
import com.obbevel.Egyptionfood1.activities.page_section_1;
import com.obbevel.Egyptionfood1.activities.page_section_2;
import com.obbevel.Egyptionfood1.activities.page_section_3;
import com.obbevel.Egyptionfood1.activities.page_section_4;
import com.obbevel.Egyptionfood1.activities.page_section_5;
import com.obbevel.Egyptionfood1.activities.page_section_6;
import com.obbevel.Egyptionfood1.activities.page_section_7;
import com.obbevel.Egyptionfood1.activities.page_section_8;
import com.obbevel.Egyptionfood1.activities.page_section_9;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start, and Home's tiles, share, exit and services. */
public class HomeTest extends AppTest {

    @Test
    public void launcherShowsTheSplashThenHomeAfterThreeSeconds() throws Exception {
        // The real MyApplication is in use, so AppTest's teardown can read its appOpenManager
        // field.
        assertTrue(ApplicationProvider.getApplicationContext() instanceof MyApplication);
        long started = System.currentTimeMillis();
        Splash_screen splash = launch(Splash_screen.class);
        // The splash's content view has one root, whose first child is expected to be the TextView
        // showing the app name.
        ViewGroup screen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) screen.getChildAt(0)).getText());
        assertFalse(splash.isFinishing());
        // Polls every 50 ms until a started activity is recorded or 6000 ms pass; peek leaves the
        // intent in place for the get below.
        while (shadowOf(splash).peekNextStartedActivity() == null
                && System.currentTimeMillis() - started < 6000) {
            Thread.sleep(50);
        }
        // Getting here in under 3000 ms would mean Home was started too early.
        assertTrue(System.currentTimeMillis() - started >= 3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTileOpensItsScreen() {
        HomeActivity home = launch(HomeActivity.class);
        int[] tiles = {R.id.section_1, R.id.section_2, R.id.section_3, R.id.section_4,
                R.id.section_5, R.id.section_6, R.id.section_7, R.id.section_8, R.id.section_9,
                R.id.id_moreapps, R.id.id_learnenglish, R.id.id_Privacy};
        Class<?>[] screens = {page_section_1.class, page_section_2.class, page_section_3.class,
                page_section_4.class, page_section_5.class, page_section_6.class,
                page_section_7.class, page_section_8.class, page_section_9.class,
                page_moreapps.class, page_learnenglish.class, page_Privacy.class};
        // Tiles and screens pair by index; unlike the drawer items, the tiles leave Home open
        // after each start.
        for (int i = 0; i < tiles.length; i++) {
            assertTrue(home.findViewById(tiles[i]).performClick());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void shareSendsTheAppLinkThroughAChooser() {
        HomeActivity home = launch(HomeActivity.class);
        assertTrue(home.findViewById(R.id.id_share).performClick());
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // contains, not equals, leaves room for other text around the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.example.foodapp"));
    }

    @Test
    public void backAndCloseAskBeforeLeaving() {
        HomeActivity home = launch(HomeActivity.class);
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("إغلاق التطبيق",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        // The negative button only dismisses the dialog, so Home keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(home.isFinishing());

        // The close tile raises a new dialog, not the one just dismissed, and its positive button
        // finishes Home.
        assertTrue(home.findViewById(R.id.id_close).performClick());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != dialog && second.isShowing());
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeSetsUpBannerNativeAdAndPush() {
        // Clearing the static appId first proves that launching Home set it, not an earlier test.
        OneSignal.appId = null;
        HomeActivity home = launch(HomeActivity.class);
        FrameLayout banner = home.findViewById(R.id.id_FrameLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        TextView headline = (TextView) ((TemplateView) home.findViewById(R.id.my_template)).getChildAt(0);
        // The template shows the headline of the third native ad, the one that stays after the
        // first two are replaced.
        assertEquals("Ad 3 of 3", headline.getText().toString());
        assertEquals("ONESIGNAL_APP_ID", OneSignal.appId);
        assertSame(home.getApplication(), OneSignal.context);
        assertEquals(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.logLevel);

        // The banner frame's first child is an h_2; its b calls loadAd with the request that
        // f_2.a_2's c builds.
        h_2 adView = (h_2) banner.getChildAt(0);
        // An empty ad unit id makes the load fail, and once idling delivers the failure the frame
        // is hidden.
        adView.setAdUnitId("");
        adView.b(new f_2.a_2().c());
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        adView.setAdUnitId(home.getString(R.string.admob_banner_id));
        adView.b(new f_2.a_2().c());
        // With the real id restored, the frame stays hidden until idling delivers the load, then
        // shows again: visibility follows the load result, not the request.
        assertEquals(View.GONE, banner.getVisibility());
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
