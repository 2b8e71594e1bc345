package evbevex.workoutplanner.weightloss.feature.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import com.zaldadex.workout.framework.widget.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.DailyOverviewFragment;
import unnamed.DailySummaryView;
import unnamed.NotificationPermissionContinuation;
import unnamed.PermissionHelper;
import unnamed.PlanFragment;
import unnamed.PrefsStore;
import unnamed.ProfileFragment;
import unnamed.WorkoutsFragment;

/**
 * The main screen as the splash opens it. Its signature checks stop this unsigned copy at the top of initActivity;
 * the test begins behind them, at initScreen, which sets up the four tabs and the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity openBehindTheChecks() {
        PrefsStore.INSTANCE.getPreferences().edit().clear().commit(); // kotpref keeps its first preferences for the run
        PrefsStore.instance.setGuideCompleted(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.navigateNext(); // a user who has done the guide
        Intent intent = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature checks stay in force
        MainActivity activity = controller.get();
        activity.initScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachTabOfTheBottomBarShowsItsFragmentAndHidesTheOthers() {
        MainActivity activity = openBehindTheChecks();
        BottomBar bar = activity.getBinding().bottomBar;
        assertEquals(4, bar.items.size());
        Class<?>[] tabs = {PlanFragment.class, WorkoutsFragment.class, DailyOverviewFragment.class, ProfileFragment.class};
        assertEquals(0, activity.currentIndex);

        for (int tab : new int[] {1, 2, 3, 0}) {
            ((View) bar.items.get(tab)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, activity.currentIndex);
            for (int k = 0; k < 4; k++) {
                assertEquals(tabs[k], activity.fragments[k].getClass());
                assertEquals("tab " + k + " after selecting " + tab, k != tab, activity.fragments[k].isHidden());
            }
        }
    }

    /** The step MainStartupCoroutine takes once the start's prompt dialog was answered "allow", with notifications off. */
    private static ShadowActivity.PermissionsRequest askForNotifications(MainActivity activity) {
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        activity.notificationsAllowed = true;
        PermissionHelper.getInstance().getPreferences(activity).edit().clear().commit(); // not asked before (kept for the run)
        Continuation<Object> startup = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        MainActivity.requestNotificationPermission(activity, new NotificationPermissionContinuation(activity, startup));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(666, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        return asked;
    }

    @Test
    public void theDailyTabsWeekBeginsOnTheSundayBeforeItWhereWeeksBeginOnMonday() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Calendar wednesday = Calendar.getInstance();
            wednesday.set(2026, Calendar.DECEMBER, 16, 12, 0);
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(DailySummaryView.Companion.weekStart(wednesday.getTimeInMillis()));
            assertEquals(13, start.get(Calendar.DAY_OF_MONTH));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theStartsNotificationPromptAsksForThePermissionAndARefusalForGoodOpensTheSettings() {
        MainActivity activity = openBehindTheChecks();
        ShadowActivity.PermissionsRequest asked = askForNotifications(activity);

        activity.onRequestPermissionsResult(666, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void onceNotificationsAreAllowedTheStartAsksForExactAlarmsWhereTheyAreOff() {
        MainActivity activity = openBehindTheChecks();
        ShadowActivity.PermissionsRequest asked = askForNotifications(activity);
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        ShadowAlarmManager.setCanScheduleExactAlarms(false);

        activity.onRequestPermissionsResult(666, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent alarms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, alarms.getAction());
        assertEquals("package:" + activity.getPackageName(), alarms.getDataString());
    }
}
