package evbevex.workoutplanner.weightloss.feature.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchHintAdapter;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchResultAdapter;
import unnamed.DiscoverCards;
import unnamed.SearchHints;
import unnamed.SearchQueryListener;

/**
 * The search screen, opened from the Workouts tab's search field. Its signature check stops this unsigned copy at the
 * top of initViews; the test begins behind it with the query listener and result list that initViews then sets.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @After
    public void clearCards() {
        DiscoverCards.clear();
    }

    @Test
    public void aQueryListsTheMatchingWorkoutsAndATapOpensOne() {
        DiscoverCards.put(5, "Abs Beginner", 22);
        DiscoverCards.put(6, "Leg Day", 26);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        SearchActivity activity = controller.get();
        SearchResultAdapter results = (SearchResultAdapter) activity.resultAdapter.getValue();
        activity.getBinding().resultList.setAdapter(results);
        results.setOnItemClickListener(activity);
        SearchQueryListener query = new SearchQueryListener(activity, null);

        query.onQueryTextChange(" ABS ");
        assertEquals(1, results.getData().size());
        assertEquals(5, results.getData().get(0).id);
        assertEquals(View.VISIBLE, activity.getBinding().resultList.getVisibility());
        assertEquals(View.INVISIBLE, activity.getBinding().hintList.getVisibility());

        activity.getBinding().resultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.getBinding().resultList.layout(0, 0, 1080, 1920);
        activity.getBinding().resultList.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisWorkoutInstructionActivity.class.getName(), opened.getComponent().getClassName());

        query.onQueryTextChange("");
        assertEquals(View.VISIBLE, activity.getBinding().hintList.getVisibility());
        assertEquals(View.INVISIBLE, activity.getBinding().resultList.getVisibility());
    }

    @Test
    public void aTappedHintSearchesTheWorkoutsOfItsTag() {
        DiscoverCards.put(5, "Six pack", 22); // an abs workout whose name doesn't say so
        DiscoverCards.put(6, "Leg day", 26);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        SearchActivity activity = controller.get();
        // what initViews sets behind the check: the query listener, the hints and the result list
        SearchView searchView = (SearchView) activity.getBinding().searchBar.searchView;
        searchView.setOnQueryTextListener(new SearchQueryListener(activity, null));
        SearchHintAdapter hints = new SearchHintAdapter(R.layout.search_hint_item, SearchHints.getHints(activity));
        hints.activity = activity;
        RecyclerView hintList = activity.getBinding().hintList;
        hintList.setAdapter(hints);
        SearchResultAdapter results = (SearchResultAdapter) activity.resultAdapter.getValue();
        activity.getBinding().resultList.setAdapter(results);
        hintList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        hintList.layout(0, 0, 1080, 1920);

        ViewGroup areas = hintList.getChildAt(1).findViewById(R.id.flow_layout); // the body-area hints
        String abs = activity.getString(R.string.tag_22);
        for (int i = 0; i < areas.getChildCount(); i++) {
            ViewGroup chip = (ViewGroup) areas.getChildAt(i);
            if (abs.contentEquals(((TextView) chip.getChildAt(0)).getText())) chip.performClick();
        }

        assertEquals(abs, searchView.getQuery().toString());
        assertEquals(1, results.getData().size());
        assertEquals(5, results.getData().get(0).id);
        assertEquals(View.VISIBLE, activity.getBinding().resultList.getVisibility());
    }
}
