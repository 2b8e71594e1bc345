package unnamed;

/**
 * Told when a level bar of a LevelChooseView is picked; kind 24 is the guide's level page (it stores the level and
 * the page shows the level's face and label).
 */
public final class LevelChangeListener {
    public final Object target;
    public final int kind;

    public LevelChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onLevelChanged(int level) {
        switch (kind) {
            case 24:
                PrefsStore.INSTANCE.setLevel(level);
                if (target instanceof LevelGuideFragment) {
                    ((LevelGuideFragment) target).showLevelFace(level); // the page's face and label follow the level
                }
                return;
            default:
        }
    }
}
