package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A view model's state flow, under the name a screen reads it by (its progressState). */
public final class StateStore extends BaseStateViewModel.Store {

    public StateStore(MutableStateFlow flow) {
        super(flow);
    }
}
