package unnamed;

import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ProPlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The pro plan preview's clicks: 0 back, 1 unlock (the premium screen), 2 join (the plan's instruction screen). */
public final class ClickCallback implements Function1 {
    public final ProPlanPreviewActivity activity;
    public final int kind;

    public ClickCallback(ProPlanPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                IapActivity.start(activity, 4);
                break;
            default: {
                Intent intent = new Intent(activity, PlanInstructionActivity.class);
                intent.putExtra(StringUtils.decode("", ""), activity.getPlanId());
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
