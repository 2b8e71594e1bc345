package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * The companions of the screens that are opened by a static start: kind 4 = DisWorkoutInstructionActivity (a card's
 * workout, from the workouts tab, search, tags and fast workouts).
 */
public final class ActivityCompanion {
    public final int kind;

    public ActivityCompanion(int kind) {
        this.kind = kind;
    }

    /** Opens the card's workout: the card, the workout id, the open mode and whether a notification opened it. */
    public void start(Context context, CardModel card, long workoutId, int mode, boolean fromNotification) {
        Pair[] extras = new Pair[4];
        extras[0] = new Pair(StringUtils.join("", ""), card);
        extras[1] = new Pair(StringUtils.join("", ""), workoutId);
        extras[2] = new Pair(StringUtils.join("", ""), mode);
        extras[3] = new Pair(StringUtils.join("", ""), fromNotification);
        AnkoInternals.internalStartActivity(context, DisWorkoutInstructionActivity.class, extras);
    }
}
