/*
 * Only createSession must be implemented; the enabled-change and factory-attach hooks default to
 * doing nothing.
 */
package unnamed;

public interface SessionCallbacks {
    default void onEnabledChanged(boolean z) {
    }

    SessionHandle createSession(SessionRequest request);

    default void onFactoryAttached(MediaComponentFactory mediaComponentFactory) {
    }
}
