package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

/** The level-adjust preview's view model (LevelAdjustPreviewActivity observes its store); no plan data ships, so no level is known. */
public final class LevelViewModel extends BaseStateViewModel {
    public LevelViewModel(Application application, SavedStateHandle savedState) {
        super(application, savedState);
    }

    @Override
    public Object initialState() {
        return new LevelPreviewState(0, null, null);
    }
}
