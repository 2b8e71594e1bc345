package workout.core.app;

import evbevex.workoutplanner.weightloss.R;

// Attribute sets that the views read from their layouts.
public final class Styleables {
    // 0: level, 1: progress colour
    public static final int[] LevelChooseCard = R.styleable.LevelChooseCard;

    private Styleables() {
    }
}
