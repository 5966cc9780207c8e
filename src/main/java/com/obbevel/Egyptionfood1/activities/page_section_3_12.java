package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.base.AbstractDrawerActivity;

import web.PageWebClient;

/**
 * Shows the bundled page 3-12.html in the shared page layout.
 */
public class page_section_3_12 extends AbstractDrawerActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.loadUrl("file:///android_asset/3-12.html");
    }
}
