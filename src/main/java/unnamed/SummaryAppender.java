package unnamed;

/** Appends a hidden separator and a number to an analytics value (the two strings are hidden: the first is used as is). */
public final class SummaryAppender {
    private SummaryAppender() {
    }

    public static StringBuilder append(String hidden, String key, StringBuilder builder, int value) {
        return builder.append(hidden).append(value);
    }
}
