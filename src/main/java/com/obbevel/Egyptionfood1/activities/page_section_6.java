/*
 * Lists the entries of section 6 inside the shared drawer screen and opens the page activity that
 * matches a tapped entry. getLayoutResId names the layout that holds the entries, and onClick
 * turns their ids into explicit Intents. Adding an entry means a view id in that layout and a case
 * here.
 */
package com.obbevel.Egyptionfood1.activities;

import android.content.Intent;
import android.view.View;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.base.AbstractDrawerActivity;

/**
 * The list page for section 6. Each entry id_s6_N opens page_section_6_N through onClick.
 */
public class page_section_6 extends AbstractDrawerActivity {

    /**
     * The drawer base class builds this screen from this id, so the ids handled below must be in
     * this layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page_section_6;
    }

    /**
     * An id with no case leaves myIntent null and starts nothing.
     */
    public void onClick(View v) {
        Intent myIntent = null;
        // Eleven ids have cases: id_s6_2, id_s6_9, and id_s6_12 through id_s6_20. Ids 3 to 8, 10
        // and 11 have none.
        switch (v.getId()) {
            case R.id.id_s6_2:
                myIntent = new Intent(getApplicationContext(), page_section_6_2.class);
                break;
            case R.id.id_s6_9:
                myIntent = new Intent(getApplicationContext(), page_section_6_9.class);
                break;
            case R.id.id_s6_12:
                myIntent = new Intent(getApplicationContext(), page_section_6_12.class);
                break;
            case R.id.id_s6_13:
                myIntent = new Intent(getApplicationContext(), page_section_6_13.class);
                break;
            case R.id.id_s6_14:
                myIntent = new Intent(getApplicationContext(), page_section_6_14.class);
                break;
            case R.id.id_s6_15:
                myIntent = new Intent(getApplicationContext(), page_section_6_15.class);
                break;
            case R.id.id_s6_16:
                myIntent = new Intent(getApplicationContext(), page_section_6_16.class);
                break;
            case R.id.id_s6_17:
                myIntent = new Intent(getApplicationContext(), page_section_6_17.class);
                break;
            case R.id.id_s6_18:
                myIntent = new Intent(getApplicationContext(), page_section_6_18.class);
                break;
            case R.id.id_s6_19:
                myIntent = new Intent(getApplicationContext(), page_section_6_19.class);
                break;
            case R.id.id_s6_20:
                myIntent = new Intent(getApplicationContext(), page_section_6_20.class);
                break;
            default:
                break;
        }
        // Only an id matched above reaches startActivity, which puts the page above this list.
        if (myIntent != null) {
            startActivity(myIntent);
        }
    }
}
