package unnamed;

import android.content.Context;

/**
 * How the exercise animations play (the exercise info page's player choice): 0 picture frames, 1 picture frames without
 * cache, else animation (frames for the SpecialActions). Kept in the app's preferences; animation unless set.
 */
public final class PlayerTypeSetting {
    public static final PlayerTypeSetting instance = new PlayerTypeSetting();

    private PlayerTypeSetting() {
    }

    public int getPlayerType() {
        return AppHolder.app.getSharedPreferences("player_type_sp", Context.MODE_PRIVATE).getInt("player_type", 2);
    }
}
