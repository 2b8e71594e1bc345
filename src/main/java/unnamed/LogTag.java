package unnamed;

import android.content.Context;
import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;

/**
 * A screen's start spec (DayStreakActivity.streakSpec, kind 2; ReplaceExerciseActivity.TAG, kind 24): launch/start open
 * the day-streak page, with the value it reads (the finished workout's id or seconds) when one is given.
 */
public final class LogTag {
    public final int kind;

    public LogTag(int kind) {
        this.kind = kind;
    }

    /** The Kotlin default-arguments form (ExerciseActivity, PlanInstructionActivity): from, then the value or null. */
    public static void launch(LogTag spec, Context context, int from, Long value, int mask) {
        Intent intent = new Intent(context, DayStreakActivity.class);
        if (value != null) {
            intent.putExtra(StringUtils.decode("", ""), value.longValue());
        }
        context.startActivity(intent);
    }

    public static void start(LogTag spec, Context context, int from, long value, int mask) {
        launch(spec, context, from, value, mask);
    }
}
