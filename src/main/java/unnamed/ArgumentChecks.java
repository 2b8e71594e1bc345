package unnamed;

/** Argument checks (LevelChooseDialog's context check with hidden names; SwitchableWrapper's size check): a null or a failed check throws. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNull(String a, String b, Object value, String c, String d) {
        if (value == null) {
            throw new NullPointerException(a + b + c + d);
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
