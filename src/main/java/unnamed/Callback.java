/*
 * Single-method hook that turns a CallbackInput into any result object.
 */
package unnamed;

public interface Callback {
    Object apply(CallbackInput rightProfile);
}
