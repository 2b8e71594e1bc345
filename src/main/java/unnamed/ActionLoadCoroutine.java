package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** After a pick (ActionSelectViewModel): tells the screen which rows changed, so their checks are drawn again. */
public final class ActionLoadCoroutine implements Function2 {
    public final ActionPair[] pairs;
    public final ActionSelectViewModel viewModel;

    public ActionLoadCoroutine(ActionPair[] pairs, ActionSelectViewModel viewModel, Continuation continuation, int mask) {
        this.pairs = pairs;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        for (ActionPair pair : pairs) {
            viewModel.sendEvent(pair);
        }
        return Unit.INSTANCE;
    }
}
