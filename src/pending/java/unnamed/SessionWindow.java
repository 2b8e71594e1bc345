/*
 * Immutable holder that pairs a session with a start time and an end time.
 */
package unnamed;

public final class SessionWindow {
    public final Session session;
    public final long startTime;
    public final long endTime;

    public SessionWindow(Session session, long l, long l1) {
        this.session = session;
        this.startTime = l;
        this.endTime = l1;
    }
}
