package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

// The dialogs' stored counters (prefs "dialog_prefs"): shownCount, how often the workout-instruction screen's prompt
// was shown (it shows at most three times). `properties` are the delegates' property slots the caller indexes.
public final class DialogPrefs {
    public static final DialogPrefs INSTANCE = new DialogPrefs();
    public static final KProperty[] properties = new KProperty[8];
    public static final ReadWriteProperty<Object, Integer> shownCount = new ReadWriteProperty<Object, Integer>() {
        @Override
        public Integer getValue(Object thisRef, KProperty<?> property) {
            return prefs().getInt("shown_count", 0);
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Integer value) {
            prefs().edit().putInt("shown_count", value).apply();
        }
    };

    private DialogPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppHolder.app.getSharedPreferences("dialog_prefs", Context.MODE_PRIVATE);
    }
}
