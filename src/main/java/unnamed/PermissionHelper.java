package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Holder of the "permission_prefs" preferences (which permission pages were opened, the saved system language). */
public final class PermissionHelper {
    private static volatile PermissionHelper instance;
    private SharedPreferences preferences;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    public synchronized SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("permission_prefs", 0);
        }
        return preferences;
    }

    public void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
