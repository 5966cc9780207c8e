/*
 * Opens each of the nine section lists and clicks every entry found, expecting each click to start
 * PAGES followed by the entry; entries() and PAGES also feed RecipePageTest. Entries are read from
 * the generated R.id fields, so a new id_sN_M id joins the test without edits.
 */
package com.obbevel.Egyptionfood1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The entries of the nine section lists. */
public class SectionListTest extends AppTest {

    static final String PAGES = "com.obbevel.Egyptionfood1.activities.page_section_";

    /** The entries of list n, as "n_m", from the ids id_sn_m that the build gives. */
    static List<String> entries(int n) {
        List<String> entries = new ArrayList<>();
        // Every R.id field whose name begins with "id_s" + n + "_" counts. The trailing underscore
        // keeps list 1 from taking ids that begin id_s10_, and id_s1_2 yields 1_2.
        for (Field id : R.id.class.getFields()) {
            if (id.getName().startsWith("id_s" + n + "_")) {
                entries.add(id.getName().substring("id_s".length()));
            }
        }
        return entries;
    }

    @Test
    public void eachEntryOpensItsPageAndOtherIdsOpenNothing() throws Exception {
        int opened = 0;
        for (int n = 1; n <= 9; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> list = (Class<? extends Activity>) Class.forName(PAGES + n);
            ActivityController<? extends Activity> controller = start(list);
            Activity page = controller.get();
            for (String entry : entries(n)) {
                // The entry's name is turned back into its id to find the view to click.
                View view = page.findViewById(R.id.class.getField("id_s" + entry).getInt(null));
                assertTrue(entry, view.performClick());
                Intent next = shadowOf(page).getNextStartedActivity();
                assertEquals(PAGES + entry, next.getComponent().getClassName());
                opened++;
            }
            View other = page.findViewById(R.id.webview);
            // onClick is called by reflection with the web view, whose id no entry uses, and it
            // must start nothing.
            list.getMethod("onClick", View.class).invoke(page, other);
            assertNull(shadowOf(page).getNextStartedActivity());
            stop(controller);
        }
        // 185 entries are opened across the nine lists.
        assertEquals(185, opened);
    }
}
