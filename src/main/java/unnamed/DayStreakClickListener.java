package unnamed;

import android.content.Intent;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The day-streak page's buttons, by kind: 0 continue (as back: at the end of a workout the page goes on where
 * its intent says, else it closes), 1 share the streak as text.
 */
public final class DayStreakClickListener implements Function1<Object, Object> {
    public final DayStreakActivity activity;
    public final int kind;

    public DayStreakClickListener(DayStreakActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        SegmentRecord state = (SegmentRecord) activity.getViewModel().progressState.state.getValue();
        if (kind == 0) {
            if (state.id == 1) {
                activity.handleBack();
            } else {
                activity.finish();
            }
        } else {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, state.level + " " + activity.getBinding().tvDayStreak.getText());
            activity.startActivity(Intent.createChooser(send, null));
        }
        return Unit.INSTANCE;
    }
}
