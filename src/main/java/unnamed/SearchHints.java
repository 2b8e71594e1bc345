package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Arrays;

/** The hints that the search screen shows before a query: the goals, the body areas (in the user's order) and the needs. */
public final class SearchHints {
    private SearchHints() {
    }

    public static ArrayList<SearchHintItem> getHints(Context context) {
        ArrayList<SearchHintItem> hints = new ArrayList<>();
        hints.add(new SearchHintItem(context.getString(R.string.search_hint_goals), Arrays.asList(11, 12, 13)));
        hints.add(new SearchHintItem(context.getString(R.string.search_hint_areas), CardCatalog.getAreaOrder()));
        hints.add(new SearchHintItem(context.getString(R.string.search_hint_needs), Arrays.asList(10, 32, 33, 31)));
        return hints;
    }
}
