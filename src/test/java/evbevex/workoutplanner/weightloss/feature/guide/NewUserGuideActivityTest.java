package evbevex.workoutplanner.weightloss.feature.guide;

import static evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivityV2Test.next;
import static evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivityV2Test.openBehindTheCheck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChoiceGuideFragment;
import unnamed.GenderUtil;
import unnamed.GoalSelectionFragment;
import unnamed.PrefsStore;
import unnamed.UserSettings;

/**
 * The guide's other version (its first page the two gender circles, its body-part page a list). Nothing in the build
 * opens it; it is opened as the splash opens the guide. Its signature checks stop this copy as they stop the other.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGuideActivityTest {

    @Before
    public void setUp() {
        UserSettings.INSTANCE.getPreferences().edit().clear().commit();
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit();
    }

    @Test
    public void fullBodyPickedStoresEveryPartWithTheFullBodyAndTheLastPageOpensThePlanGenerating() {
        NewUserGuideActivity guide = openBehindTheCheck(NewUserGuideActivity.class);
        ((ChoiceGuideFragment) guide.findFragment(0)).getBinding().firstCircle.performClick();
        assertEquals(2, GenderUtil.getGender());
        next(guide);
        ((GoalSelectionFragment) guide.findFragment(1)).getBinding().fitCard.performClick();
        next(guide);
        next(guide); // the level page: its default level
        assertEquals(3, guide.currentPage);

        ((Guide3Fragment) guide.findFragment(3)).selectPart(6); // the list's full-body row
        next(guide);
        assertEquals(Arrays.asList(1, 5, 2, 3, 6), PrefsStore.INSTANCE.getPartData().getPartList());

        next(guide);
        assertEquals(NewUserGuideGeneratingActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aGenderChosenOnTheFirstPageStaysChosenWhenThePageIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChoiceGuideFragment(), "page").commitNow();
        ChoiceGuideFragment page = (ChoiceGuideFragment) host.get().getSupportFragmentManager().findFragmentByTag("page");
        page.getBinding().firstCircle.performClick(); // female
        assertEquals(2, GenderUtil.getGender());

        host.recreate();

        page = (ChoiceGuideFragment) host.get().getSupportFragmentManager().findFragmentByTag("page");
        assertEquals(2, GenderUtil.getGender());
        assertEquals(View.VISIBLE, page.getBinding().firstCheck.getVisibility());
        assertEquals(View.GONE, page.getBinding().secondCheck.getVisibility());
    }

    @Test
    public void aBodyPartPickedAndDroppedStaysDroppedWhenThePageIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Guide3Fragment(), "page").commitNow();
        Guide3Fragment page = (Guide3Fragment) host.get().getSupportFragmentManager().findFragmentByTag("page");
        page.selectPart(1);
        page.selectPart(1);

        host.recreate();

        page = (Guide3Fragment) host.get().getSupportFragmentManager().findFragmentByTag("page");
        assertEquals(Collections.emptyList(), page.getMData().getPartList());
    }
}
