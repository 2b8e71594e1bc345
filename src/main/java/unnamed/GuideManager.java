package unnamed;

/** The one guide manager of the app (HolderBase's default kind holds it) with the callback it reports to. */
public final class GuideManager {
    private static GuideManager instance;
    public IndexedCallback callback;

    private GuideManager() {
    }

    public static synchronized GuideManager getInstance() {
        if (instance == null) {
            instance = new GuideManager();
        }
        return instance;
    }
}
