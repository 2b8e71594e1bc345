package unnamed;

/** The course recommendation titles: the text with its first letter upper-case. */
public final class TextFormatUtils {
    private TextFormatUtils() {
    }

    public static String formatTitle(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + text.substring(1);
    }
}
