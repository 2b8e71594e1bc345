package unnamed;

import android.app.dly.model.DailyCardConfig;

/** Stores the daily tab's card config (order and shown state) in the daily settings. */
public final class DailyCardConfigStore {
    public static final DailyCardConfigStore INSTANCE = new DailyCardConfigStore();

    private DailyCardConfigStore() {
    }

    public final void save(DailyCardConfig config) {
        DailyPrefs.saveConfig(config);
    }
}
