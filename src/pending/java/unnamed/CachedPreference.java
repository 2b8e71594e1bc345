/*
 * Backs a Kotlin delegated property with a preference value, read and written through abstract
 * hooks that subclasses supply for the concrete type. Outside a transaction on the owning
 * PreferenceModel, every get reads the store and every set writes to it at once. Inside a
 * transaction, gets serve a cached value that is refreshed at most once per transaction, and sets
 * go to the model's pending editor. When persistent is true, each write also stores a wall-clock
 * timestamp under the key plus a suffix.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import kotlin.reflect.KProperty;

public abstract class CachedPreference {
    public long lastUpdate;
    public Object cachedValue;
    public final boolean persistent;

    public CachedPreference(boolean persistent) {
        this.persistent = persistent;
    }

    public abstract Object readValue(KProperty property, PreferenceStore preferences);

    public abstract String getKey();

    /**
     * thisRef must be a PreferenceModel, or the cast fails.
     */
    public final Object getValue(Object thisRef, KProperty property) {
        PreferenceModel model = (PreferenceModel) thisRef;
        if (!model.inTransaction) {
            return readValue(property, model.getPreferences());
        }
        // re-read when the cache is older than the running transaction
        if (lastUpdate < model.transactionStartTime) {
            this.cachedValue = readValue(property, model.getPreferences());
            // The uptime stamp is compared against transactionStartTime, so both must come from
            // the same clock. Once the stamp passes the start time, later gets in the same
            // transaction skip the read.
            lastUpdate = SystemClock.uptimeMillis();
        }
        return this.cachedValue;
    }

    public abstract void putValue(KProperty property, Object value, PreferenceEditor editor);

    public abstract void putPrefValue(KProperty property, Object value, PreferenceStore preferences);

    public final void setValue(Object thisRef, KProperty property, Object value) {
        PreferenceModel model = (PreferenceModel) thisRef;
        if (model.inTransaction) {
            this.cachedValue = value;
            lastUpdate = SystemClock.uptimeMillis();
            PreferenceEditor editor = model.editor;
            // With no editor the value is still cached for this transaction, but nothing is queued
            // for writing.
            if (editor != null) {
                putValue(property, value, editor);
                if (persistent) {
                    // "__udt" key keeps the time of the last update
                    editor.putLong(getKey() + "__udt", System.currentTimeMillis());
                    return;
                }
            }
        } else {
            PreferenceStore preferences = model.getPreferences();
            // A null store makes the set do nothing, and the cache is not touched on this path.
            if (preferences != null) {
                putPrefValue(property, value, preferences);
                if (persistent) {
                    SharedPreferences.Editor editor = preferences.edit();
                    String key = getKey() + "__udt";
                    long currentTimeMillis = System.currentTimeMillis();
                    // edit() must return a PreferenceEditor, since it is cast to reach the wrapped
                    // SharedPreferences editor. apply() then commits the timestamp without
                    // blocking.
                    SharedPreferences.Editor updated = ((PreferenceEditor) editor).editor.putLong(key, currentTimeMillis);
                    updated.apply();
                }
            }
        }
    }
}
