package unnamed;

import android.view.View;

import java.util.Calendar;

/** Merged static helpers: the content view that a view binding binds, the throw of an unhandled case, a calendar set and read. */
public final class Bits {
    private Bits() {
    }

    public static View rootView(String name, String label, Object host, Object owner) {
        return ViewInflater.contentView(name, label, host, owner);
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    /** Sets two calendar fields (e.g. SECOND and MILLISECOND) and returns the calendar's time in millis. */
    public static long setAndGetMillis(Calendar calendar, int field1, int value1, int field2, int value2) {
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }

    /** One step of a data class's hash: (hash + the int's hash) * factor. */
    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** The same step under PlanSnapshot.hashCode's name. */
    public static int combineHash(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    /** A builder that starts with the text and the separator (ExerciseActivity's "day_index" label). */
    public static StringBuilder builderOf(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }
}
