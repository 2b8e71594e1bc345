package evbevex.workoutplanner.weightloss.feature.workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchHintAdapter;
import evbevex.workoutplanner.weightloss.feature.workouts.search.SearchResultAdapter;
import unnamed.CardModel;
import unnamed.DiscoverCards;
import unnamed.LevelChooseDialog;
import unnamed.PartEntry;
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

    @Test
    public void aWorkoutOfSeveralLevelsAsksForTheLevelAndThePickedOneOpens() {
        CardModel card = DiscoverCards.put(5, "Abs", 22);
        card.parts.add(new PartEntry(900, 400657L, 80.0));
        card.parts.add(new PartEntry(1200, 400658L, 110.0));
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        SearchActivity activity = controller.get();
        SearchResultAdapter results = (SearchResultAdapter) activity.resultAdapter.getValue();
        RecyclerView resultList = activity.getBinding().resultList;
        resultList.setAdapter(results);
        results.setOnItemClickListener(activity);
        new SearchQueryListener(activity, null).onQueryTextChange("abs");
        resultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        resultList.layout(0, 0, 1080, 1920);
        resultList.getChildAt(0).performClick();

        Dialog levels = ShadowDialog.getLatestDialog();
        assertTrue(levels instanceof LevelChooseDialog);
        assertTrue(levels.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity()); // nothing opens before a level is picked
        View sheet = levels.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = levels.findViewById(R.id.viewPager2);
        ViewGroup page = (ViewGroup) ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
        assertEquals(3, page.getChildCount());
        page.getChildAt(1).performClick();

        assertEquals(DisWorkoutInstructionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(levels.isShowing());
    }
}
