package unnamed;

import java.util.ArrayList;
import java.util.List;

import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * ReplaceExerciseActivity's state handlers: 1 shows the rows (or, with a search text, the matching actions),
 * 2 redraws the checks and lets the replace button act only on a pick.
 */
public final class ActionFlowHandler implements Function2 {
    public final ReplaceExerciseActivity activity;
    public final int kind;

    public ActionFlowHandler(ReplaceExerciseActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind == 1) {
            Pair rowsAndFilter = (Pair) value;
            String filter = (String) rowsAndFilter.getSecond();
            List rows = filter == null || filter.length() == 0
                    ? (List) rowsAndFilter.getFirst()
                    : activity.getViewModel().searchActions(activity.getActionId(), filter);
            activity.itemAdapter.items = new ArrayList(rows);
        } else {
            activity.getBinding().replaceButton.setEnabled(value != null);
        }
        activity.itemAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
