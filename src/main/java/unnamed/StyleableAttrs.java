package unnamed;

import evbevex.workoutplanner.weightloss.R;

// Attribute set of GradientRoundProgressBar.
public final class StyleableAttrs {
    // 0: center drawable, 1: its padding, 2: text colour, 3: text font, 4: text size, 5: max,
    // 6: progress style, 7: ring colour, 8: progress colour, 9: ring width, 10: style, 11: text shown
    public static final int[] gradientRoundProgressBar = R.styleable.GradientRoundProgressBar;

    private StyleableAttrs() {
    }
}
