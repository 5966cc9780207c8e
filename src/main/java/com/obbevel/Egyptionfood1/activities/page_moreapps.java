package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled More apps page in the shared page layout.
 */
public class page_moreapps extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "moreapps.html";
    }
}
