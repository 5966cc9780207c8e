/*
 * Checks the drawer on page_learnenglish and page_moreapps. Each menu item must start its screen
 * with NEW_TASK and CLEAR_TOP and finish the page, while choosing the page's own item starts
 * nothing. Back must close an open drawer before it closes the page, and the floating button must
 * show a snackbar. The items and screens arrays are matched by index, so a new menu item needs its
 * screen class at the same position.
 */
package com.obbevel.Egyptionfood1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obbevel.Egyptionfood1.activities.base.HomeActivity;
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

import java.time.Duration;

import org.junit.Test;

/** The drawer shell that every page but Home shares. */
public class DrawerTest extends AppTest {

    @Test
    public void eachItemOpensItsScreenAndFinishesTheCurrentOne() {
        int[] items = {R.id.nav_home, R.id.section_1, R.id.section_2, R.id.section_3,
                R.id.section_4, R.id.section_5, R.id.section_6, R.id.section_7, R.id.section_8,
                R.id.section_9, R.id.nav_moreapps, R.id.nav_Privacy};
        Class<?>[] screens = {HomeActivity.class, page_section_1.class, page_section_2.class,
                page_section_3.class, page_section_4.class, page_section_5.class,
                page_section_6.class, page_section_7.class, page_section_8.class,
                page_section_9.class, page_moreapps.class, page_Privacy.class};
        for (int i = 0; i < items.length; i++) {
            // A fresh page is launched each turn, since the previous item finished the one before;
            // launch keeps its controller so AppTest's teardown stops it.
            page_learnenglish page = launch(page_learnenglish.class);
            NavigationView nav = page.findViewById(R.id.nav_view);
            // True here means the menu found the id and handled it.
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Masking with both flags checks that both are set, while ignoring any other flags the
            // intent carries.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            assertTrue(page.isFinishing());
        }

        page_learnenglish page = launch(page_learnenglish.class);
        NavigationView nav = page.findViewById(R.id.nav_view);
        // The item for the current page is handled but starts nothing and leaves the page open.
        assertTrue(nav.getMenu().performIdentifierAction(R.id.nav_learnenglish, 0));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        page_moreapps page = launch(page_moreapps.class);
        assertNotNull(page.getSupportActionBar());
        DrawerLayout drawer = page.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(Gravity.START, false);

        page.onBackPressed();
        // The drawer closes with an animation, which moves only when the view is scrolled.
        for (int i = 0; i < 100 && drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(page.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(page.isFinishing());

        // With the drawer already closed, back falls through to the normal handling and finishes
        // the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void fabShowsASnackbar() {
        page_moreapps page = launch(page_moreapps.class);
        assertTrue(page.findViewById(R.id.fab).performClick());
        idle();
        // The snackbar's text view is found by the Material library's own id, after idling has let
        // the snackbar appear.
        TextView text = page.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Replace with your own action", text.getText().toString());
    }
}
