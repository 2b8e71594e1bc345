package android.ab.cf.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppGuideJsBridge;
import unnamed.IntentResult;
import unnamed.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class AppGuideActivityTest {
    private static final String URL = "file:///android_asset/guide/auto_start.html";

    private static ActivityController<AppGuideActivity> start(IntentResult item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppGuideActivity.class);
        if (item != null) {
            intent.putExtra("permissionIntent", item);
        }
        return Robolectric.buildActivity(AppGuideActivity.class, intent).setup();
    }

    private static IntentResult autoStartPage() {
        IntentResult item = new IntentResult(2);
        item.permission = "auto_start";
        item.guideUrl = URL;
        item.intent = new Intent("android.settings.SETTINGS");
        return item;
    }

    @Test
    public void guidePageLoadsAndItsGoToSettingOpensTheSettingsAndRemembersIt() {
        AppGuideActivity activity = start(autoStartPage()).get();
        WebView webView = activity.webView;
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        AppGuideJsBridge bridge = (AppGuideJsBridge) shadowOf(webView).getJavascriptInterface("Permission");
        bridge.goToSetting();

        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(PermissionHelper.getInstance().getPreferences(activity).getBoolean("has_apply_auto_permission", false));
    }

    @Test
    public void closeFromThePageClearsItsProgressOnceThenFinishes() {
        AppGuideActivity activity = start(autoStartPage()).get();
        AppGuideJsBridge bridge = (AppGuideJsBridge) shadowOf(activity.webView).getJavascriptInterface("Permission");
        bridge.closeGuide();
        ShadowLooper.idleMainLooper();

        assertTrue(bridge.isClearProgress());
        String script = shadowOf(activity.webView).getLastEvaluatedJavascript();
        assertTrue(script.contains("window.Guide.clearProgress()"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(activity.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAGuidePageTheActivityFinishesAtOnce() {
        IntentResult noPermission = autoStartPage();
        noPermission.permission = null;
        AppGuideActivity activity = start(noPermission).get();
        assertTrue(activity.isFinishing());
        assertNull(activity.webView);
    }
}
