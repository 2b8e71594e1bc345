package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.roundprogress.RoundProgressBar;

/** Shows the counter's steps of today on the step card: the count and the ring against the goal. */
public final class StepProgressCallback {
    public final TextView currentText;
    public final int goal;
    public final RoundProgressBar progressBar;
    public final int kind;

    public StepProgressCallback(TextView currentText, int goal, RoundProgressBar progressBar, int kind) {
        this.currentText = currentText;
        this.goal = goal;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    public void onSteps(int steps) {
        if (currentText != null) {
            currentText.setText(String.valueOf(steps));
        }
        if (goal != 0 && progressBar != null) {
            progressBar.setProgress(steps * 100 / goal);
        }
    }
}
