/*
 * Holds a StateHolder whose initial value comes from an IntValueInitializer for the given index,
 * under the default mutation policy.
 */
package unnamed;

public final class LazyCallbackHolder implements ValueHolder {

  public final StateHolder value;

  public LazyCallbackHolder(int index, InitMarker marker) {
    this.value = StateFactory.create(new IntValueInitializer(index), MutationPolicy.DEFAULT);
  }
}
