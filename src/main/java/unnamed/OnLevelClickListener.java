package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.guide.LevelChooseView;

/** A tap on a level bar (kind 6): the bar's tag is its level; the view selects it and tells its listener. */
public final class OnLevelClickListener implements View.OnClickListener {
    public final int kind;
    public final View bar;
    public final LevelChooseView chooseView;

    public OnLevelClickListener(int kind, View bar, LevelChooseView chooseView) {
        this.kind = kind;
        this.bar = bar;
        this.chooseView = chooseView;
    }

    @Override
    public void onClick(View v) {
        int level = (Integer) bar.getTag();
        chooseView.setLevel(level);
        LevelChangeListener listener = chooseView.getListener();
        if (listener != null) {
            listener.onLevelChanged(level);
        }
    }
}
