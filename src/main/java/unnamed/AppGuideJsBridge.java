/*
 * Exposes callbacks to JavaScript in the guide page's WebView, each reading from or acting on the
 * AppGuideActivity passed in at construction. goToSetting is the main path: it launches the
 * activity's permission item intent, records the outcome through AdsInitializer's tracker, and for
 * item types 1 and 2 stores a preference flag noting that the page was opened. closeGuide posts
 * its work to the activity's main handler, because JavaScript interface methods are called on a
 * WebView background thread. The four event callbacks all call
 * AppGuideActivity.initPermissionManager and ignore their arguments.
 */
package unnamed;

import android.ab.cf.ac.AppGuideActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

public final class AppGuideJsBridge {
    public final AppGuideActivity activity;

    public AppGuideJsBridge(AppGuideActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public boolean isClearProgress() {
        // Reads the activity's clearRequested field directly from the JavaScript thread, with no
        // locking.
        return this.activity.clearRequested;
    }

    @JavascriptInterface
    public void closeGuide() {
        this.activity.mainHandler.post(() -> AppGuideActivity.clearGuideProgress(this.activity));
    }

    @JavascriptInterface
    public void watchVideo(String item) {
    }

    @JavascriptInterface
    public void goToSetting() {
        try {
            Intent intent = activity.permissionItem.intent;
            // The general settings action goes through startActivityForResult with request code
            // -1, and a negative code means no result is delivered back; any other intent uses
            // plain startActivity.
            if (intent != null && TextUtils.equals("android.settings.SETTINGS", intent.getAction())) {
                AdsInitializer.getInstance().getClass();
                activity.startActivityForResult(activity.permissionItem.intent, -1);
            } else {
                activity.startActivity(activity.permissionItem.intent);
            }
            // Tracker code 1 is recorded only when the launch returned without throwing.
            AdsInitializer.getInstance().tracker.record(1);
        } catch (Exception e) {
            e.printStackTrace();
            // On launch failure the item is handed to handleFallback; if that returns false, the
            // failure is recorded as -1 and the guide activity finishes, otherwise the fallback is
            // recorded as 2.
            if (!AdsInitializer.getInstance().handleFallback(activity, activity.permissionItem)) {
                AdsInitializer.getInstance().tracker.record(-1);
                activity.finish();
            } else {
                AdsInitializer.getInstance().tracker.record(2);
            }
        }
        // Runs whether or not the launch succeeded, so the flag is stored even after a failed
        // launch that finished the activity.
        if (activity.permissionItem.type == 1) {
            AdsInitializer.getInstance().protectConfig.getClass();
            AdsInitializer.getInstance().protectConfig.getClass();
            AdsInitializer.getInstance().getClass();
            PermissionHelper taggedHolder = PermissionHelper.getInstance();
            // Remember that the protect permission page was opened
            try {
                SharedPreferences.Editor editor = taggedHolder.getPreferences(activity).edit();
                editor.putBoolean("has_apply_protect_permission", true);
                // commit writes synchronously; any error here is only printed and is not passed
                // back to the page.
                editor.commit();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (activity.permissionItem.type == 2) {
            AdsInitializer.getInstance().autoConfig.getClass();
            AdsInitializer.getInstance().autoConfig.getClass();
            AdsInitializer.getInstance().getClass();
            PermissionHelper taggedHolder = PermissionHelper.getInstance();
            // Remember that the auto-start permission page was opened
            try {
                SharedPreferences.Editor editor = taggedHolder.getPreferences(activity).edit();
                editor.putBoolean("has_apply_auto_permission", true);
                editor.commit();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void eventDone() {
        AppGuideActivity.initPermissionManager();
    }

    @JavascriptInterface
    public void eventClose() {
        AppGuideActivity.initPermissionManager();
    }

    @JavascriptInterface
    public void eventTabSwitch(String str) {
        AppGuideActivity.initPermissionManager();
    }

    @JavascriptInterface
    public void eventGoToSet(String str) {
        AppGuideActivity.initPermissionManager();
    }
}
