package unnamed;

/** The demo player the user chose (coach mode: 1 frames, 3 animation, else video), as the replace-exercise rows read it. */
public final class PlayerSettings {
    private PlayerSettings() {
    }

    public static int getPlayerType() {
        return AppState.INSTANCE.getCoachMode();
    }
}
