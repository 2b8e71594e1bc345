package unnamed;

/** Merged static helpers: string builders started with a value, joins, and the hash step of hashCode methods. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** Logs an error of a start-up step that goes on without it (the main screen's consent step). */
    public static void logError(Throwable error) {
        android.util.Log.e("MainStartup", String.valueOf(error), error);
    }

    /** A plan's day as the plan cards show it ("1" for the first day). */
    public static StringBuilder dayLabel(int day) {
        return new StringBuilder().append(day);
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String prefixValueSuffix(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static StringBuilder startWith(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderOf(Object value) {
        return startWith(value);
    }

    public static StringBuilder of(Object value) {
        return startWith(value);
    }

    public static StringBuilder fromInt(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder format(int value) {
        return fromInt(value);
    }

    public static StringBuilder formatInt(int value) {
        return fromInt(value);
    }

    public static StringBuilder toText(int value) {
        return fromInt(value);
    }

    public static StringBuilder fromLong(long value) {
        return new StringBuilder().append(value);
    }

    public static int combineHash(int hash, int factor, Object item) {
        return Errors.combineHash(hash, factor, item);
    }

    public static int combine(int hash, int factor, Object item) {
        return Errors.combineHash(hash, factor, item);
    }

    /** The one parameter of an analytics event (a workout id), to be finished by BuilderHelper.merge. */
    public static StringBuilder singletonParams(long value) {
        return new StringBuilder().append(value);
    }
}
