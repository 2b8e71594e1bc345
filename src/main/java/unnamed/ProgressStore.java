package unnamed;

// The plan days' progress store as the workout-instruction screen reads it before ProgressCalculator.getDayProgress.
public final class ProgressStore {
    public static final ProgressStore INSTANCE = new ProgressStore();
    public static final LazyValue holder = new LazyValue(() -> INSTANCE);

    private ProgressStore() {
    }
}
