package unnamed;

import evbevex.workoutplanner.weightloss.feature.guide.LevelChooseView;

/** Lays out the level bars once the view has its size (both kinds). */
public final class LevelLayoutRunnable implements Runnable {
    public final LevelChooseView view;
    public final int kind;

    public LevelLayoutRunnable(LevelChooseView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.rebuildLevels();
    }
}
