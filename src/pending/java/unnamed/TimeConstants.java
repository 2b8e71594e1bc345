/*
 * Holds a zero int and a long built once at class load by ToolkitUtils.createMaxConstraints(0, 0,
 * 15).
 */
package unnamed;

public abstract class TimeConstants {
    public static final long ZERO_DURATION;
    public static final int ZERO_INT;

    static {
        ZERO_INT = 0;
        ZERO_DURATION = ToolkitUtils.createMaxConstraints(0, 0, 15);
    }
}
