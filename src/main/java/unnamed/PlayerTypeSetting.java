package unnamed;

/**
 * How the exercise animations play (the exercise info page's player choice): the user's coach mode (AppState), which the
 * instruction screen's frames sheet sets: 0 animation, 1 animation without cache, else picture frames (the 3D video for
 * the SpecialActions), as the replace-exercise screen plays them.
 */
public final class PlayerTypeSetting {
    public static final PlayerTypeSetting instance = new PlayerTypeSetting();

    private PlayerTypeSetting() {
    }

    public int getPlayerType() {
        return AppState.INSTANCE.getCoachMode();
    }
}
