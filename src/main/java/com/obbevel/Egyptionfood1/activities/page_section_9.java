/*
 * Lists the entries of section 9 inside the shared drawer screen and starts the page activity tied
 * to a tapped entry. The layout from getLayoutResId supplies the entry views, and onClick resolves
 * a view's id to an explicit Intent for one page class.
 */
package com.obbevel.Egyptionfood1.activities;

import android.content.Intent;
import android.view.View;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.base.AbstractDrawerActivity;

/**
 * The list page for section 9. Each entry id_s9_N opens page_section_9_N through onClick.
 */
public class page_section_9 extends AbstractDrawerActivity {

    /**
     * The drawer base class builds this screen from this id, so the id_s9_ views handled below
     * must be in it to be tapped.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.page_section_9;
    }

    /**
     * An id with no case leaves myIntent null and starts nothing.
     */
    public void onClick(View v) {
        Intent myIntent = null;
        // Ten ids have cases: id_s9_2 through id_s9_9, plus id_s9_19 and id_s9_20. Any other view
        // id goes to default.
        switch (v.getId()) {
            case R.id.id_s9_2:
                myIntent = new Intent(getApplicationContext(), page_section_9_2.class);
                break;
            case R.id.id_s9_3:
                myIntent = new Intent(getApplicationContext(), page_section_9_3.class);
                break;
            case R.id.id_s9_4:
                myIntent = new Intent(getApplicationContext(), page_section_9_4.class);
                break;
            case R.id.id_s9_5:
                myIntent = new Intent(getApplicationContext(), page_section_9_5.class);
                break;
            case R.id.id_s9_6:
                myIntent = new Intent(getApplicationContext(), page_section_9_6.class);
                break;
            case R.id.id_s9_7:
                myIntent = new Intent(getApplicationContext(), page_section_9_7.class);
                break;
            case R.id.id_s9_8:
                myIntent = new Intent(getApplicationContext(), page_section_9_8.class);
                break;
            case R.id.id_s9_9:
                myIntent = new Intent(getApplicationContext(), page_section_9_9.class);
                break;
            case R.id.id_s9_19:
                myIntent = new Intent(getApplicationContext(), page_section_9_19.class);
                break;
            case R.id.id_s9_20:
                myIntent = new Intent(getApplicationContext(), page_section_9_20.class);
                break;
            default:
                break;
        }
        // The null check keeps an unmatched id from calling startActivity with no Intent.
        if (myIntent != null) {
            startActivity(myIntent);
        }
    }
}
