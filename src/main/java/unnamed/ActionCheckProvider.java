package unnamed;

import android.content.Intent;

import com.cylalor.workouthelper.vo.ActionListVo;

import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * ReplaceExerciseActivity's callbacks by kind: 0 hears the view model's events (a pick changed: rows redrawn),
 * 1 the link line (clears the search), 2 whether a row starts a group (the list's spacing), 3 close and 4 cancel
 * leave, 5 replace returns the picked action to the edit screen (result 1000, request 301), 6 whether an action is
 * the picked one (the rows' checks).
 */
public final class ActionCheckProvider implements Function0, Function1, FlowCollector {
    public final ReplaceExerciseActivity activity;
    public final int kind;

    public ActionCheckProvider(ReplaceExerciseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private ActionListVo selected() {
        return ((ActionSelectState) activity.getViewModel().state.getValue()).selectedAction;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.getBinding().searchView.setQuery("", true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2: {
                int position = ((Number) arg).intValue();
                return position >= 0 && position < activity.itemAdapter.items.size()
                        && activity.itemAdapter.items.get(position) instanceof StringHolder;
            }
            case 3:
            case 4:
                activity.finish();
                return Unit.INSTANCE;
            case 5: {
                ActionListVo picked = selected();
                if (picked != null) {
                    Intent data = new Intent();
                    data.putExtra(StringUtils.decode("", ""), picked.actionId);
                    activity.setResult(1000, data);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ActionListVo picked = selected();
                return picked != null && picked.actionId == ((Number) arg).intValue();
            }
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        activity.itemAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
