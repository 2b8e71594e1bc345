/*
 * Exposes ColorValue.unspecified as a long constant, read once at class initialization.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final long DEFAULT_VALUE;

    static {
        int flags = ColorValue.flags;
        DEFAULT_VALUE = ColorValue.unspecified;
    }
}
