package unnamed;

import android.content.Context;

/** The free plan detail sheet's title: the plan's name with its level (UrlLauncher.formatWithLevel). */
public final class PlanTextFormatter {
    private PlanTextFormatter() {
    }

    public static String formatDescription(int level, Context context, String name) {
        return UrlLauncher.formatWithLevel(level, context, name);
    }
}
