package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of the screens' state view models: the UI state lives in one StateFlow (the subclasses read it as
 * {@code uiState.state}, {@code stateStore.state} or {@code stateHolder.stateFlow}), is saved in the
 * SavedStateHandle under "ui_state" and comes back from it after a restart. A subclass gives its first state by
 * overriding one of createInitialState/createUiState/initialState, passing its default through
 * initState/restoreState/updateState, and changes it with updateState(reducer). One-off events go to {@code events}.
 */
public abstract class BaseStateViewModel extends AndroidViewModel {
    public static final String KEY_UI_STATE = "ui_state";

    /** The state flow under the names the subclasses read it by. */
    public static class Store {
        public final MutableStateFlow state;
        public final MutableStateFlow stateFlow;

        Store(MutableStateFlow flow) {
            this.state = flow;
            this.stateFlow = flow;
        }
    }

    public final SavedStateHandle savedState;
    public final MutableStateFlow state;
    public final Store uiState;
    public final Store stateStore;
    public final Store stateHolder;
    public final Store store;
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public BaseStateViewModel(Application application, SavedStateHandle savedState) {
        super(application);
        this.savedState = savedState;
        this.state = StateFlowKt.MutableStateFlow(createInitialState());
        this.uiState = new Store(state);
        this.stateStore = uiState;
        this.stateHolder = uiState;
        this.store = uiState;
    }

    public Object createInitialState() {
        return createUiState();
    }

    public Object createUiState() {
        return initialState();
    }

    public Object initialState() {
        return null;
    }

    /** The saved state if there is one, else the given first state. */
    public Object restoreState(Object initial) {
        Object saved = savedState.get(KEY_UI_STATE);
        return saved != null ? saved : initial;
    }

    public Object initState(Object initial) {
        return restoreState(initial);
    }

    public Object updateState(Object initial) {
        return restoreState(initial);
    }

    /** Applies the reducer to the current state, publishes and saves the result. */
    public Object updateState(ResultFunction reducer) {
        Object next = reducer.invoke(state.getValue());
        state.setValue(next);
        savedState.set(KEY_UI_STATE, next);
        return next;
    }

    /** Publishes a new state: a reducer (ResultFunction) is applied to the current one, any other value replaces it; saved as updateState does. */
    public void setState(Object next) {
        if (next instanceof ResultFunction) {
            updateState((ResultFunction) next);
            return;
        }
        state.setValue(next);
        savedState.set(KEY_UI_STATE, next);
    }

    public boolean sendEvent(Object event) {
        return events.tryEmit(event);
    }

    public Context getAppContext() {
        return getApplication();
    }

    /** Frees what the view model holds (timers ...) when it is cleared. */
    public void release() {
    }

    @Override
    protected void onCleared() {
        release();
    }
}
