/*
 * Holds a single SharedState created when the class is loaded and shared through the static field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedState instance = new SharedState();
}
