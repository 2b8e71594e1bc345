package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.roundprogress.RoundProgressBar;

import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView;

/** Shows the water card's cups of today against the goal: the count, the goal, the ring (from the last shown percent). */
public final class ProgressUpdater {
    public final DailyDrinkView view;
    public final View minCupView;
    public final boolean animate;
    public final IntHolder progress;
    public final RoundProgressBar progressBar;
    public final TextView currentText;
    public final TextView totalText;

    public ProgressUpdater(DailyDrinkView view, View minCupView, boolean animate, IntHolder progress, RoundProgressBar progressBar,
                           TextView currentText, TextView totalText) {
        this.view = view;
        this.minCupView = minCupView;
        this.animate = animate;
        this.progress = progress;
        this.progressBar = progressBar;
        this.currentText = currentText;
        this.totalText = totalText;
    }

    public void update(int cups, int targetCups) {
        view.currentCups = cups;
        if (currentText != null) {
            currentText.setText(String.valueOf(cups));
        }
        if (totalText != null) {
            totalText.setText("/" + targetCups);
        }
        if (minCupView != null) {
            minCupView.setEnabled(cups > 0);
        }
        int percent = targetCups > 0 ? Math.min(cups * 100 / targetCups, 100) : 0;
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        progress.value = percent;
    }
}
