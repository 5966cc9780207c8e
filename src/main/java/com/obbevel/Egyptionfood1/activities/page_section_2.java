/*
 * Lists the entries of section 2 inside the shared drawer screen and turns a tap on an entry into
 * an explicit Intent for the matching page activity. The layout id from getLayoutResId decides
 * which entry views exist, and onClick maps their ids to classes. An entry added to the layout
 * therefore needs both a view id there and a case here.
 */
package com.obbevel.Egyptionfood1.activities;

import android.content.Intent;
import android.view.View;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.base.AbstractDrawerActivity;

/**
 * The list page for section 2. Each entry id_s2_N opens page_section_2_N through onClick.
 */
public class page_section_2 extends AbstractDrawerActivity {

    /**
     * The drawer base class builds its screen from this id, as the asset pages rely on when they
     * find R.id.webview right after super.onCreate.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page_section_2;
    }

    /**
     * An id with no case leaves myIntent null and starts nothing.
     */
    public void onClick(View v) {
        Intent myIntent = null;
        // Fourteen ids have cases: id_s2_2 through id_s2_9, and id_s2_16 through id_s2_21. Any id
        // between them, such as 12, has no case and falls to default.
        switch (v.getId()) {
            case R.id.id_s2_2:
                myIntent = new Intent(getApplicationContext(), page_section_2_2.class);
                break;
            case R.id.id_s2_3:
                myIntent = new Intent(getApplicationContext(), page_section_2_3.class);
                break;
            case R.id.id_s2_4:
                myIntent = new Intent(getApplicationContext(), page_section_2_4.class);
                break;
            case R.id.id_s2_5:
                myIntent = new Intent(getApplicationContext(), page_section_2_5.class);
                break;
            case R.id.id_s2_6:
                myIntent = new Intent(getApplicationContext(), page_section_2_6.class);
                break;
            case R.id.id_s2_7:
                myIntent = new Intent(getApplicationContext(), page_section_2_7.class);
                break;
            case R.id.id_s2_8:
                myIntent = new Intent(getApplicationContext(), page_section_2_8.class);
                break;
            case R.id.id_s2_9:
                myIntent = new Intent(getApplicationContext(), page_section_2_9.class);
                break;
            case R.id.id_s2_16:
                myIntent = new Intent(getApplicationContext(), page_section_2_16.class);
                break;
            case R.id.id_s2_17:
                myIntent = new Intent(getApplicationContext(), page_section_2_17.class);
                break;
            case R.id.id_s2_18:
                myIntent = new Intent(getApplicationContext(), page_section_2_18.class);
                break;
            case R.id.id_s2_19:
                myIntent = new Intent(getApplicationContext(), page_section_2_19.class);
                break;
            case R.id.id_s2_20:
                myIntent = new Intent(getApplicationContext(), page_section_2_20.class);
                break;
            case R.id.id_s2_21:
                myIntent = new Intent(getApplicationContext(), page_section_2_21.class);
                break;
            default:
                break;
        }
        // Starting the page from this activity places it above the list, so going back returns
        // here.
        if (myIntent != null) {
            startActivity(myIntent);
        }
    }
}
