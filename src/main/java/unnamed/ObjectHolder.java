package unnamed;

/** A mutable reference that a listener or a task shares with the code that made it. */
public final class ObjectHolder {
    public Object value;
}
