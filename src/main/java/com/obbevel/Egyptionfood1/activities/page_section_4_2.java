package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled page 4-2.html in the shared page layout.
 */
public class page_section_4_2 extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "4-2.html";
    }
}
