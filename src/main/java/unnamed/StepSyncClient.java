package unnamed;

import android.content.Context;

/**
 * Stand-in for the health platform's step sync (the daily tab asks once for its authorization): no fitness service is
 * served here (play-services-fitness), so the device never supports it and nothing is asked.
 */
public final class StepSyncClient {
    public static final StepSyncClient INSTANCE = new StepSyncClient();

    public boolean isSupported(Context context) {
        return false;
    }

    public void requestAuthorization(Context context) {
    }
}
