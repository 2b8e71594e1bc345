package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one registry of screen listeners: a screen registers its listener when it sets up its listeners and
 * unregisters it when it is destroyed (SearchActivity). No event that is handed to them is known from the callers.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public final CopyOnWriteArrayList<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(BusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(BusListener listener) {
        listeners.remove(listener);
    }
}
