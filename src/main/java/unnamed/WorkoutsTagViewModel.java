package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State of the tag screen: the tag names that it lists (none until a source sets them). */
public final class WorkoutsTagViewModel extends ViewModel {
    public final MutableStateFlow<List<String>> uiState = StateFlowKt.MutableStateFlow(Collections.<String>emptyList());
}
