package unnamed;

/** Hidden strings (resolve): a call returns its first argument as it is. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static String resolve(String s, String key) {
        return s;
    }
}
