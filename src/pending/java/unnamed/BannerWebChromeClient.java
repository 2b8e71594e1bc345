/*
 * WebChromeClient whose behaviour depends on variant: variant 1 logs each JavaScript console
 * message with its line number through AppLog.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class BannerWebChromeClient extends WebChromeClient {
    public final int variant;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (1 == variant) {
            AppLog.log(null, "BannerWebView$MyWebChromeClient: JS console message " + consoleMessage.message() + " at line " + consoleMessage.lineNumber());
            // Returning false means the message is not treated as handled by this client.
            return false;
        }
        // Any variant other than 1 keeps the default WebChromeClient handling.
        return super.onConsoleMessage(consoleMessage);
    }

    public BannerWebChromeClient(int kind) {
        variant = kind;
    }

}
