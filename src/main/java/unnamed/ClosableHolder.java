package unnamed;

/** A holder closed from a callback (ActionDispatcher 24). */
public interface ClosableHolder extends CloseableResource {
}
