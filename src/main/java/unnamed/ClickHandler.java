package unnamed;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuidePlanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The guide plan screen's buttons: 0 start the plan, 1 explore; both open the main screen with the plan made. */
public final class ClickHandler implements Function1 {
    public final NewUserGuidePlanActivity activity;
    public final int kind;

    public ClickHandler(NewUserGuidePlanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        EventTracker.track(StringUtils.decode("", ""), String.valueOf(kind));
        activity.navigateToMain();
        return Unit.INSTANCE;
    }
}
