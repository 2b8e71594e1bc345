package unnamed;

import kotlin.jvm.functions.Function1;

/** The replace screen's list property of its state: the rows, or the search's matches while a search text is set. */
public final class ErrorPredicate implements Function1 {
    public static final ErrorPredicate INSTANCE = new ErrorPredicate();

    @Override
    public Object invoke(Object state) {
        ActionSelectState current = (ActionSelectState) state;
        return new kotlin.Pair(current.items, current.filter);
    }
}
