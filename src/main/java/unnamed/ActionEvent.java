package unnamed;

/**
 * An exercise page's request to the workout screen (EventBus): `action` 0 the exercise is done (on to the next),
 * 1 pause, 2 back to the exercise before. The view models send it with their own event kinds.
 */
public final class ActionEvent {
    public int action;

    public ActionEvent() {
    }

    public ActionEvent(boolean pause) {
        this.action = pause ? 1 : 2;
    }

    public ActionEvent(int action) {
        this.action = action;
    }
}
