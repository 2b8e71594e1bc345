package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.core.utils.android.AppContext;

/**
 * What the user thinks of each exercise, as the workout toolbar's like and dislike buttons set it: per action id,
 * 1 = liked, 2 = disliked, none (0 or absent) = neither. Kept in the preferences file "like_dislike".
 */
public final class LikeAndDislikeCompanion {
    public static final int NONE = 0;
    public static final int LIKE = 1;
    public static final int DISLIKE = 2;

    private static SharedPreferences preferences() {
        return AppContext.get().getSharedPreferences("like_dislike", Context.MODE_PRIVATE);
    }

    public static Integer getLikeState(int actionId) {
        return preferences().getInt(String.valueOf(actionId), NONE);
    }

    public static void setLikeState(int actionId, int state) {
        preferences().edit().putInt(String.valueOf(actionId), state).apply();
    }
}
