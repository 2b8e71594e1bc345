package unnamed;

// The resource download queue's holder as the workout-instruction screen reads it before a reload.
public final class DownloadQueue {
    public static final DownloadQueue INSTANCE = new DownloadQueue();
    public static final LazyValue holder = new LazyValue(() -> INSTANCE);

    private DownloadQueue() {
    }
}
