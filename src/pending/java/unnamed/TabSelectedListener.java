package unnamed;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

import java.util.List;

import kotlin.reflect.KProperty;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final WorkoutsTagActivity activity;

    public TabSelectedListener(WorkoutsTagActivity workoutsTagActivity) {
        this.activity = workoutsTagActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        if (tabItem != null) {
            int position = tabItem.getPosition();
            KProperty[] kPropertyArr = WorkoutsTagActivity.delegatedProperties;
            WorkoutsTagViewModel viewModel = (WorkoutsTagViewModel) this.activity.viewModel.getValue();
            MutableStateSource mutableUiState = viewModel.getMutableUiState();
            ReadonlyStateWrapper uiState = viewModel.uiState;
            WorkoutsTagUiState current = (WorkoutsTagUiState) uiState.state.getValue();
            List items = current.items;
            List tags = current.tags;
            // Store the newly selected tab index in the UI state
            WorkoutsTagUiState updated = new WorkoutsTagUiState(position, items, tags);
            StateSourceImpl stateSource = (StateSourceImpl) mutableUiState;
            stateSource.updateValue(null, updated);
            viewModel.savedState.set(uiState.state.getValue(), "ui_state");
            WorkoutsTagUiState latest = (WorkoutsTagUiState) ((StateSourceImpl) viewModel.getMutableUiState()).getValue();
        }
    }
}
