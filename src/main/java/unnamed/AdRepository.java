package unnamed;

/** The water tracker's services under the daily settings' name: Companion.getInstance(context).getCache() is today's water store. */
public final class AdRepository {
    public static final ServiceContainer Companion = ServiceContainer.locator;

    private AdRepository() {
    }
}
