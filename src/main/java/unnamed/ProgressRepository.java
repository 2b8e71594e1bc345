package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The fine-adjust preview's view model as its save step reads it: besides the screen state it holds the adjustment
 * waiting to be saved ({@code adjustState.flow}, an {@link AdjustUiState}; none until a change is chosen).
 */
public abstract class ProgressRepository extends BaseStateViewModel {
    /** The pending adjustment's flow. */
    public static final class AdjustState {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(new AdjustUiState(null));
    }

    public final AdjustState adjustState = new AdjustState();

    public ProgressRepository(Application application, SavedStateHandle savedState) {
        super(application, savedState);
    }
}
