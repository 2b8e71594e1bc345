package evbevex.workoutplanner.weightloss.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.workout.framework.utils.FavouritesHelper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import unnamed.FavoritePagerAdapter;
import unnamed.MeTab;
import unnamed.WorkoutPrefs;

/**
 * The favourites screen, opened from the Me tab's favourites row. Its signature check stops this unsigned copy in
 * initView, after the layout is set; the test begins behind it with the pager that initView would set.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    @After
    public void tearDown() {
        WorkoutPrefs.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its preferences for the whole run
    }

    @Test
    public void favouritedWorkoutsAreListedAndOneTappedOpensItsInstructions() {
        Activity instructions = Robolectric.buildActivity(Activity.class).setup().get();
        FavouritesHelper.INSTANCE.clickFav(instructions, 21L); // the instruction screen's heart
        FavouritesHelper.INSTANCE.clickFav(instructions, 5L);

        ActivityController<FavoriteActivity> controller = open();
        FavoriteActivity activity = controller.get();
        FavoriteFragment page = (FavoriteFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(Arrays.asList(21L, 5L), page.getAdapter().getData());
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutInstructionActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aWorkoutFavouritedWhileThePageIsAwayIsListedWhenItShowsAgain() {
        Activity instructions = Robolectric.buildActivity(Activity.class).setup().get();
        FavouritesHelper.INSTANCE.clickFav(instructions, 21L);
        ActivityController<FavoriteActivity> controller = open();
        FavoriteFragment page = (FavoriteFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        controller.pause(); // a row opened the instructions, where the heart is tapped
        FavouritesHelper.INSTANCE.clickFav(instructions, 5L);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
    }

    private static ActivityController<FavoriteActivity> open() {
        Intent intent = new MeTab().tap(R.id.me_favourites);
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        FavoriteActivity activity = controller.get();
        activity.getBinding().viewPager.setAdapter(
                new FavoritePagerAdapter(activity.getSupportFragmentManager(), (String[]) activity.tabTitles.getValue(), 0));
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
