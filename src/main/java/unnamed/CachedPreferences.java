package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/** The step counter's preferences; with commitWrites, its editor commits at once instead of in the background. */
public final class CachedPreferences implements SharedPreferences {
    public final SharedPreferences preferences;
    public final boolean commitWrites;

    public CachedPreferences(SharedPreferences preferences, boolean commitWrites) {
        this.preferences = preferences;
        this.commitWrites = commitWrites;
    }

    @Override public Map<String, ?> getAll() { return preferences.getAll(); }
    @Override public String getString(String key, String defValue) { return preferences.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return preferences.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return preferences.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return preferences.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return preferences.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return preferences.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return preferences.contains(key); }
    @Override public Editor edit() { return new PrefsEditor(preferences.edit(), commitWrites); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { preferences.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { preferences.unregisterOnSharedPreferenceChangeListener(listener); }
}
