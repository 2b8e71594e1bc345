/*
 * Opens a URL in a Custom Tab that is pinned to a resolved browser package, then reports success
 * or failure through the holder's result callback.
 */
package sg.bigo.ads.tabs;

import android.content.Context;
import android.net.Uri;

import sg.bigo.ads.browser.AdCallbackHolder;
import sg.bigo.ads.browser.ResultCallback;
import unnamed.CustomTabsCallback;
import unnamed.CustomTabsClient;
import unnamed.CustomTabsIntent;
import unnamed.of1;

public final class CustomTabsController implements ConnectionOwner {
    public CustomTabsClient client;
    public CustomTabsCallback fallbackCallback;
    public PrefetchListener callback;
    public of1 session;

    public static void openBrowser(Context context, CustomTabsIntent intent, Uri targetUrl, AdCallbackHolder callbackHolder) {
        BrowserInfo browserInfo = BrowserResolver.resolve(context);
        // The launch needs both a resolved browser and its available flag; a null result or an
        // unavailable browser goes to the failure report below.
        if (browserInfo != null && browserInfo.available) {
            intent.intent.setPackage(browserInfo.packageName);
            intent.launchUrl(context, targetUrl);
            ResultCallback resultCallback = callbackHolder.resultCallback;
            if (resultCallback != null) {
                resultCallback.onResult(browserInfo.packageName, browserInfo.name, browserInfo.version);
                return;
            }
            return;
        }
        ResultCallback resultCallback2 = callbackHolder.resultCallback;
        if (resultCallback2 != null) {
            // The failure report passes 2 with the resolver's error message, or an empty string
            // when the resolver returned nothing.
            resultCallback2.onResult(context, callbackHolder.adType, 2, browserInfo == null ? "" : browserInfo.errorMessage);
        }
    }
}
