package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

/**
 * The names of the workout categories and tags that the workouts tab, the tag screen and the search hints show:
 * 10 for women, 11-13 goals, 21-27 body areas, 31-33 needs, 34 fast workouts.
 */
public final class TypeNames {
    private TypeNames() {
    }

    public static String getName(int id, Context context) {
        switch (id) {
            case 10: return context.getString(R.string.tag_10);
            case 11: return context.getString(R.string.tag_11);
            case 12: return context.getString(R.string.tag_12);
            case 13: return context.getString(R.string.tag_13);
            case 21: return context.getString(R.string.tag_21);
            case 22: return context.getString(R.string.tag_22);
            case 23: return context.getString(R.string.tag_23);
            case 24: return context.getString(R.string.tag_24);
            case 25: return context.getString(R.string.tag_25);
            case 26: return context.getString(R.string.tag_26);
            case 27: return context.getString(R.string.tag_27);
            case 31: return context.getString(R.string.tag_31);
            case 32: return context.getString(R.string.tag_32);
            case 33: return context.getString(R.string.tag_33);
            case 34: return context.getString(R.string.tag_34);
            default: return "";
        }
    }

    public static String getShortName(int id, Context context) {
        return getName(id, context);
    }
}
