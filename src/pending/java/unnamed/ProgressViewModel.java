package unnamed;

import android.app.Application;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressViewModel extends BaseStateViewModel {
    public ProgressViewModel(Application application, StateHandle stateHandle) {
        super(application, stateHandle);
        TextDecoder.decode("", "");
        TextDecoder.decode("", "");
        CoroutineScope scope = CollectorHandle.scopeOf(this);
        TaskDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), new CoroutineTask(this, null, null, 8), 2);
    }

    @Override
    public final ParcelableModel createUiState() {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        return (SegmentRecord) updateState(new SegmentRecord(-1, currentTimeMillis, emptyItems, 0, -1, false, arrayList, -1));
    }
}
