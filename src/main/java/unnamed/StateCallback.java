package unnamed;

/** A callback told of a state (DispatchingFunction 9 installs it in a CallbackHolder). */
public interface StateCallback {
}
