/*
 * Logger that adds a tag, which can be nested, in front of each message and sends it to an event
 * source. Derived loggers extend the tag with an index or a dotted sub-tag and keep the source and
 * flags.
 */
package unnamed;

public final class TaggedLogger {
    /**
     * Root logger with an empty tag, debug off and verbose on.
     */
    public static final TaggedLogger ROOT = new TaggedLogger(EventSource.DEFAULT, "", false, true);
    public final boolean debugEnabled;
    public final EventSource logger;
    public final String tag;
    public final boolean verbose;

    public TaggedLogger(EventSource eventSource, String tag, boolean debugEnabled, boolean verbose) {
        this.logger = eventSource;
        this.tag = tag;
        this.debugEnabled = debugEnabled;
        this.verbose = verbose;
    }

    public final void logInt(int code) {
        // Logs only the tag, with the given code, as an event.
        this.logger.logEvent(0, code, formatMessage(""));
    }

    public final String formatMessage(String message) {
        // An empty message gives just the tag; any other gives tag: message.
        if (message.isEmpty()) {
            return this.tag;
        }
        return Bits.concat(this.tag, ": ", message);
    }

    public final void logMessage(int code, String message) {
        this.logger.logEvent(0, code, formatMessage(message));
    }

    public final void logNotice(int code) {
        // Notices go through logError rather than logEvent.
        this.logger.logError(0, code, formatMessage(""));
    }

    public final void logNoticeMessage(int code, String message) {
        this.logger.logError(0, code, formatMessage(message));
    }

    public final void logThrowable(String message, Throwable throwable) {
        // Always logs code 3001 and appends the stack trace after a newline.
        this.logger.logError(0, 3001, formatMessage(message) + "\nexception=" + AppUtils.stackTraceToString(throwable));
    }

    public final TaggedLogger withIndex(int index) {
        // Example: tag net with index 2 becomes net[2].
        return new TaggedLogger(this.logger, this.tag + "[" + index + "]", this.debugEnabled, this.verbose);
    }

    public final TaggedLogger withSubTag(String subTag) {
        String fullTag;
        String tag = this.tag;
        // Under an empty tag the sub-tag stands alone; otherwise net with io gives net.io.
        if (tag.isEmpty()) {
            fullTag = subTag;
        } else {
            fullTag = Bits.concat(tag, ".", subTag);
        }
        return new TaggedLogger(this.logger, fullTag, this.debugEnabled, this.verbose);
    }

    public final TaggedLogger withoutFlag() {
        return new TaggedLogger(this.logger, this.tag, false, this.verbose);
    }
}
