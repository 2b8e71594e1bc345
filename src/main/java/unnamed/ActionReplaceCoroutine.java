package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Fills the exercise picker once its choices are loaded (ActionSelectViewModel's load event): the suggested and
 * grouped rows, and every choice for the search.
 */
public final class ActionReplaceCoroutine implements Function2 {
    public final ActionSelectViewModel viewModel;
    public final ExerciseReplaceEvent event;

    public ActionReplaceCoroutine(ActionSelectViewModel viewModel, ExerciseReplaceEvent event, Continuation continuation) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List all = viewModel.searchActions(event.exerciseId, null);
        List rows = viewModel.buildActionItems(event.exerciseId, all);
        viewModel.updateState((ResultFunction) state -> {
            ActionSelectState current = (ActionSelectState) state;
            return new ActionSelectState(0, rows, current.filter, all, current.selectedAction);
        });
        return Unit.INSTANCE;
    }
}
