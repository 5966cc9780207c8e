package com.obbevel.Egyptionfood1.activities;

import com.obbevel.Egyptionfood1.activities.base.AbstractAssetPageActivity;

/**
 * Shows the bundled Learn English page in the shared page layout.
 */
public class page_learnenglish extends AbstractAssetPageActivity {

    @Override
    protected String getAssetName() {
        return "learnenglish.html";
    }
}
