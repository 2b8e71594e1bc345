package unnamed;

/** The water tracker's services under DrinkWaterActivity's name: holder.get(context) is the ServiceContainer. */
public final class WaterRepository {
    public static final ServiceContainer holder = ServiceContainer.locator;

    private WaterRepository() {
    }
}
