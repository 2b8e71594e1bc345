package unnamed;

/** Sets up the workout's view model; mode 1 is the portrait phone layout, 0 landscape or tablet. */
public final class InitEvent {
    public final int mode;

    public InitEvent(int mode) {
        this.mode = mode;
    }
}
