package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled page 8-17.html in the shared page layout.
 */
public class page_section_8_17 extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "8-17.html";
    }
}
