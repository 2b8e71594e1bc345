/*
 * Callbacks for a WebView host: attaching the view, messages, page loads and readiness.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewCallback {
    void attachWebView(WebView webView);

    void onMessage(String str);

    void onPageLoaded(String str);

    void onPageReady();
}
