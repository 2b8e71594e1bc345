package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

/** A plan's or card's name with its level or day (AdManager.getPlanName); levels and days are shown from 1. */
public final class PlanNameFormatter {
    private PlanNameFormatter() {
    }

    public static String withLevel(int level, Context context, String name) {
        return name + " · " + context.getString(R.string.x_plan_25m_05_lv_7, String.valueOf(level + 1));
    }

    public static String withDay(int index, Context context, String name) {
        return name + " · " + DayNames.getDayName(index, context);
    }
}
