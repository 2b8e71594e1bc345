package evbevex.workoutplanner.weightloss.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaldadex.workout.framework.db.PlanStatus;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

import unnamed.ActionSettings;
import unnamed.AppLocale;
import unnamed.LanguageItem;
import unnamed.ListItemWrapper;
import unnamed.LocalizedDataLoader;
import unnamed.PlanCardItem;
import unnamed.PlanFragment;
import unnamed.PlanItemEntry;
import unnamed.PlanSnapshot;
import unnamed.PlanStatusHelper;
import unnamed.PlanTitleItem;
import unnamed.PrefsStore;
import unnamed.ToolkitUtils;

/**
 * The plan tab (the main screen's first tab), given the plan data that the hidden asset names can't give. The main
 * screen's signature check stops this unsigned copy before it adds its tabs, so the tab is added to a plain host.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {

    @After
    public void clearPlans() {
        LocalizedDataLoader.cache.clear();
        AppLocale.languages.clear();
        AppLocale.locale = AppLocale.defaultLocale;
    }

    @Test
    public void theTabListsTheJoinedPlansThenAllPlansWithTheJoinedOneFirst() {
        for (long id : new long[] {1, 2, 3}) { // the other plans' data isn't found, so they are left out
            LocalizedDataLoader.cache.put(id + LocalizedDataLoader.getLanguageCode(), new PlanSnapshot(id, "Plan " + id, false, "", List.of(new PlanItemEntry(1, 28)),
                    new ArrayList(), new ArrayList(), 0, new ArrayList(), new ArrayList(), "", new ArrayList(), List.of(), List.of(), new ArrayList(), 0));
        }
        PlanStatusHelper.INSTANCE.savePlanStatus(RuntimeEnvironment.getApplication(), new PlanStatus(3, 3, true, 1, 1));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlanFragment tab = new PlanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        List<MultiItemEntity> rows = ((PlanAdapter) tab.getAdapter().getValue()).getData();
        List<Object> shown = new ArrayList<>();
        for (MultiItemEntity row : rows) {
            shown.add(row instanceof PlanTitleItem ? ((PlanTitleItem) row).title : row instanceof PlanCardItem ? ((PlanCardItem) row).plan.id : row.getItemType());
        }
        assertEquals(List.of("IN PROGRESS", 2L /* the in-progress row */, "ALL PLANS", 3L, 1L, 2L), shown);
        // on a phone's screen the list lays out its first rows: the titles, the in-progress row and the first card
        assertEquals(4, ((RecyclerView) tab.requireView().findViewById(R.id.mRecyclerView)).getChildCount());
    }

    @Test
    public void aFreePlansCardShowsItsWorkoutsAndDaysWithTheFreeTag() {
        LocalizedDataLoader.cache.put(1 + LocalizedDataLoader.getLanguageCode(), new PlanSnapshot(1, "Plan 1", false, "", List.of(new PlanItemEntry(1, 28)),
                new ArrayList(), new ArrayList(), 0, new ArrayList(), new ArrayList(), "", new ArrayList(), List.of(), List.of(), new ArrayList(), 0));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlanFragment tab = new PlanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View card = ((RecyclerView) tab.requireView().findViewById(R.id.mRecyclerView)).getChildAt(1); // after the "all plans" title
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), List.of(card.findViewById(R.id.tv_info).getVisibility(),
                card.findViewById(R.id.freeTag).getVisibility(), card.findViewById(R.id.proTag).getVisibility(), card.findViewById(R.id.tvCoachedPlan).getVisibility()));
    }

    @Test
    public void aPlanJoinedOnItsScreenIsInProgressOnceTheTabShowsAgain() throws InterruptedException {
        LocalizedDataLoader.cache.put(1 + LocalizedDataLoader.getLanguageCode(), new PlanSnapshot(1, "Plan 1", false, "", List.of(new PlanItemEntry(1, 28)),
                new ArrayList(), new ArrayList(), 0, new ArrayList(), new ArrayList(), "", new ArrayList(), List.of(), List.of(), new ArrayList(), 0));
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PlanFragment tab = new PlanFragment();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        main.pause();

        ActivityController<PlanInstructionActivity> plan = Robolectric.buildActivity(PlanInstructionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanInstructionActivity.class));
        assertThrows(Throwable.class, plan::create); // the signature guard stays in force; the test goes on behind it
        PlanInstructionActivity activity = plan.get();
        activity.planId = 1L; // the plan and level setupContent takes from the intent (its keys are hidden)
        activity.level = 0;
        activity.initAdapter();
        activity.onResume(); // joins the plan off the main thread
        for (int i = 0; i < 40 && !ActionSettings.planChanged; i++) { // the tab's first resume cleared the flag
            Thread.sleep(50);
        }

        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        List<MultiItemEntity> rows = ((PlanAdapter) tab.getAdapter().getValue()).getData();
        assertEquals("IN PROGRESS", ((PlanTitleItem) rows.get(0)).title);
        assertEquals(1L, ((ListItemWrapper) rows.get(1)).items.get(0).getPlanId());
    }

    @Test
    public void pausingTheShownTabLogsThePlansProgress() throws InterruptedException {
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        PlanStatusHelper.INSTANCE.savePlanStatus(RuntimeEnvironment.getApplication(), new PlanStatus(3, 3, true, 1, 1));
        ActivityController<AppCompatActivity> main = Robolectric.buildActivity(AppCompatActivity.class).setup();
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PlanFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        main.pause(); // the reminder task runs off the main thread and stamps the day that it logged
        long logged = 0;
        for (int i = 0; i < 200 && logged == 0; i++) {
            Thread.sleep(50);
            logged = (Long) PrefsStore.planProgressLogTime.get(PrefsStore.INSTANCE, PrefsStore.propertyDelegates[21]);
        }
        assertEquals(0, ToolkitUtils.daysBetween(logged, System.currentTimeMillis()));
    }

    @Test
    public void afterALanguageSwitchThePlanTextsAreLookedUpForTheNewLanguage() {
        LocalizedDataLoader.assetFileState = 0; // a first load
        // the device's language is none of the listed ones: its code is "", which the hidden asset names all match
        assertThrows(JSONException.class, () -> LocalizedDataLoader.loadLocaleJson(RuntimeEnvironment.getApplication()));
        assertEquals(1, LocalizedDataLoader.assetFileState); // its own file (which the hidden name doesn't find)

        AppLocale.languages.add(new LanguageItem("de_DE"));
        AppLocale.locale = Locale.GERMANY; // a listed language that no asset is named after
        assertThrows(JSONException.class, () -> LocalizedDataLoader.loadLocaleJson(RuntimeEnvironment.getApplication()));
        assertEquals(2, LocalizedDataLoader.assetFileState); // the default file
    }
}
