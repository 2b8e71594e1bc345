package unnamed;

import android.view.LayoutInflater;

import java.util.ArrayList;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionAdapter;
import kotlin.jvm.functions.Function0;

/**
 * The free plan preview's lazy values: 0 the list's days (0 .. day count - 1), 1 the day list's adapter (compact:
 * the first day open, the others locked), 2 the plan's data, 3 the list's header (descriptions, how it works).
 */
public final class LazyFactory implements Function0 {
    public final FreePlanPreviewActivity activity;
    public final int kind;

    public LazyFactory(FreePlanPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ArrayList days = new ArrayList();
                int count = PlanIconHelper.getDayCount(activity.planId);
                for (int day = 0; day < count; day++) {
                    days.add(Integer.valueOf(day));
                }
                return days;
            }
            case 1:
                return new PlanInstructionAdapter((ArrayList) activity.contentLazy.getValue(), true, activity.planId,
                        activity.levelIndex);
            case 2:
                return LocalizedDataLoader.getDayData(activity, activity.planId);
            default:
                return LayoutInflater.from(activity).inflate(R.layout.layout_free_plan_preview_header,
                        activity.getBinding().recyclerView, false);
        }
    }
}
