package unnamed;

/** A mutable int that a listener or a task shares with the code that made it. */
public final class IntHolder {
    public int value;
}
