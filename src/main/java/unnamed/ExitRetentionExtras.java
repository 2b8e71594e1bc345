/*
 * Lazily reads one value from the launch intent of the given ExitRetentionActivity, picked by
 * type: type 0 yields the EXTRA_LEVEL boolean and every other type yields a SessionStats
 * parcelable.
 */
package unnamed;

import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.doaction.ExitRetentionActivity;

public final class ExitRetentionExtras implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final ExitRetentionActivity activity;

    public ExitRetentionExtras(ExitRetentionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object result;

        switch (type) {
            case 0 -> {
                AppMiscHelper helper = ExitRetentionActivity.helper;
                Intent intent = this.activity.getIntent();
                // With no intent, type 0 falls back to false and other types to null, so type 0
                // never returns null.
                result = (intent != null ? intent.getBooleanExtra(ExitRetentionActivity.EXTRA_LEVEL, false) : false);
            }

            default -> {
                AppMiscHelper helper = ExitRetentionActivity.helper;
                Intent intent = this.activity.getIntent();
                result = (intent != null ? (SessionStats) intent.getParcelableExtra(StringUtils.decode("", "")) : null);
            }
        }

        return result;
    }
}
