package unnamed;

import android.view.LayoutInflater;

import java.util.ArrayList;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanDetailDialog;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionAdapter;
import kotlin.jvm.functions.Function0;

/** The free plan detail sheet's lazy values: 0 the day list's adapter (compact), 1 the plan's data, 2 the list's header. */
public final class DialogSupplier implements Function0 {
    public final FreePlanDetailDialog dialog;
    public final int kind;

    public DialogSupplier(FreePlanDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ArrayList days = new ArrayList();
                int count = PlanIconHelper.getDayCount(dialog.planId);
                for (int day = 0; day < count; day++) {
                    days.add(Integer.valueOf(day));
                }
                return new PlanInstructionAdapter(days, true, dialog.planId, dialog.dayIndex);
            }
            case 1:
                return LocalizedDataLoader.getDayData(dialog, dialog.planId);
            default:
                return LayoutInflater.from(dialog).inflate(R.layout.layout_free_plan_preview_header,
                        dialog.getBinding().content.list, false);
        }
    }
}
