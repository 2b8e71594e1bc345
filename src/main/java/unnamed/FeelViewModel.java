package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The exercise-feeling screen's view model (as FeelSelectHandler, CoroutineTask 11, ActionDispatcher 14
 * and TaskContinuation 9 use it): one StateFlow of FeelUiState; TaskContinuation 9 fills it from the workout id the screen was
 * started with and the answer FeelStore holds for it; update applies a reducer.
 */
public final class FeelViewModel extends ViewModel {
    /** The state flow under the name the click handlers read it by. */
    public static final class StateHolder {
        public final MutableStateFlow flow;

        StateHolder(MutableStateFlow flow) {
            this.flow = flow;
        }
    }

    public final SavedStateHandle savedState;
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new FeelUiState(0L, null));
    public final StateHolder state = new StateHolder(uiState);

    public FeelViewModel(SavedStateHandle savedState) {
        this.savedState = savedState;
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new TaskContinuation(this, null, 9), 3);
    }

    public final void setState(Object state) {
        uiState.setValue(state);
    }

    public final void update(ResultFunction reducer) {
        uiState.setValue(reducer.invoke(uiState.getValue()));
    }
}
