package unnamed;

import android.view.View;

import java.util.List;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The free plan preview's actions: 0 start (the plan's instruction screen), 1 the level picker, 2 back,
 * 3 the loaded days (into the day list), 4 "how it works" (shows or hides its description in the header).
 */
public final class PreviewAction implements Function1 {
    public final FreePlanPreviewActivity activity;
    public final int kind;

    public PreviewAction(FreePlanPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                activity.openInstructions();
                break;
            case 1:
                new PickerBottomSheetDialog(activity, activity.planId, Integer.valueOf(activity.levelIndex), false).show();
                break;
            case 2:
                activity.exitToHome();
                break;
            case 3: {
                PlanInstructionAdapter adapter = activity.getInstructionAdapter();
                adapter.setDayList(value instanceof List ? (List) value : java.util.Collections.emptyList());
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                View header = (View) activity.headerLazy.getValue();
                View description = header.findViewById(R.id.tvHowItWorkDes);
                description.setVisibility(description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
