package unnamed;

/**
 * The main screen's first lazily made holder (its primaryLazy, SwitchSupplier kind 13): load hands out the one
 * instance. The main screen keeps it and reads nothing from it in this version.
 */
public final class MainDataSource {
    public static final MainDataSource INSTANCE = new MainDataSource();

    private MainDataSource() {
    }

    public MainDataSource load() {
        return this;
    }
}
