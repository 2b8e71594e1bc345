package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus (greenrobot EventBus): the default one reaches the subscribers registered with EventBus.getDefault(). */
public final class EventDispatcher {
    private static volatile EventDispatcher defaultInstance;
    public final EventBus bus;

    /** A bus of its own. */
    public EventDispatcher() {
        this(new EventBus());
    }

    private EventDispatcher(EventBus bus) {
        this.bus = bus;
    }

    public static EventDispatcher getDefault() {
        EventDispatcher instance = defaultInstance;
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventDispatcher(EventBus.getDefault());
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.post(event);
    }

    public static void dispatch(Object event) {
        getDefault().post(event);
    }
}
