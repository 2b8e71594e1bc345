package unnamed;

/** Merged string joins: a pair of empty strings is a hidden string (StringUtils.decode), used as it is. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String hidden, String key) {
        return hidden;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
