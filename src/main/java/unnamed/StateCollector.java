package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The guide premium page's plan rows (kind 0): the chosen subscription's row shows selected, the other not. */
public final class StateCollector implements Function2 {
    public final GuideIapActivity activity;
    public final Object continuation;
    public final int kind;

    public StateCollector(GuideIapActivity activity, Object continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        GuideIapActivity a = activity;
        if (a.monthItem == null) {
            return Unit.INSTANCE;
        }
        boolean month = GuideIapViewModel.MONTH_SKU.equals(((Pair) value).getFirst());
        a.monthImgSelect.setImageResource(month ? R.drawable.ic_guide_select : R.drawable.ic_guide_no_select);
        a.yearImgSelect.setImageResource(month ? R.drawable.ic_guide_no_select : R.drawable.ic_guide_select);
        a.monthSelectBg.setVisibility(month ? View.VISIBLE : View.GONE);
        a.monthNoSelectBg.setVisibility(month ? View.GONE : View.VISIBLE);
        a.yearSelectBg.setVisibility(month ? View.GONE : View.VISIBLE);
        a.yearNoSelectBg.setVisibility(month ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
