package unnamed;

/** Merged helpers: the hidden-string calls (each returns its first argument as it is) and number text. */
public final class BindingMessageBuilder {
    private BindingMessageBuilder() {
    }

    public static String build(String value, String key) {
        return value;
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String formatNumber(double value, int digits) {
        return StringUtils.formatDecimal(value, digits);
    }

    public static String formatNumber(double value) {
        return formatNumber(value, 1);
    }
}
