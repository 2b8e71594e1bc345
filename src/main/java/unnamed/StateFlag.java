/*
 * Immutable int holder with shared OFF (0) and ON (1) instances; equality is by identity.
 */
package unnamed;

public final class StateFlag {

    public static final StateFlag OFF;
    public static final StateFlag ON;
    public final int code;

    static {
        OFF = new StateFlag(0);
        ON = new StateFlag(1);
    }

    public StateFlag(int code) {
        this.code = code;
    }
    
}
