package unnamed;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchResultAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Makes a screen's list adapter when it is first needed, by kind: 18 = the search results. */
public final class AdapterFactory implements Function0 {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return new SearchResultAdapter(R.layout.item_search_result, new ArrayList());
        }
    }
}
