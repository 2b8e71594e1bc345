package unnamed;

import android.content.SharedPreferences;

/** The preferences of the user's data; beside each key they keep its update time under the key + "__udt". */
public final class PrefsHelper {
    public static final String NAME = "user_data";

    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs() {
        return AppHolder.app.getSharedPreferences(NAME, 0);
    }
}
