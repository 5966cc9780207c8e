package com.obbevel.Egyptionfood1.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.obbevel.Egyptionfood1.R;
import com.obbevel.Egyptionfood1.activities.base.AbstractDrawerActivity;

import web.PageWebClient;

/**
 * Shows the bundled Learn English page in the shared page layout.
 */
public class page_learnenglish extends AbstractDrawerActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebClient());
        webView.loadUrl("file:///android_asset/learnenglish.html");
    }
}
