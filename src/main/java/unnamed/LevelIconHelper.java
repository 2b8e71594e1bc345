package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

/**
 * Icons and tags of the level-adjust preview's rows. No file names an icon or a tag text per measure (plan data doesn't
 * ship): a measure that rises shows the rise icon, one that falls the descend icon, else the level icon; the tag is
 * the measure's name.
 */
public final class LevelIconHelper {
    private LevelIconHelper() {
    }

    public static int getIconRes(LevelField type, boolean after, boolean highlight, int trend) {
        if (after && trend > 0) {
            return R.drawable.icon_preview_rise;
        }
        if (after && trend < 0) {
            return R.drawable.icon_preview_descend;
        }
        return R.drawable.ic_adjust_level_plus;
    }

    public static String getTagText(Context context, LevelField type) {
        return type == null ? "" : type.name();
    }
}
