package color;

/** Colour ints as the "#AARRGGBB" text that the explore JSON holds. */
public final class HexColorUtil {
    private HexColorUtil() {
    }

    public static String toHexString(int color) {
        return String.format("#%08X", color);
    }
}
