/*
 * Hosts a full-screen web guide for a permission item passed in the launching intent. onCreate
 * reads the parcelable "permissionIntent" extra and finishes at once when it or its permission is
 * null. Otherwise it draws edge to edge and sets up one WebView with JavaScript, file access, DOM
 * storage, a JavaScript bridge and its own page and chrome clients, then loads the item's guide
 * URL. clearGuideProgress asks the loaded page to clear its guide progress, guarded by
 * clearRequested. The lifecycle overrides pass pause and resume on to the WebView, and on destroy
 * they tear the WebView down and empty the handler's queue.
 */
package android.ab.cf.ac;

import android.ab.cf.view.AnimatedProgressBar;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import evbevex.workoutplanner.weightloss.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import unnamed.ClearProgressCallback;
import unnamed.DecorInsetsListener;
import unnamed.GuideWebViewClient;
import unnamed.GuideWebChromeClient;
import unnamed.ActivityHandler;
import unnamed.AppGuideJsBridge;
import androidx.core.view.WindowCompat;
import unnamed.IntentResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.AdsInitializer;
import unnamed.BackPressedCallback;
import unnamed.InsetsListener;
import unnamed.ViewCompatCache;

public class AppGuideActivity extends AppCompatActivity {
    public static final int DEFAULT = 0;
    public AnimatedProgressBar progressBar;
    public String url;
    public WebView webView;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by clearGuideProgress before it runs the script or finishes, so later calls return early
     * instead of repeating the request.
     */
    public boolean clearRequested;
    public IntentResult permissionItem;
    /**
     * Bundled asset page that onCreate loads through loadIndexUrl when loadDirectly is false; when
     * it is true, the item's guide URL is loaded instead.
     */
    public final String indexUrl = "file:///android_asset/index.html";
    public final boolean loadDirectly = true;
    /**
     * True only when onCreate received no saved state, that is a fresh start rather than a
     * recreation.
     */
    public boolean firstLaunch = false;
    public final ActivityHandler guideHandler;
    public WindowInsetsControllerCompat insetsController = null;

    /**
     * The handler holds this activity only through a WeakReference, so queued messages do not keep
     * a destroyed activity reachable; onDestroy also empties its queue.
     */
    public AppGuideActivity() {
        ActivityHandler handler = new ActivityHandler(1);
        handler.activityRef = new WeakReference<>(this);
        guideHandler = handler;
    }

    /**
     * Returns early when a request is already pending or the activity is finishing or destroyed.
     * With no WebView there is nothing to clear, so the activity just finishes. Otherwise the
     * script calls window.Guide.clearProgress only if the page defines it as a function, and
     * yields true or false to ClearProgressCallback accordingly.
     */
    public static void clearGuideProgress(AppGuideActivity appGuideActivity) {
        if (appGuideActivity.clearRequested || appGuideActivity.isFinishing() || appGuideActivity.isDestroyed()) {
            return;
        }
        appGuideActivity.clearRequested = true;
        WebView webView = appGuideActivity.webView;
        if (webView == null) {
            appGuideActivity.finish();
        } else {
            webView.evaluateJavascript(
                    "(function() {if (window.Guide && typeof window.Guide.clearProgress === 'function') {window.Guide.clearProgress(); return true;} return false; })();",
                    new ClearProgressCallback(appGuideActivity, 0));
        }
    }

    /**
     * Maps the item's type to the shared initializer's data: 1 gives primaryItem, 2 gives
     * secondaryItem, and any other type gives null. It needs permissionItem to be non-null;
     * onCreate sets it and finishes early when it is null.
     */
    public static IntentResult getPermissionData(AppGuideActivity appGuideActivity) {
        int i = appGuideActivity.permissionItem.type;
        return i == 1 ? AdsInitializer.getInstance().primaryItem : i == 2 ? AdsInitializer.getInstance().secondaryItem : null;
    }

    public static void initPermissionManager() {
        // Makes sure the shared instance exists.
        AdsInitializer.getInstance().getClass();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.firstLaunch = bundle == null;
        IntentResult intentResult = (IntentResult) getIntent().getParcelableExtra("permissionIntent");
        this.permissionItem = intentResult;
        // Without an item that carries a permission there is nothing to guide, so the activity
        // closes before any layout is inflated.
        if (intentResult == null || intentResult.permission == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_permission_guide);
        // Transparent bars plus decorFitsSystemWindows false let content draw behind the status
        // and navigation bars; the listeners set on the decor view and on root_view then receive
        // the bar insets.
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppGuideActivity appGuideActivity = this;
        Window window = getWindow();
        // The insets controller is created once and reused if onCreate runs again on the same
        // instance.
        if (this.insetsController == null) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            this.insetsController = controller;
            WeakHashMap decorViewMap = ViewCompatCache.viewMap;
            ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), new DecorInsetsListener());
        }
        this.insetsController.setAppearanceLightStatusBars(false);
        InsetsListener debugLog = new InsetsListener(18);
        WeakHashMap weakHashMap = ViewCompatCache.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), debugLog);
        this.progressBar = (AnimatedProgressBar) findViewById(R.id.progress_view);
        WebView webView = (WebView) findViewById(R.id.webview);
        this.webView = webView;
        webView.setBackgroundColor(0);
        // On API 27 and older the WebView renders in a software layer (1 is LAYER_TYPE_SOFTWARE)
        // on top of the transparent background set just above.
        if (Build.VERSION.SDK_INT <= 27) {
            this.webView.setLayerType(1, null);
        }
        AnimatedProgressBar animatedProgressBar = this.progressBar;
        if (animatedProgressBar != null) {
            animatedProgressBar.setVisibility(0);
        }
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // Pages reach AppGuideJsBridge through the global window.Permission object.
        this.webView.addJavascriptInterface(new AppGuideJsBridge(this), "Permission");
        this.webView.setWebViewClient(new GuideWebViewClient(appGuideActivity, 0));
        this.webView.setWebChromeClient(new GuideWebChromeClient(this, 0));
        IntentResult intentResult2 = this.permissionItem;
        this.url = intentResult2.guideUrl;
        // Items whose state is -2 skip the initializer lookups below.
        if (intentResult2.state != -2) {
            if (intentResult2.type == 1) {
                AdsInitializer adsInitializer = AdsInitializer.getInstance();
                String str = this.permissionItem.label;
                adsInitializer.getClass();
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
            }
            if (this.permissionItem.type == 2) {
                AdsInitializer adsInitializer2 = AdsInitializer.getInstance();
                String str2 = this.permissionItem.label;
                adsInitializer2.getClass();
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                }
            }
            AdsInitializer.getInstance().getClass();
        }
        if (this.loadDirectly) {
            this.webView.loadUrl(this.url);
        } else {
            loadIndexUrl();
            AdsInitializer.getInstance().getClass();
        }
        // Because the callback is registered with this activity as lifecycle owner, the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 6));
        initPermissionManager();
    }

    /**
     * Does nothing once the WebView is gone, because onDestroy nulls it, or when indexUrl is
     * empty.
     */
    public final void loadIndexUrl() {
        WebView webView = this.webView;
        if (webView == null || TextUtils.isEmpty(this.indexUrl)) {
            return;
        }
        webView.loadUrl(this.indexUrl);
    }

    @Override
    public final void onDestroy() {
        // removeAllViews runs before destroy. The field is then nulled so that clearGuideProgress
        // and loadIndexUrl see no WebView. Errors as well as exceptions are caught and logged, so
        // a failing teardown still reaches super.onDestroy.
        try {
            WebView webView = this.webView;
            if (webView != null) {
                webView.removeAllViews();
                this.webView.destroy();
                this.webView = null;
            }
            ActivityHandler handler = this.guideHandler;
            if (handler != null) {
                // A null token removes every pending callback and message from this handler.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The WebView is paused before super.onPause, while onResume calls super first and resumes
        // the WebView after, so the order mirrors the activity lifecycle.
        try {
            WebView webView = this.webView;
            if (webView != null) {
                webView.onPause();
            }
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            WebView webView = this.webView;
            if (webView != null) {
                webView.onResume();
            }
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
