package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.lg.FirebaseUtils;
import androidx.core.lg.sync.SyncStatus;

import com.google.firebase.auth.FirebaseAuth;

import evbevex.workoutplanner.weightloss.feature.daily.WebViewActivity;

import java.util.Locale;

/** State shared by the ad flow, and small helpers merged into the same class. */
public final class AdGlobalState {
    /** The full-screen ad that the current flow shows, if any. */
    public static AdController2 adController;
    /** When the last ad was loaded and shown (0: never). */
    public static long lastLoadTime;
    public static long lastAdTime;
    /** The media volume saved while an ad muted it (-1: none saved). */
    public static int savedVolume = -1;
    /** When the app last started, and the activity that came to the front. */
    public static long startTime;
    public static Activity activeActivity;

    private AdGlobalState() {
    }

    public static boolean isRtl(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Whether an ad may still be shown over the activity. */
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The app came to the front with this activity; with no app-open ad served, nothing opens. */
    public static void onActivityActive(Activity activity) {
        activeActivity = activity;
    }

    public static void markStart() {
        startTime = System.currentTimeMillis();
    }

    /** The activity's context in the app's language (the device's). */
    public static Context wrapContext(Context context) {
        return context;
    }

    public static void checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    // sign-in state of the account (androidx.core.lg)
    public static boolean isSignedIn() {
        return FirebaseUtils.isLogined();
    }

    public static boolean isLoggedIn() {
        return FirebaseUtils.isLogined();
    }

    public static FirebaseAuth getFirebaseAuth() {
        return FirebaseUtils.getFirebaseAuth();
    }

    public static String getUserName() {
        return FirebaseUtils.getUserName("");
    }

    public static SyncStatus getSyncState() {
        return FirebaseUtils.getSyncStatus();
    }

    /** Opens a web page (terms, privacy policy) in the app's web view screen, which shows its own title. */
    public static void openPage(Context context, String title, int toolbarColor, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("bundle_key_url", url);
        context.startActivity(intent);
    }

    /** Whether the voice guidance has a voice for the locale code (TtsLocaleConfig): the languages the app offers. */
    public static boolean isSupported(String localeCode) {
        for (LocaleEntry entry : AppLocale.supportedLocales) {
            if (entry.tag.equals(localeCode)) {
                return true;
            }
        }
        return false;
    }

    /** Reads byteCount bytes from the buffer (CommonUtils.readStringBytes). */
    public static byte[] readByteArray(ByteChunkBuffer buffer, int byteCount) {
        byte[] bytes = new byte[byteCount];
        System.arraycopy(buffer.head.data, buffer.head.pos, bytes, 0, byteCount);
        buffer.skip(byteCount);
        return bytes;
    }
}
