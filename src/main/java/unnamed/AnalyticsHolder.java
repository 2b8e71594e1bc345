package unnamed;

import java.io.Serializable;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made once, on first use, under a lock (Kotlin's synchronized lazy). */
public final class AnalyticsHolder implements InstanceHolder, Serializable {
    private static final Object UNSET = new Object();

    /** The app's language holder, made once at start. */
    public static volatile AnalyticsHolder instance;
    public static final Object lock = new Object();

    /** The language manager that this holder hands out; set by whoever makes the holder. */
    public Object holder;

    private Function0 initializer;
    private volatile Object value = UNSET;

    public AnalyticsHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    public AnalyticsHolder(int kind) {
        this.initializer = null;
    }

    /** The language that the app shows: the device's. */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer == null ? null : initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
