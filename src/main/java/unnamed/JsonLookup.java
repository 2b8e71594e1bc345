package unnamed;

/** Small text helpers of AdManager: a name put in parentheses, a file named after a message. */
public final class JsonLookup {
    private JsonLookup() {
    }

    public static String wrap(String text) {
        return "(" + text + ")";
    }

    public static String describe(Object subject, String message) {
        return message + subject;
    }
}
