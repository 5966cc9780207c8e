package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The pages' web client: a link followed on a page opens in the same web view, not in a browser.
 */
public class PageWebClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
