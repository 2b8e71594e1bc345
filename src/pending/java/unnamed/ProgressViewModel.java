package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressViewModel extends ProgressRepository {
    public ProgressViewModel(Application application, SavedStateHandle stateHandle) {
        super(application, stateHandle);
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        CoroutineScope scope = CollectorHandle.scopeOf(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), new CoroutineTask(this, null, null, 8), 2);
    }

    @Override
    public final ParcelableModel createUiState() {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        EmptyList emptyItems = EmptyList.INSTANCE;
        return (SegmentRecord) updateState(new SegmentRecord(-1, currentTimeMillis, emptyItems, 0, -1, false, arrayList, -1));
    }
}
