package unnamed;

/** The guide premium page: the free-trial switch was turned on or off. */
public final class CheckedChangedEvent {
    public final boolean isChecked;

    public CheckedChangedEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
