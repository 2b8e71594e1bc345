package unnamed;

import android.content.Context;

/**
 * The water tracker's services for the app (DailyDrinkView's locator, DrinkWaterActivity's WaterRepository.holder): today's
 * drink store over the water database and the daily goal. One instance, found with resolve(context) / get(context).
 */
public final class ServiceContainer {
    public static final ServiceContainer locator = new ServiceContainer(null);
    private static ServiceContainer instance;
    public final DailyWaterStore store;
    public final Object goalConfig = new GoalConfig();

    private ServiceContainer(Context context) {
        this.store = context == null ? null : new DailyWaterStore(context);
    }

    public final ServiceContainer resolve(Context context) {
        synchronized (ServiceContainer.class) {
            if (instance == null) {
                instance = new ServiceContainer(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final ServiceContainer get(Context context) {
        return resolve(context);
    }

    public final DailyWaterStore getStore() {
        return store;
    }

    /** The store under DrinkWaterActivity's name. */
    public final DailyWaterStore getTracker() {
        return store;
    }

    /** The daily settings' names: the same instance and today's water store. */
    public final ServiceContainer getInstance(Context context) {
        return resolve(context);
    }

    public final DailyWaterStore getCache() {
        return store;
    }
}
