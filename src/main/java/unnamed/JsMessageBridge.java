/*
 * Lets page JavaScript pass a message type, data and callback id.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public interface JsMessageBridge {
    @JavascriptInterface
    void sendMessage(String type, String data, String callbackId);
}
