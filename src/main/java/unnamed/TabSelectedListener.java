/*
 * Persists the tab a user picks on the workouts tag screen. On each selection it rebuilds the view
 * model's UI state with the new index, keeping the current items and tags, publishes it to the
 * mutable state flow and copies it into saved state under "ui_state". Reselect and unselect events
 * are ignored.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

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
        // A null tab is ignored, so nothing is written to the UI state or to saved state.
        if (tabItem != null) {
            int position = tabItem.getPosition();
            KProperty[] kPropertyArr = WorkoutsTagActivity.delegatedProperties;
            WorkoutsTagViewModel viewModel = (WorkoutsTagViewModel) this.activity.viewModel.getValue();
            MutableStateFlow mutableUiState = viewModel.getMutableUiState();
            BaseStateViewModel.Store uiState = viewModel.uiState;
            // Items and tags are carried over unchanged so that only the index differs: switching
            // to tab 2 yields the state (2, items, tags).
            WorkoutsTagUiState current = (WorkoutsTagUiState) uiState.state.getValue();
            List items = current.items;
            List tags = current.tags;
            // Store the newly selected tab index in the UI state
            WorkoutsTagUiState updated = new WorkoutsTagUiState(position, items, tags);
            mutableUiState.setValue(updated);
            // This runs after setValue, so the value copied into saved state is read after the new
            // index has been published.
            viewModel.savedState.set("ui_state", uiState.state.getValue());
            WorkoutsTagUiState latest = (WorkoutsTagUiState) viewModel.getMutableUiState().getValue();
        }
    }
}
