package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/** The editor of {@link CachedPreferences}. */
public final class PrefsEditor implements SharedPreferences.Editor {
    private final SharedPreferences.Editor editor;
    private final boolean commitWrites;

    public PrefsEditor(SharedPreferences.Editor editor, boolean commitWrites) {
        this.editor = editor;
        this.commitWrites = commitWrites;
    }

    @Override public PrefsEditor putString(String key, String value) { editor.putString(key, value); return this; }
    @Override public PrefsEditor putStringSet(String key, Set<String> values) { editor.putStringSet(key, values); return this; }
    @Override public PrefsEditor putInt(String key, int value) { editor.putInt(key, value); return this; }
    @Override public PrefsEditor putLong(String key, long value) { editor.putLong(key, value); return this; }
    @Override public PrefsEditor putFloat(String key, float value) { editor.putFloat(key, value); return this; }
    @Override public PrefsEditor putBoolean(String key, boolean value) { editor.putBoolean(key, value); return this; }
    @Override public PrefsEditor remove(String key) { editor.remove(key); return this; }
    @Override public PrefsEditor clear() { editor.clear(); return this; }
    @Override public boolean commit() { return editor.commit(); }

    @Override
    public void apply() {
        if (commitWrites) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
