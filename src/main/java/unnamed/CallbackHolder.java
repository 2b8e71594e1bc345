package unnamed;

/** Holds the state callback that DispatchingFunction 9 installs. */
public class CallbackHolder {
    public StateCallback callback;
}
