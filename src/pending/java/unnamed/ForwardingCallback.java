package unnamed;

/**
 * Forwards change and finish events to target.refresh(), and ignores start events.
 */
public final class ForwardingCallback implements StateListener {
    public final Refreshable target;

    public ForwardingCallback(Refreshable target) {
        this.target = target;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onChanged() {
        this.target.refresh();
    }

    @Override
    public final void onFinished() {
        this.target.refresh();
    }
}
