package unnamed;

import evbevex.workoutplanner.weightloss.R;

// Attribute sets of HorizontalDashLineView and WorkoutTitleWithLevelView.
public final class DashLineStyleable {
    // 0: colour, 1: gap, 2: thickness, 3: dash width
    public static final int[] ATTRS = R.styleable.HorizontalDashLineView;
    // 0: badge colour, 1: badge corner radius, 2: level colour, 3: level text size, 4: badge margin,
    // 5: title colour, 6: title text size
    public static final int[] attrs = R.styleable.WorkoutTitleWithLevelView;

    private DashLineStyleable() {
    }
}
