/*
 * Holds a SegmentRecord UI state and starts a load on the IO dispatcher as soon as it is
 * constructed. createUiState supplies a placeholder record until setState publishes the loaded one
 * to both the live state and the saved state.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressViewModel extends ProgressRepository {
    /** The day-streak page's state (a SegmentRecord), as the page reads it. */
    public final StateStore progressState = new StateStore(state);

    public ProgressViewModel(Application application, SavedStateHandle stateHandle) {
        super(application, stateHandle);
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        CoroutineScope scope = CollectorHandle.scopeOf(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The task gets this view model and runs on Dispatchers.IO in the scope from
        // CollectorHandle.scopeOf.
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), new CoroutineTask(this, null, null, 8), 2);
    }

    @Override
    public final ParcelableModel createUiState() {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        EmptyList emptyItems = EmptyList.INSTANCE;
        // The placeholder holds -1 markers, the current time and empty lists. It goes through
        // updateState, whose result must be a SegmentRecord for the cast to hold.
        return (SegmentRecord) updateState(new SegmentRecord(-1, currentTimeMillis, emptyItems, 0, -1, false, arrayList, -1));
    }

    /** Publishes the loaded streak state (and saves it with the view model's state). */
    public final void setState(ProgressState loaded) {
        SegmentRecord record = loaded.toRecord();
        state.setValue(record);
        savedState.set(KEY_UI_STATE, record);
    }
}
