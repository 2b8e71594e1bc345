package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's billing manager and static helpers merged into the same class (window and insets
 * set-up, intent checks, tracing). No billing service is reached here: the manager reports no
 * active purchase, so the app stays unpaid.
 */
public final class BillingManager {
    private static final String TAG = "BillingManager";
    private static BillingManager instance;

    /** The package of the launcher, looked up once by the settings resolver. */
    public static String launcherPackageName;

    /** Set while a query waits for the billing client to connect. */
    public boolean waitingForInit;

    private BillingManager() {
    }

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public static BillingManager getInstance(Context context) {
        return getInstance();
    }

    /** Whether the billing service is connected: never here. */
    public boolean isEnabled() {
        return false;
    }

    /** Whether a subscription is active: no purchase is ever active here. */
    public boolean isActive() {
        return false;
    }

    public boolean isPremium() {
        return false;
    }

    /**
     * Acknowledges a purchase that the billing query returned. No billing service is connected
     * here, so nothing is acknowledged; the purchase is only logged.
     */
    public void handlePurchase(Context context, Purchase purchase) {
        log(context, "handlePurchase " + purchase.getProducts() + " state " + purchase.getPurchaseState()
                + ": no billing service to acknowledge it");
    }

    /**
     * Restores the purchases (the premium screen's restore link): asks the billing service for them. No billing
     * service answers here, so nothing is restored and the app stays unpaid; the request is only logged.
     */
    public static void syncPurchases(Context context) {
        log(context, "syncPurchases: no billing service to restore purchases from");
    }

    /** The billing listener of the premium screen (its purchases and billing errors go there). */
    public PurchaseListener listener;

    public void setListener(Context context, PurchaseListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the billing service for the purchases of one type. No billing service can be connected here, so the
     * listener hears that billing could not be set up, and the app stays unpaid.
     */
    public void queryPurchases(Context context, String type, PurchaseListener listener) {
        log(context, "queryPurchases " + type + ": no billing service");
        listener.onInitFailed("billing service unavailable");
    }

    /** Asks the billing service for the purchase history: none can be connected here, so the listener hears why. */
    public void queryHistory(Context context, PurchaseHistoryListener listener) {
        log(context, "queryHistory: no billing service");
        listener.onError("billing service unavailable");
    }

    /** The analytics event that maps a purchase to its order. */
    public static void sendMappingEvent(Context context, Purchase purchase) {
        AnalyticsLogger.logEvent("billing_mapping", purchase.getOrderId() + " " + purchase.getProducts());
    }

    public static void log(Context context, String message) {
        Log.i(TAG, message);
    }

    /** The name of a billing response code, for the log. */
    public static String describeResponseCode(int code) {
        switch (code) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT: return "SERVICE_TIMEOUT";
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED: return "FEATURE_NOT_SUPPORTED";
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: return "SERVICE_DISCONNECTED";
            case BillingClient.BillingResponseCode.OK: return "OK";
            case BillingClient.BillingResponseCode.USER_CANCELED: return "USER_CANCELED";
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: return "SERVICE_UNAVAILABLE";
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: return "BILLING_UNAVAILABLE";
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE: return "ITEM_UNAVAILABLE";
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR: return "DEVELOPER_ERROR";
            case BillingClient.BillingResponseCode.ERROR: return "ERROR";
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: return "ITEM_ALREADY_OWNED";
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: return "ITEM_NOT_OWNED";
            case BillingClient.BillingResponseCode.NETWORK_ERROR: return "NETWORK_ERROR";
            default: return "UNKNOWN(" + code + ")";
        }
    }

    public static String codeMessage(int code) {
        return describeResponseCode(code);
    }

    /** Whether some activity answers the intent. */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 65536).isEmpty();
    }

    public static boolean canResolve(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    /** The first number that the pattern finds in a system property, or -1. */
    public static int getVersionFromProperty(String property, Pattern pattern) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, property);
            if (value != null) {
                Matcher matcher = pattern.matcher(value);
                if (matcher.find()) {
                    return Integer.parseInt(matcher.group(1));
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "no property " + property, e);
        }
        return -1;
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static Drawable getDrawable(int resId, Context context) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Lays the screen out behind transparent system bars with dark bar icons; hides the bars
     * while {@code hideBars} is set (the exercise screen in landscape).
     */
    public static void configureWindow(Activity activity, boolean hideBars, int defaults) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(true);
        if (hideBars) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    public static void setupWindow(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    public static void setupStatusBar(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    public static void setupSystemBars(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    public static void setStatusBarStyle(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    public static void setStatusBarMode(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    public static void applyWindowFlags(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    public static void configure(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    public static void updateOrientation(Activity activity, boolean hideBars, int defaults) {
        configureWindow(activity, hideBars, defaults);
    }

    /** Pads the view by the system bars' insets (top, bottom or both), keeping its own padding. */
    private static void padForBars(View view, boolean top, boolean bottom) {
        final int left = view.getPaddingLeft();
        final int start = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int end = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, start + (top ? bars.top : 0), right, end + (bottom ? bars.bottom : 0));
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void applyInsets(int defaults, View view) {
        padForBars(view, true, true);
    }

    public static void applyWindowInsets(int defaults, View view) {
        padForBars(view, true, true);
    }

    public static void setupScreen(int defaults, View view) {
        padForBars(view, true, true);
    }

    public static void trackScreen(int defaults, View view) {
        padForBars(view, true, true);
    }

    public static void applyStyle(int defaults, View view) {
        padForBars(view, true, true);
    }

    public static void applyPadding(int defaults, View view) {
        padForBars(view, true, true);
    }

    public static void fitStatusBar(int defaults, View view) {
        padForBars(view, true, false);
    }

    public static void applyTopInset(int defaults, View view) {
        padForBars(view, true, false);
    }

    public static void adjustTopInset(int defaults, View view) {
        padForBars(view, true, false);
    }

    public static void applyStatusBarPadding(int defaults, View view) {
        padForBars(view, true, false);
    }

    public static void setBottomInset(int defaults, View view) {
        padForBars(view, false, true);
    }
}
