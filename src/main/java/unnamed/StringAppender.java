package unnamed;

/** Appends two numbers, each followed by its label. */
public final class StringAppender {
    public static void appendTwoInts(int first, int second, String firstLabel, String secondLabel, StringBuilder sb) {
        sb.append(first).append(firstLabel).append(second).append(secondLabel);
    }
}
