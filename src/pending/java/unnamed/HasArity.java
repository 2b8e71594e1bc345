/*
 * A Sized type that also reports an int arity.
 */
package unnamed;

public interface HasArity extends Sized {
    int getArity();
}
