package unnamed;

import android.view.View;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;

/** The search field's focus: focused with no query yet, the screen shows its hints. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && ((TextView) view).getText().length() == 0) {
            SearchActivity.setHintsVisible(activity, true);
        }
    }
}
