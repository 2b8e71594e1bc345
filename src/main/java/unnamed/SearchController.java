package unnamed;

import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;

/** The search screen's listener in the {@link ListenerRegistry} (TaskInvoker case 18 makes it, lazily, for the screen). */
public final class SearchController implements BusListener {
    public final SearchActivity activity;

    public SearchController(SearchActivity activity) {
        this.activity = activity;
    }
}
