package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result screen's three feel options (kind 0 hard, 1 just right, 2 too easy): the chosen one is marked, the
 * choice is logged and the screen goes on to its next page.
 */
public final class ViewClickAction implements Function1<View, Object> {
    public final ExerciseResultActivity activity;
    public final FeelInquiryBinding views;
    public final int kind;

    public ViewClickAction(ExerciseResultActivity activity, FeelInquiryBinding views, int kind) {
        this.activity = activity;
        this.views = views;
        this.kind = kind;
    }

    @Override
    public Object invoke(View view) {
        views.optionLeft.setSelected(kind == 0);
        views.optionMiddle.setSelected(kind == 1);
        views.optionRight.setSelected(kind == 2);
        AnalyticsLogger.log("result_feel", String.valueOf(kind));
        activity.openNextPage();
        return Unit.INSTANCE;
    }
}
