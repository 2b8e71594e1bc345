package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

/** "Day N" for a 0-based day index (AdManager.getPlanName). */
public final class DayNames {
    private DayNames() {
    }

    public static String getDayName(int index, Context context) {
        return context.getString(R.string.day_index, String.valueOf(index + 1));
    }
}
