/*
 * An abstract source whose single method returns a ProvidedItem; subclasses define how.
 */
package unnamed;

public abstract class Provider3 {
    public abstract ProvidedItem provide();
}
