package config;

/** The explore tab's configuration, one instance for the app. */
public final class ExploreConfigManager {
    private static final ExploreConfigManager instance = new ExploreConfigManager();

    public static ExploreConfigManager getInstance() {
        return instance;
    }
}
