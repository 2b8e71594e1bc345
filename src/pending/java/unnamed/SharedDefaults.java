/*
 * Holds one Dispatcher instance shared by all users through a static constant.
 */
package unnamed;

public abstract class SharedDefaults {
    /**
     * The shared Dispatcher.
     */
    public static final Dispatcher DISPATCHER = new Dispatcher();
}
