package unnamed;

import android.content.Context;

/** A workout type's plan facts (its days); plan data doesn't ship, so none is found and the callers keep their defaults. */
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
        return null;
    }
}
