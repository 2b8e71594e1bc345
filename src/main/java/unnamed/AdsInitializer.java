package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The permission guide's shared state: its two guide pages and the outcome of the last "go to setting". */
public final class AdsInitializer {
    private static volatile AdsInitializer instance;
    public IntentResult primaryItem;
    public IntentResult secondaryItem;
    public final Object protectConfig = new Object();
    public final Object autoConfig = new Object();
    public final Tracker tracker = new Tracker();

    public static AdsInitializer getInstance() {
        if (instance == null) {
            synchronized (AdsInitializer.class) {
                if (instance == null) {
                    instance = new AdsInitializer();
                }
            }
        }
        return instance;
    }

    /** When a page's settings intent can't be opened: opens the app's own settings page instead; false if that fails too. */
    public boolean handleFallback(Activity activity, IntentResult item) {
        try {
            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Outcome of opening the settings: 1 opened, 2 through the fallback, -1 failed. */
    public static final class Tracker {
        public int lastResult;

        public void record(int result) {
            lastResult = result;
        }
    }
}
