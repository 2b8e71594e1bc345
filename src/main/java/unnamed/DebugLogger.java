package unnamed;

import timber.log.Timber;

/** The app's debug log, handed on to Timber; {@link #tag} gives a logger for one tag. */
public final class DebugLogger {
    /** The untagged logger (the splash's start-up step logs through it). */
    public static final DebugLogger logger = new DebugLogger();

    private DebugLogger() {
    }

    /** A message with format arguments, as Timber takes them. */
    public void debug(String message, Object[] args) {
        Timber.d(message, args);
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void warn(String message) {
        Timber.w(message);
    }

    public static void trace(String message) {
        Timber.v(message);
    }

    public static void logWarning(String message) {
        Timber.w(message);
    }

    public static void logDetail(String message) {
        Timber.d(message);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged forTag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged getLogger(String tag) {
        return new Tagged(tag);
    }

    /** Logs under one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Timber.tag(tag).d(message);
        }

        public void v(String message) {
            Timber.tag(tag).v(message);
        }

        public void verbose(String message) {
            Timber.tag(tag).v(message);
        }

        public void info(String message) {
            Timber.tag(tag).i(message);
        }

        public void warn(String message) {
            Timber.tag(tag).w(message);
        }
    }
}
