package unnamed;

import android.view.View;

/** The end of a spring bounce (ExerciseResultActivity.addSpringBounceEffect): the view scales back to its size. */
public final class BounceEndAction implements Runnable {
    public final View view;
    public final int kind;

    public BounceEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(300L).start();
    }
}
