package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import evbevex.workoutplanner.weightloss.model.UserPartData;

/** The guide's plan screen view model: its one state is the plan made from the guide's stored answers (PrefsStore). */
public final class GuidePlanViewModel extends BaseStateViewModel {
    public final Store planState = uiState;

    public GuidePlanViewModel(Application application, SavedStateHandle savedState) {
        super(application, savedState);
    }

    @Override
    public Object initialState() {
        UserPartData partData = PrefsStore.INSTANCE.getUserPartData();
        int count = partData != null ? partData.getPartList().size() : 0;
        return new PlanUiState(count, System.currentTimeMillis(), new GuidePlanData(partData));
    }
}
