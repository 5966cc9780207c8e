package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled page 3-5.html in the shared page layout.
 */
public class page_section_3_5 extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "3-5.html";
    }
}
