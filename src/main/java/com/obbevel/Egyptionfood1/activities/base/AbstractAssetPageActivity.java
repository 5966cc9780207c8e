package com.obbevel.Egyptionfood1.activities.base;

import android.os.Bundle;
import android.webkit.WebView;

import com.obbevel.Egyptionfood1.R;

import web.PageWebClient;

/**
 * Base for pages that show one bundled HTML asset in the shared page layout, with links kept in the
 * web view. Subclasses supply only the asset's file name through getAssetName().
 */
public abstract class AbstractAssetPageActivity extends AbstractDrawerActivity {

    /** The file under assets that the page shows, such as "1-3.html". */
    protected abstract String getAssetName();

    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.loadUrl("file:///android_asset/" + getAssetName());
    }
}
