package unnamed;

import android.content.Context;

import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil;

/** A workout type's plan facts (its days, from the app's plan loader); null when no plan data is found, so the callers keep their defaults. */
public final class WorkoutInfoLoader {
    public static final class Info {
        public final int days;

        public Info(int days) {
            this.days = days;
        }
    }

    private WorkoutInfoLoader() {
    }

    public static Info load(Context context, int workoutType) {
        int days = DayListLoader.load(context, AdjustDiffUtil.getDiffPlanId(workoutType), false).size();
        return days == 0 ? null : new Info(days);
    }
}
