/*
 * Holds one shared AppHelper2 instance created with the argument 28.
 */
package unnamed;

public final class DefaultConfig {
    public static final AppHelper2 DEFAULT_CONFIG = new AppHelper2(28);
}
