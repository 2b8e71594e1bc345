package unnamed;

import android.content.Context;

/**
 * The name of a workout category (the discover workout's tags): the string "workout_tag_<id>" where the app ships one,
 * else empty (no category names ship with the app).
 */
public final class ActionLabels {
    private ActionLabels() {
    }

    public static String getLabel(int categoryId, Context context) {
        int resId = context.getResources().getIdentifier("workout_tag_" + categoryId, "string", context.getPackageName());
        return resId != 0 ? context.getString(resId) : "";
    }
}
