package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus (greenrobot), made on first use; ActionDownloadRepo.getEventBus() hands it out. */
public final class EventDispatchers {
    public static final AnalyticsHolder DEFAULT = new AnalyticsHolder(EventBus::getDefault);

    private EventDispatchers() {
    }
}
