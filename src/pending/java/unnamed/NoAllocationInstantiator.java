/*
 * Instantiator that refuses every request by throwing an exception that names the class.
 */
package unnamed;

public final class NoAllocationInstantiator extends AppHelper {
    @Override
    public final Object newInstance(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
