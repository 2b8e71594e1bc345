package unnamed;

/** Merged helpers of the hidden-string kind; here the error that a halt which came back throws. */
public final class StringCipherHelper {
    private StringCipherHelper() {
    }

    public static RuntimeException newError(int kind, String message) {
        return Errors.newError(kind, message);
    }

    /** Appends a hidden label and a number to a builder (WorkoutInstructionActivity's log line). */
    public static StringBuilder appendInt(String value, String key, StringBuilder builder, int number) {
        builder.append(StringUtils.decode(value, key));
        builder.append(number);
        return builder;
    }
}
