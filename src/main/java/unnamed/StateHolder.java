package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A screen view model's state flow, under the two names its readers use (flow, state). */
public final class StateHolder {
    public final MutableStateFlow flow;
    public final MutableStateFlow state;

    public StateHolder(MutableStateFlow flow) {
        this.flow = flow;
        this.state = flow;
    }
}
