package unnamed;

import android.content.Context;

/** Calories burnt per minute while walking, from the steps of a stretch of time and the counter's stride and weight. */
public final class CalorieCalculator {
    private static final CalorieCalculator INSTANCE = new CalorieCalculator();

    public static CalorieCalculator getInstance(Context context) {
        ConfigState.getInstance(context);
        return INSTANCE;
    }

    public Result calculate(int steps, int seconds) {
        Result result = new Result();
        if (seconds > 0) {
            result.calories = ConfigState.calories(steps, ConfigState.weight) * 60.0d / seconds;
        }
        return result;
    }

    public static final class Result {
        public double calories;
    }
}
