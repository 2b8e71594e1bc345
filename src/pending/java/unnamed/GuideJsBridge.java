/*
 * Exposes methods to JavaScript for the guide activity: closeGuide finishes the activity,
 * goToSetting launches the intent held by the host's guide and records how that went in the
 * manager's stats, and watchVideo ignores its argument. When goToSetting does not end by
 * finishing, it then stores a preference flag for guide type 1 or 2.
 */
package unnamed;

import android.ab.cf.ac.AppGuideActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

public final class GuideJsBridge {
    public final AppGuideActivity host;
    public GuideJsBridge(AppGuideActivity activity) {
        this.host = activity;
    }
    @JavascriptInterface
    public void closeGuide() {
        this.host.finish();
    }

    @JavascriptInterface
    public void goToSetting() {
        try {
            Intent intent = this.host.guide.intent;
            ReferenceCounter state = PermissionManager.state;
            // Only an intent whose action is android.settings.SETTINGS is started for a result;
            // any other intent goes through plain startActivity.
            boolean isIntent = (intent != null &&
                           TextUtils.equals("android.settings.SETTINGS", intent.getAction()));
            if (this.host.guide.intent != null && isIntent) {
                PermissionManager.getInstance().getClass();
                // Android treats a negative request code such as -1 as not expecting a result.
                this.host.startActivityForResult(this.host.guide.intent, -1);
            } else {
                this.host.startActivity(this.host.guide.intent);
            }
            // stats records 1 after a direct launch, 2 after a working fallback, and -1 when the
            // fallback also fails.
            PermissionManager.getInstance().stats.record(1);
        } catch (Exception e) {
            e.printStackTrace();
            PermissionManager manager = PermissionManager.getInstance();
            manager.getClass();
            // When the fallback fails, the activity finishes and the method returns before any
            // preference is written.
            if (!PermissionManager.tryFallback(this.host, this.host.guide)) {
                PermissionManager.getInstance().stats.record(-1);
                this.host.finish();
                return;
            }

            PermissionManager.getInstance().stats.record(2);
        }

        // Type 1 sets has_apply_protect_permission and type 2 sets has_apply_auto_permission in
        // the helper's preferences; other types write nothing. commit writes synchronously, and
        // any failure is only printed.
        int n = this.host.guide.type;
        if (n == 1) {
            PermissionManager.getInstance().protectGuide.getClass();
            PermissionManager.getInstance().protectGuide.getClass();
            PermissionManager.getInstance().getClass();
            PermissionHelper helper = PermissionHelper.getInstance();
            helper.getClass();
            try {
                SharedPreferences.Editor editor = helper.getPreferences(this.host).edit();
                editor.putBoolean("has_apply_protect_permission", true);
                editor.commit();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (n == 2) {
            PermissionManager.getInstance().autoGuide.getClass();
            PermissionManager.getInstance().autoGuide.getClass();
            PermissionManager.getInstance().getClass();
            PermissionHelper helper = PermissionHelper.getInstance();
            helper.getClass();
            try {
                SharedPreferences.Editor editor = helper.getPreferences(this.host).edit();
                editor.putBoolean("has_apply_auto_permission", true);
                editor.commit();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void watchVideo(final String s) {
    }
}
