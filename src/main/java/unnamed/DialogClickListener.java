package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanDetailDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The free plan detail sheet's clicks: 0 its button (cancel: the sheet closes), 1 "how it works" (its description). */
public final class DialogClickListener implements Function1 {
    public final FreePlanDetailDialog dialog;
    public final int kind;

    public DialogClickListener(FreePlanDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        if (kind == 0) {
            dialog.close();
        } else {
            View description = dialog.getHeaderView().findViewById(R.id.tvHowItWorkDes);
            description.setVisibility(description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
