package unnamed;

/** Ends the shown workout page (EventBus); type 0 starts the current exercise again. */
public final class FinishEvent {
    public int type;
}
