package unnamed;

import android.view.View;


import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search screen's buttons, by kind: 13 = cancel (closes the screen), 28 = the clear button (empties the query, hints show). */
public final class SearchAction implements Function1<Object, Unit>, View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchAction(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object view) {
        switch (kind) {
            case 13:
                activity.finish();
                break;
            default:
                activity.getBinding().searchBar.searchView.setQuery("", false);
                SearchActivity.setHintsVisible(activity, true);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke(view);
    }
}
