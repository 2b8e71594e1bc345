package unnamed;

/** A listener that a screen keeps in the {@link ListenerRegistry} while it lives (SearchActivity's SearchController). */
public interface BusListener {
}
