package unnamed;

/** The demo player the user chose, as the replace-exercise rows read it: 3 animation (coach mode 0 or 1), 1 frames (the
 *  3D video for the SpecialActions). */
public final class PlayerSettings {
    private PlayerSettings() {
    }

    public static int getPlayerType() {
        int mode = AppState.INSTANCE.getCoachMode();
        return mode == 0 || mode == 1 ? 3 : 1;
    }
}
