package unnamed;

import android.content.Context;

import com.zaldadex.pedometer.provider.PedometerProvider;

/** The step counter's records, as the general settings' delete-all-data clears them. */
public final class StepDataHelper {
    private StepDataHelper() {
    }

    public static void resetSteps(Context context) {
        context.getContentResolver().delete(PedometerProvider.getContentUri(context), null, null);
    }
}
