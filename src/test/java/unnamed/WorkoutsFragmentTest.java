package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter;
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

/**
 * The Workouts tab (the main screen's second tab). The main screen's signature check stops this unsigned copy before it
 * adds its tabs, so the tab is added to a plain host, as the main screen's addFragments adds it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsFragmentTest {

    @After
    public void clearCards() {
        DiscoverCards.clear();
    }

    private static WorkoutsFragment openTab(AppCompatActivity host) throws InterruptedException {
        WorkoutsFragment tab = new WorkoutsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AllWorkoutAdapter adapter = (AllWorkoutAdapter) tab.getViewBindingProperty().recyclerView.getAdapter();
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) { // the sections are built on the IO dispatcher
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return tab;
    }

    /** Lays the list out tall enough for every section, so each has its row. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int positionOf(AllWorkoutAdapter adapter, int type) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).itemType == type) return i;
        }
        throw new AssertionError("no section of type " + type);
    }

    @Test
    public void aWorkoutCardOpensItsInstructionsAGoalItsTagAndTheFastCardTheFastWorkouts() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkoutsFragment tab = openTab(host);
        RecyclerView list = tab.getViewBindingProperty().recyclerView;
        AllWorkoutAdapter adapter = (AllWorkoutAdapter) list.getAdapter();
        List<Integer> types = new ArrayList<>();
        for (ReminderGroup group : adapter.getData()) types.add(group.itemType);
        assertEquals(List.of(0, 2, 1, 0, 3, 0, 4), types.subList(0, 7)); // fast, goals, body areas, the featured workouts

        int featured = positionOf(adapter, 4);
        CardItemTemplate first = (CardItemTemplate) adapter.getData().get(featured).items.get(0);
        DiscoverCards.put(first.cardType, "Workout", 11); // the card data that the featured card names
        RecyclerView cards = row(list, featured).findViewById(R.id.recyclerView);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 800);
        cards.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(DisWorkoutInstructionActivity.class.getName(), opened.getComponent().getClassName());

        row(list, positionOf(adapter, 2)).performClick();
        assertEquals(FastWorkoutsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        RecyclerView goals = row(list, positionOf(adapter, 1)).findViewById(R.id.recyclerView);
        goals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        goals.layout(0, 0, 1080, 800);
        goals.getChildAt(0).performClick(); // a goal's workouts: the tag screen of that goal
        assertEquals(WorkoutsTagActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeaderOpensSearchAndTheCategories() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkoutsFragment tab = openTab(host);

        tab.getViewBindingProperty().header.headerView.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tab.getViewBindingProperty().header.roundLayout.performClick();
        assertEquals(WorkoutsTagActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardsLoadedInANewLanguageReadTheirTextsAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppLocale.supportedLocales.add(new LocaleEntry(Locale.ENGLISH));
        AppLocale.supportedLocales.add(new LocaleEntry(Locale.GERMAN));
        try {
            UrlLauncher.saveLanguage(context, 0);
            CardCatalog.localeKey = CardCatalog.getLocaleKey();
            CardCatalog.cachedJson = new JSONObject("{\"title\":\"Workout\"}"); // the card texts read in English
            UrlLauncher.saveLanguage(context, 1);
            CardCatalog.INSTANCE.loadCards(context, true);
            assertFalse(CardCatalog.INSTANCE.getDataJson(context).has("title"));
        } finally {
            AppLocale.supportedLocales.clear();
            UrlLauncher.saveLanguage(context, -1);
            CardCatalog.cachedJson = null;
        }
    }
}
