package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled page 3-12.html in the shared page layout.
 */
public class page_section_3_12 extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "3-12.html";
    }
}
