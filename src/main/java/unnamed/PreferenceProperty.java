package unnamed;

import java.nio.charset.Charset;

/**
 * Merged static state and helpers: the last counts that the screens read back, text bytes, array checks. Also the base
 * of the exercise picker's events (TokenHolder: the search text), which ActionSelectViewModel.handleEvent takes.
 */
public class PreferenceProperty {
    public static int lastCount;
    public static int lastTotal;
    public static int localCount;
    public static int localTotal;
    public static int planDone;
    public static int planTotal;

    public PreferenceProperty() {
    }

    public static byte[] encodeToBytes(String text, Charset charset) {
        return text.getBytes(charset);
    }

    /** Throws when one of the first length elements is null. */
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
