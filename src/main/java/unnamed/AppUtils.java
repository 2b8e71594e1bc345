package unnamed;

/** The app's hidden strings under the water history's name: decode hands back its first argument (see StringUtils). */
public final class AppUtils {
    private AppUtils() {
    }

    public static String decode(String text, String key) {
        return StringUtils.decode(text, key);
    }
}
