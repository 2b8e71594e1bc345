package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/** The feeling answered for each workout (workout id to FeelOption ordinal), kept in the app's preferences. */
public final class FeelStore {
    public static final FeelStore INSTANCE = new FeelStore();

    private static final String PREFS = "exercise_feel_sp";

    private FeelStore() {
    }

    private SharedPreferences prefs() {
        return AppHolder.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public LinkedHashMap readFeels() {
        LinkedHashMap<Long, Integer> feels = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (entry.getValue() instanceof Integer) {
                feels.put(Long.valueOf(entry.getKey()), (Integer) entry.getValue());
            }
        }
        return feels;
    }

    public void saveFeels(Map feels) {
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (Object entry : feels.entrySet()) {
            Map.Entry feel = (Map.Entry) entry;
            editor.putInt(String.valueOf(feel.getKey()), ((Number) feel.getValue()).intValue());
        }
        editor.apply();
    }
}
