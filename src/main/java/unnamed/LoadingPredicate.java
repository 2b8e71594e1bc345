package unnamed;

import kotlin.jvm.functions.Function1;

/** The replace screen's pick property of its state (the picked action, or null). */
public final class LoadingPredicate implements Function1 {
    public static final LoadingPredicate INSTANCE = new LoadingPredicate();

    @Override
    public Object invoke(Object state) {
        return ((ActionSelectState) state).selectedAction;
    }
}
