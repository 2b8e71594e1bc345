package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The guide premium page's free-trial row: kind 0 its title and switch follow whether the trial is on (the texts
 * its kept-out other version names), kind 1 the row shows only while a trial is offered.
 */
public final class EventCollector implements Function2 {
    public final GuideIapActivity activity;
    public final Object continuation;
    public final int kind;

    public EventCollector(GuideIapActivity activity, Object continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean on = (Boolean) value;
        if (activity.freeTrialLayout == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            activity.freeTrialTitle.setText(activity.getString(on ? 2131952787 : 2131952022));
            activity.switchFreeTrial.setChecked(on);
        } else {
            activity.freeTrialLayout.setVisibility(on ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
