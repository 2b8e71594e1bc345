package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;

/** State of the tag screen: its tabs' titles and tag types and the selected tab (no tabs until a source sets them), saved under "ui_state". */
public final class WorkoutsTagViewModel extends BaseStateViewModel {
    public WorkoutsTagViewModel(Application application, SavedStateHandle savedState) {
        super(application, savedState);
    }

    @Override
    public Object initialState() {
        return restoreState(new WorkoutsTagUiState(0, Collections.emptyList(), Collections.emptyList()));
    }

    public MutableStateFlow getMutableUiState() {
        return state;
    }
}
