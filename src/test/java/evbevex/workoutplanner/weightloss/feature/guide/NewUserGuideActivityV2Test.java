package evbevex.workoutplanner.weightloss.feature.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdEventTracker;
import unnamed.FlagPageCallback;
import unnamed.FragmentBackCallback;
import unnamed.FragmentListAdapter;
import unnamed.GenderUtil;
import unnamed.GoalSelectionFragment;
import unnamed.GuideBinding;
import unnamed.GuideClickAction;
import unnamed.GuideFragment;
import unnamed.GuidePageCallback;
import unnamed.GuideStepThreeFragment;
import unnamed.LevelGuideFragment;
import unnamed.NewUserGuideActivity2;
import unnamed.PrefsStore;
import unnamed.UserSettings;

/**
 * The new-user guide that the splash screen opens on a first run. Its signature checks stop this unsigned copy at the
 * top of setupViews; the test begins behind them with the pager, indicator and buttons that setupViews sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserGuideActivityV2Test {

    @Before
    public void setUp() {
        UserSettings.INSTANCE.getPreferences().edit().clear().commit();
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit();
    }

    /** Opens the guide with the splash screen's intent and sets up what setupViews sets up behind its checks. */
    static <T extends NewUserGuideActivity2> T openBehindTheCheck(Class<T> screen) {
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AnkoInternals.internalStartActivity(splash, screen, new Pair[0]); // as SplashActivity.navigateNext
        ActivityController<T> controller = Robolectric.buildActivity(screen, shadowOf(splash).getNextStartedActivity());
        assertThrows(RuntimeException.class, controller::create); // the signature checks stay in force
        T guide = controller.get();
        GuideBinding b = guide.getBinding();
        b.viewPager.setOffscreenPageLimit(4);
        b.viewPager.setAdapter((FragmentListAdapter) guide.pagerAdapter.getValue());
        b.viewPager.addOnPageChangeListener(new GuidePageCallback(guide));
        b.viewPager.setCanScroll(false);
        (b.flagView.pager = b.viewPager).addOnPageChangeListener(new FlagPageCallback(b.flagView));
        b.flagView.updateIndicator(0);
        guide.updateNextButton(guide.currentPage);
        AdEventTracker.setThrottledClick(b.nextButton, 600L, new GuideClickAction(guide, 0));
        AdEventTracker.setThrottledClick(b.backButton, 600L, new GuideClickAction(guide, 1));
        guide.getOnBackPressedDispatcher().addCallback(guide, new FragmentBackCallback(guide, 7));
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    static void next(NewUserGuideActivity2 guide) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        guide.getBinding().nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachAnswerStoredAndTheLastPageOpensThePlanGenerating() {
        NewUserGuideActivityV2 guide = openBehindTheCheck(NewUserGuideActivityV2.class);
        assertEquals(0, guide.currentPage);
        assertEquals(0.5f, guide.getBinding().nextButton.getAlpha(), 0f); // nothing answered yet

        ((GuideFragment) guide.findFragment(0)).getBinding().lyFemale.performClick();
        assertEquals(2, GenderUtil.getGender());
        next(guide);
        assertEquals(1, guide.currentPage);
        assertEquals(0.5f, guide.getBinding().nextButton.getAlpha(), 0f); // a gender choice leaves the goal unanswered

        ((GoalSelectionFragment) guide.findFragment(1)).getBinding().loseCard.performClick();
        assertEquals(0, PrefsStore.INSTANCE.getGoal());
        next(guide);
        assertEquals(2, guide.currentPage);

        LevelGuideFragment levelPage = (LevelGuideFragment) guide.findFragment(2);
        levelPage.getBinding().levelSeekBar.levelViews.get(3).performClick();
        assertEquals(3, PrefsStore.INSTANCE.getLevel());
        assertEquals(guide.getString(2131951835), levelPage.getBinding().levelLabel.getText().toString()); // the face follows
        next(guide);
        assertEquals(3, guide.currentPage);

        ((GuideStepThreeFragment) guide.findFragment(3)).getBinding().bodyPartSelectView.binding.firstPartButton.performClick();
        next(guide);
        assertEquals(4, guide.currentPage);
        assertEquals(1, PrefsStore.INSTANCE.getPartData().getPartList().size());

        next(guide); // the personal-info page left untouched: its defaults are stored
        assertEquals(166f, UserSettings.getHeight(), 0f);
        assertEquals((float) GenderUtil.defaultWeight(), UserSettings.currentWeight(), 0.01f);
        Intent generating = shadowOf(guide).getNextStartedActivity();
        assertEquals(NewUserGuideGeneratingActivity.class.getName(), generating.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void thePartsPageGoesOnOnlyWhileAPartIsPicked() {
        NewUserGuideActivityV2 guide = openBehindTheCheck(NewUserGuideActivityV2.class);
        ((GuideFragment) guide.findFragment(0)).getBinding().lyMale.performClick();
        next(guide);
        ((GoalSelectionFragment) guide.findFragment(1)).getBinding().muscleCard.performClick();
        next(guide);
        next(guide);
        assertEquals(3, guide.currentPage);
        TextView firstPart = ((GuideStepThreeFragment) guide.findFragment(3)).getBinding().bodyPartSelectView.binding.firstPartButton;
        next(guide);
        assertEquals(3, guide.currentPage); // nothing picked: "next" does nothing

        firstPart.performClick();
        assertEquals(1f, guide.getBinding().nextButton.getAlpha(), 0f);
        firstPart.performClick(); // dropped again
        assertEquals(0.5f, guide.getBinding().nextButton.getAlpha(), 0f);
        next(guide);
        assertEquals(3, guide.currentPage);
    }

    @Test
    public void backGoesToThePreviousQuestionAndFromTheFirstLeavesTheGuide() {
        NewUserGuideActivityV2 guide = openBehindTheCheck(NewUserGuideActivityV2.class);
        ((GuideFragment) guide.findFragment(0)).getBinding().lyMale.performClick();
        next(guide);
        assertEquals(1, guide.currentPage);

        guide.getBinding().backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, guide.currentPage);
        assertEquals(0, guide.getBinding().viewPager.getCurrentItem());
        assertFalse(guide.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        guide.getBinding().backButton.performClick();
        assertTrue(guide.isFinishing());
    }
}
