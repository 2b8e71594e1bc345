/*
 * Base for preference-backed properties that read and write through a PrefsBase owner, keeping a
 * cached copy while that owner is in a transaction. Outside a transaction every read calls
 * loadValue and every write calls saveValue on the owner's preferences. Inside a transaction
 * writes go to the owner's shared editor and to the cache, and reads reuse the cache unless it
 * predates the transaction start. Subclasses supply the load, save, store and key methods. With
 * syncToPrefs set, each write that reaches storage also records the current wall-clock time under
 * a key built from prefKey().
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;

import kotlin.reflect.KProperty;

public abstract class CachedPreferenceProperty {
    public final boolean syncToPrefs;
    public long lastReadTime;
    public Object cachedValue;

    public abstract Object loadValue(final KProperty<?> kProperty, final PreferenceStore preferenceStore);
    public abstract void saveValue(final KProperty<?> kProperty, final Object o, final PreferenceStore preferenceStore);
    public abstract void storeValue(final KProperty<?> kProperty, final Object o, final PreferenceEditor preferenceEditor);
    public abstract String prefKey();

    public CachedPreferenceProperty(final boolean syncToPrefs) {
        super();
        this.syncToPrefs = syncToPrefs;
    }

    /**
     * The getClass calls make a null owner or null property fail with NullPointerException before
     * any work is done.
     */
    public final Object getValue(final Object o, final KProperty<?> kProperty) {
        ((PrefsBase)o).getClass();
        kProperty.getClass();
        PrefsBase prefsBase = (PrefsBase)o;
        // Outside a transaction the cache is neither read nor updated.
        if (!prefsBase.inTransaction) {
            return this.loadValue(kProperty, prefsBase.getPreferences());
        }
        // inside a transaction the value is reloaded only if it was read before the transaction started
        if (this.lastReadTime < prefsBase.transactionStartTime) {
            this.cachedValue = this.loadValue(kProperty, prefsBase.getPreferences());
            this.lastReadTime = SystemClock.uptimeMillis();
        }
        return this.cachedValue;
    }

    public final void setValue(final Object o, final KProperty<?> kProperty, final Object o2) {
        ((PrefsBase)o).getClass();
        kProperty.getClass();
        final PrefsBase prefsBase = (PrefsBase)o;
        if (prefsBase.inTransaction) {
            this.cachedValue = o2;
            this.lastReadTime = SystemClock.uptimeMillis();
            final PreferenceEditor transactionEditor = prefsBase.editor;
            // Without an editor only the cache changes, so the new value lasts only until it is
            // reloaded.
            if (transactionEditor != null) {
                this.storeValue(kProperty, o2, transactionEditor);
                if (this.syncToPrefs) {
                    // Example: a prefKey() of "weight" gives the key "weight__udt", because '_'
                    // and "_udt" are both appended.
                    transactionEditor.putLong(this.prefKey() + '_' + "_udt", System.currentTimeMillis());
                }
            }
        }
        else {
            final PreferenceStore preferences = prefsBase.getPreferences();
            if (preferences != null) {
                this.saveValue(kProperty, o2, preferences);
                if (this.syncToPrefs) {
                    final SharedPreferences.Editor editor = preferences.edit();
                    final String s = this.prefKey() + '_' + "_udt";
                    final long currentTimeMillis = System.currentTimeMillis();
                    // The editor returned by edit() is cast to PreferenceEditor and its delegate
                    // stores the timestamp; apply() writes it without waiting.
                    final SharedPreferences.Editor updated = ((PreferenceEditor)editor).delegate.putLong(s, currentTimeMillis);
                    updated.apply();
                }
            }
        }
    }

}
