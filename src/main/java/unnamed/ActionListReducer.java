package unnamed;

/** The action-edit list's state updates; kind 7: the search text and the rows that match it (CoroutineTask 26). */
public final class ActionListReducer implements ResultFunction {
    public final int kind;
    public final ActionEditViewModel viewModel;
    public final String filter;
    public final java.util.List results;

    public ActionListReducer(int kind, ActionEditViewModel viewModel, String filter, java.util.List results) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.filter = filter;
        this.results = results;
    }

    @Override
    public Object invoke(Object current) {
        ActionEditState state = (ActionEditState) current;
        return new ActionEditState(state.index, state.items, filter, results);
    }
}
