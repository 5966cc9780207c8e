package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled page 3-9.html in the shared page layout.
 */
public class page_section_3_9 extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "3-9.html";
    }
}
