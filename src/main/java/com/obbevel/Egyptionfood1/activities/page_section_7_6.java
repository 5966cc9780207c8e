package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled page 7-6.html in the shared page layout.
 */
public class page_section_7_6 extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "7-6.html";
    }
}
