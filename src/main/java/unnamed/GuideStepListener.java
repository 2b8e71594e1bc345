package unnamed;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A step of the plan-generating progress: the screen's title moves on to the next answer it sums up (after the last: the plan is ready). */
public final class GuideStepListener implements Function1<Integer, Unit> {
    public final NewUserGuideGeneratingActivity activity;

    public GuideStepListener(NewUserGuideGeneratingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer step) {
        activity.updateTitle(step + 1);
        return Unit.INSTANCE;
    }
}
