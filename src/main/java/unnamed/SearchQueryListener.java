package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchResultAdapter;

/**
 * The search screen's query: an empty query shows the hints, any other shows the cards that the search model finds
 * for it, with the query marked; submitting also closes the keyboard. A tapped hint searches for its tag's name.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;
    public final EditText searchText;

    public SearchQueryListener(SearchActivity activity, EditText searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    public static void searchTag(SearchActivity activity, int tagId) {
        activity.getBinding().searchBar.searchView.setQuery(TypeNames.getName(tagId, activity), true);
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        if (searchText != null) {
            searchText.clearFocus();
        }
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        if (query == null || query.trim().isEmpty()) {
            SearchActivity.setHintsVisible(activity, true);
            return true;
        }
        SearchResultAdapter adapter = (SearchResultAdapter) activity.resultAdapter.getValue();
        adapter.keyword = query.trim();
        adapter.setNewInstance(((SearchViewModel) activity.getViewModel()).search(activity, query));
        SearchActivity.setHintsVisible(activity, false);
        return true;
    }
}
