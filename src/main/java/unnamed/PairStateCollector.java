package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The day-streak page's tips: one line each in the tips box, once the streak is loaded (it is -1 before). */
public final class PairStateCollector implements Function2<Object, Object, Object> {
    public final DayStreakActivity activity;

    public PairStateCollector(DayStreakActivity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Pair pair = (Pair) value;
        List tips = (List) pair.getFirst();
        int streak = ((Number) pair.getSecond()).intValue();
        LinearLayout box = activity.getBinding().labelContainer;
        box.removeAllViews();
        if (streak >= 0 && tips != null) {
            for (Object tip : tips) {
                TextView line = new TextView(activity);
                line.setText(String.valueOf(tip));
                line.setTextColor(activity.getColor(evbevex.workoutplanner.weightloss.R.color.white));
                box.addView(line);
            }
        }
        return Unit.INSTANCE;
    }
}
