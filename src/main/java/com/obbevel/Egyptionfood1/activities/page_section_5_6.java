package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled page 5-6.html in the shared page layout.
 */
public class page_section_5_6 extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "5-6.html";
    }
}
