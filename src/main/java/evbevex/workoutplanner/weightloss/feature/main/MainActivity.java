/*
 * Runs the app's main screen: four tab fragments (plan, workouts, daily overview, profile)
 * switched by a bottom bar, shown only after the signature checks in initActivity pass. initScreen
 * builds the tabs or reuses restored ones, picks the start tab, wires the update check and
 * reminder launches, and launches MainStartupCoroutine. The permission steps are hand-written
 * coroutine state machines that keep their progress in their continuation's state field.
 * requestNotificationPermission uses notificationsAllowed, which awaitNotificationState fills from
 * permissionChannel, and then hands off to checkPermissionFlow. That method waits on allowChannel
 * for an outcome and ends in requestExactAlarmPermission.
 */
package evbevex.workoutplanner.weightloss.feature.main;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;
import androidx.core.lg.LoginManager;

import com.zaldadex.workout.framework.widget.BottomBar;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import evbevex.workoutplanner.weightloss.router.AppRouter;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;

import org.json.JSONObject;

import unnamed.ActionMetaState;
import unnamed.ActionSettings;
import unnamed.ActivityFirstStart2;
import unnamed.ActivityResultBlock;
import unnamed.ActivityState;
import unnamed.ActivityViewHelper;
import unnamed.AdRequestBuilder;
import unnamed.AdTag;
import unnamed.AlarmCallback;
import unnamed.AppActivity;
import unnamed.AppState;
import unnamed.AppUpdateCallback;
import unnamed.AppUpdateManager;
import kotlin.collections.ArraysKt;
import unnamed.AssetUtil;
import unnamed.AwaitContinuation;
import unnamed.BaseFragment;
import unnamed.BillingManager;
import unnamed.BindingMessageBuilder;
import unnamed.BottomTab;
import unnamed.CallbackAdapter;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.Channel;
import unnamed.Charsets;
import unnamed.CollectorHandle;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import base.common.core.utils.android.AppContext;
import unnamed.CoroutineBuilders;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.appcompat.ui.base.utils.CrashlyticsUtils;
import unnamed.DailyBindingPropertyRef;
import unnamed.DailyOverviewFragment;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.ErrorLogger2;
import unnamed.Errors;
import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.IapManager;
import unnamed.KotlinReflectionUtil;
import unnamed.LayoutDirection;
import unnamed.LazyValue;
import unnamed.EventStore;
import unnamed.AccountStatus;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.GlobalScope;
import android.util.Log;
import unnamed.LoggingExceptionHandler;
import unnamed.MainActivityContinuation;
import unnamed.MainBinding;
import unnamed.MainStartupCoroutine;
import unnamed.MatchRequest;
import unnamed.NotificationHelper;
import unnamed.NotificationPermissionContinuation;
import unnamed.NotificationPermissions;
import unnamed.OffsetPacker;
import unnamed.PermissionBlock;
import unnamed.PermissionRationale;
import unnamed.PermissionResult;
import unnamed.PermissionResultBlock;
import unnamed.PermissionResultSender;
import unnamed.PlanData;
import unnamed.PlanDataStore;
import unnamed.PlanFragment;
import unnamed.Preconditions2;
import unnamed.ProfileFragment;
import unnamed.UpdateResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ResultHelper;
import unnamed.ResultThrower;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.ResumeTask;
import unnamed.SessionState;
import unnamed.SettingsKeys;
import unnamed.SignatureCheckerSecondary;
import unnamed.SignatureUtils2;
import unnamed.LifecycleWaiter;
import unnamed.StringSplitter;
import unnamed.SwitchSupplier;
import unnamed.MainTabSwitchListener;
import unnamed.TaskRunner;
import kotlin.Unit;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ReloadWorkoutsAction;
import unnamed.WorkoutsFragment;

public final class MainActivity extends AppActivity {
    /**
     * Holds the one delegated property; getBinding passes it as the key when it reads the binding
     * delegate.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(MainActivity.class, BindingMessageBuilder.decode("", ""), BindingMessageBuilder.decode("", ""))};
    /**
     * Bundle key under which onSaveInstanceState stores currentIndex and from which initScreen
     * restores it.
     */
    public static final String KEY_INDEX = BindingMessageBuilder.decode("", "");
    public static final String KEY_FLAG = BindingMessageBuilder.decode("", "");
    /**
     * Snapshot taken in onPause of the fragment at currentIndex, or null when that index has no
     * fragment.
     */
    public BaseFragment currentFragment;
    /**
     * Set only when the activity is created from saved state; onNewIntent then skips the
     * workouts-tab reset.
     */
    public Integer restoredIndex;
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBindingFactory(1, 22));
    /**
     * Written by awaitNotificationState from permissionChannel; requestNotificationPermission asks
     * for notifications only while this is true.
     */
    public boolean notificationsAllowed;
    public boolean currentFragmentReady;
    /**
     * Selected tab, 0 to 3 in the order of fragments; it is saved on state save and read in
     * onPause, where an out-of-range value gives a null fragment.
     */
    public int currentIndex;

    /**
     * Slots 0 to 3 hold the plan, workouts, daily overview and profile fragments, in the same
     * order as the bottom-bar tabs added in initScreen.
     */
    public final BaseFragment[] fragments = new BaseFragment[4];
    /** Which once-only launch events were sent, and the premium state the launch event reports (MainStartupCoroutine 1). */
    public final LazyValue eventStore = new LazyValue(() -> new EventStore(getApplicationContext()));
    /**
     * Built on first use from whether BillingManager reports billing as enabled.
     */
    public final LazyValue accountStatus = new LazyValue(() -> new AccountStatus(BillingManager.getInstance().isEnabled()));
    public final LazyValue primaryLazy = new LazyValue(new SwitchSupplier(13));
    public final LazyValue secondaryLazy = new LazyValue(new SwitchSupplier(14));
    /**
     * Carries the Boolean that awaitNotificationState stores in notificationsAllowed.
     */
    public final Channel permissionChannel = OffsetPacker.createChannel(-1, 6, null);
    /**
     * Carries the permission outcome (GRANTED, DENIED or other) that checkPermissionFlow waits for
     * in state 0.
     */
    public final Channel allowChannel = OffsetPacker.createChannel(0, 7, null);

    /**
     * Resumes only while the continuation is still active and the flow is still active, so a late
     * or repeated resume is dropped.
     */
    public static final void resumeIfActive(MainActivity activity, CancellableContinuation continuation, Object value) {
        if (continuation.isActive() && activity.isFlowActive()) {
            continuation.resumeWith(value);
        }
    }

    /**
     * State 0 decides whether to prompt for notifications and suspends on a cancellable
     * continuation until an answer is known. State 1 receives that Boolean, and state 2 is reached
     * after checkPermissionFlow has run. A true answer leads on to checkPermissionFlow, while
     * false or an inactive flow ends with Unit.
     */
    public static final Object requestNotificationPermission(MainActivity activity, ContinuationImpl iz) {
        NotificationPermissionContinuation qs;
        l1:
        {
            // A continuation of this method that re-enters has the top bit of state set; clearing
            // the bit lets it be reused with its saved state, while any other caller gets a fresh
            // continuation at state 0.
            if (iz instanceof NotificationPermissionContinuation) {
                qs = (NotificationPermissionContinuation) iz;
                int state = qs.state;
                if ((state & Integer.MIN_VALUE) != 0) {
                    qs.state = state - Integer.MIN_VALUE;
                    break l1;
                }
            }
            qs = new NotificationPermissionContinuation(activity, iz);
        }
        Object result = qs.result;
        int state = qs.state;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultThrower.throwOnFailure(result);
                    return unit;
                }
                // Any state other than 0, 1 or 2 is invalid here.
                ActionMetaState.throwIllegalState(BindingMessageBuilder.decode("", ""));
                return null;
            }
            ResultThrower.throwOnFailure(result);
        } else {
            ResultThrower.throwOnFailure(result);

            if (!activity.isFlowActive()) return unit;

            qs.state = 1;

            // If a resume happens before ki.getResult is called, getResult returns the value at
            // once instead of suspending.
            CancellableContinuationImpl ki = new CancellableContinuationImpl(IntrinsicsKt.intercepted(qs), 1);
            ki.initCancellability();

            // Prompts only when notifications are wanted but currently turned off.
            if (activity.notificationsAllowed && !NotificationPermissions.isNotificationEnabled(activity)) {

                if (Build.VERSION.SDK_INT >= 33 &&
                        NotificationPermissions.canRequestPermission(activity)) {

                    // Request code 666 is matched in onRequestPermissionsResult, which turns the
                    // user's answer into an outcome for checkPermissionFlow.
                    AssetUtil.requestPermissions(
                            activity,
                            new String[]{"android.permission.POST_NOTIFICATIONS"},
                            666
                    );

                    // Resumes with true right after the request is issued, so the flow moves on to
                    // checkPermissionFlow, which then waits on allowChannel for the real answer.
                    resumeIfActive(activity, ki, Boolean.TRUE);

                } else {

                    // Below API 33, or when the system will not show the prompt, the user is sent
                    // to the notification settings instead.
                    NotificationPermissions.openNotificationSettings(activity);

                    PermissionResultBlock block = new PermissionResultBlock(activity, ki, null, 0);

                    // The block receives ki and runs once the activity is resumed again, which is
                    // after the user comes back from settings.
                    ResultThrower.getLifecycleScope(activity).launchWhenResumed(block);
                }

            } else {

                // Nothing to ask, so the flow resumes with false and stops at the Boolean check
                // below without reaching the alarm step.
                resumeIfActive(activity, ki, Boolean.FALSE);
            }
            result = ki.getResult();

            // The continuation has not been resumed yet, so this call suspends and later re-enters
            // in state 1.
            if (result == coroutineSingletons) return coroutineSingletons;
        }

        if (!(Boolean) result) return unit;

        qs.state = 2;

        // State 2 is set before the call, so if checkPermissionFlow suspends, re-entry finishes
        // here with Unit.
        if (activity.checkPermissionFlow(qs) != coroutineSingletons) return unit;

        return coroutineSingletons;
    }

    /** The start-up coroutine's step after the notification prompt: the exact-alarm check (checkPermissionFlow). */
    public static final Object runStartupChecks(MainActivity activity, ContinuationImpl continuation) {
        // Returns COROUTINE_SUSPENDED when checkPermissionFlow suspends and Unit when it
        // completes.
        return activity.checkPermissionFlow(continuation);
    }

    /**
     * State 0 stores the activity in the continuation and receives from permissionChannel. If the
     * receive suspends, state 1 later restores the activity from the continuation. In both cases
     * the received Boolean becomes notificationsAllowed.
     */
    public static final Object awaitNotificationState(MainActivity activity, ContinuationImpl continuation2) {
        AwaitContinuation rs;
        l1:
        {
            if (continuation2 instanceof AwaitContinuation) {
                rs = (AwaitContinuation) continuation2;
                int state = rs.state;
                if ((state & Integer.MIN_VALUE) != 0) {
                    rs.state = state - Integer.MIN_VALUE;
                    break l1;
                }
            }
            rs = new AwaitContinuation(activity, continuation2);
        }
        Object obj = rs.result;
        MainActivity mainActivity;
        switch (rs.state) {
            case 0:
                ResultThrower.throwOnFailure(obj);
                rs.activity = activity;
                rs.state = 1;
                Channel channel = activity.permissionChannel;
                obj = channel.receive(rs);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                mainActivity = activity;
                break;
            case 1:
                mainActivity = rs.activity;
                ResultThrower.throwOnFailure(obj);
                break;
            default:
                // Any state other than 0 or 1 is invalid.
                ActionMetaState.throwIllegalState(BindingMessageBuilder.decode("", ""));
                return null;
        }
        mainActivity.notificationsAllowed = (Boolean) obj;
        return Unit.INSTANCE;
    }

    @Override
    public final void initViews() {
        ActivityViewHelper.setup(this, this);
    }

    @Override
    public final void setupStatusBar() {
        BillingManager.applyInsets(124, getBinding().root);
    }

    /**
     * Returns true at most once for a given launch intent, because the extra is removed after it
     * is first seen.
     */
    public final boolean consumeLaunchFlag() {
        if (!getIntent().getBooleanExtra(BindingMessageBuilder.decode("", ""), false)) {
            return false;
        }
        getIntent().removeExtra(BindingMessageBuilder.decode("", ""));
        return true;
    }

    public final MainBinding getBinding() {
        KProperty property = delegatedProperties[0];
        Object value = binding.getValue(this, property);
        return (MainBinding) value;
    }

    /**
     * AlarmCallback holds the continuation created here. It runs directly when notifications are
     * off, when the API level is below 31 (where exact alarms need no runtime grant), or when
     * exact alarms are already allowed. Otherwise PermissionBlock is launched in the lifecycle
     * scope with the callback. The method returns COROUTINE_SUSPENDED until the continuation is
     * resumed, and Unit after that.
     */
    public final Object requestExactAlarmPermission(MainActivityContinuation qs) {
        CancellableContinuationImpl coViewModel = new CancellableContinuationImpl(IntrinsicsKt.intercepted(qs), 1);
        coViewModel.initCancellability();
        AlarmCallback callback = new AlarmCallback(this, coViewModel, 1);
        if (NotificationPermissions.isNotificationEnabled(this)) {
            if (Build.VERSION.SDK_INT < 31 || ((AlarmManager) getSystemService("alarm")).canScheduleExactAlarms()) {
                callback.invoke();
            } else {
                CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), null, new PermissionBlock(this, callback, null, 2), 3);
            }
        } else {
            callback.invoke();
        }
        Object result2 = coViewModel.getResult();
        return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
    }

    /**
     * State 0 waits on allowChannel and state 1 handles the outcome that arrives. For GRANTED,
     * state 2 runs the exact-alarm step. For DENIED, the flow opens settings, pauses in state 3,
     * waits in state 4 until the activity is resumed, and then runs the exact-alarm step in state
     * 5 if notifications are now on. Any other outcome, or a finishing activity, ends with Unit.
     */
    public final Object checkPermissionFlow(ContinuationImpl iz) {
        MainActivityContinuation qs;
        l1:
        {
            if (iz instanceof MainActivityContinuation) {
                qs = (MainActivityContinuation) iz;
                int state = qs.state;
                // The top bit marks a re-entry by this method's own continuation; see
                // requestNotificationPermission.
                if ((state & 0x80000000) != 0) {
                    qs.state = state - 0x80000000;
                    break l1;
                }
            }
            qs = new MainActivityContinuation(this, iz);
        }
        Object result = qs.result;
        int state = qs.state;
        Unit a = Unit.INSTANCE;
        CoroutineSingletons m = CoroutineSingletons.COROUTINE_SUSPENDED;
        l2:
        {
            int savedInt;
            long delayMillis;
            LifecycleOwner owner;
            l3:
            {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    if (state == 5) {
                                        ResultThrower.throwOnFailure(result);
                                        return a;
                                    }
                                    ActionMetaState.throwIllegalState(BindingMessageBuilder.decode("", ""));
                                    return null;
                                }
                                ResultThrower.throwOnFailure(result);
                                break l2;
                            }
                            // State 3 resumes after the delay and reloads the values that were
                            // saved before it.
                            savedInt = qs.savedInt;
                            delayMillis = qs.savedLong;
                            owner = qs.savedActivity;
                            ResultThrower.throwOnFailure(result);
                            break l3;
                        }
                        ResultThrower.throwOnFailure(result);
                        return a;
                    }
                    ResultThrower.throwOnFailure(result);
                } else {
                    ResultThrower.throwOnFailure(result);
                    qs.state = 1;
                    Channel p = this.allowChannel;
                    result = p.receive(qs);
                    // Nothing is in the channel yet, so this call suspends and resumes in state 1
                    // with the outcome.
                    if (result == m) return m;
                }

                Object permissionResult = result;
                if (permissionResult == PermissionResult.GRANTED) {
                    // A finishing activity gets no exact-alarm prompt.
                    if (isFinishing()) return a;
                    qs.state = 2;
                    if (requestExactAlarmPermission(qs) == m) return m;
                    return a;
                }
                // A rationale outcome, or a finishing activity, ends the flow without opening
                // settings.
                if (permissionResult != PermissionResult.DENIED || isFinishing()) {
                    return a;
                }
                // Permission permanently denied: send the user to the system settings
                NotificationPermissions.openNotificationSettings(this);
                // The locals are saved into the continuation before suspending, so state 3 can
                // restore them after the 200 ms delay.
                qs.savedActivity = this;
                qs.savedLong = 200L;
                savedInt = 0;
                qs.savedInt = 0;
                qs.state = 3;
                if (AdRequestBuilder.delay(200L, qs) == m) return m;
                delayMillis = 200L;
                owner = this;
            }
            // Wait until the activity is resumed again before checking the settings result
            Lifecycle lifecycle = owner.getLifecycle();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
            boolean dispatchNeeded = dispatcher.isDispatchNeeded(qs.getContext());
            // When no dispatch is needed, the lifecycle is checked inline: a destroyed lifecycle
            // throws, and one already at RESUMED skips the wait.
            if (!dispatchNeeded) {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new LifecycleDestroyedException();
                }
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    break l2;
                }
            }
            LifecycleWaiter condition = new LifecycleWaiter(1);
            // The activity reference is cleared from the continuation while it waits for the
            // resume.
            qs.savedActivity = null;
            qs.savedLong = delayMillis;
            qs.savedInt = savedInt;
            qs.state = 4;
            // Suspends until LifecycleWaiter's condition is met on the lifecycle, then re-enters
            // in state 4 and continues with the notification check.
            if (Preconditions2.awaitState(lifecycle, dispatchNeeded, dispatcher, condition, qs) == m) {
                return m;
            }
        }

        // Coming back from settings leads to the exact-alarm step only if the user turned
        // notifications on.
        if (!NotificationPermissions.isNotificationEnabled(this)) return a;
        qs.savedActivity = null;
        qs.state = 5;
        if (requestExactAlarmPermission(qs) != m) {
            return a;
        }
        return m;
    }

    /**
     * Marks the fourth tab (the Me tab) as new. This happens only when an update is available and
     * the current version code is missing from the stored seen list, after that list is split and
     * its empty entries are dropped. For example, version 57 against a seen list of "55" and "56"
     * turns the badge on, while 56 turns it off. Any exception is printed and leaves the badge
     * off.
     */
    public final void updateNewArrivalBadge() {
        ArrayList arrayList = getBinding().bottomBar.items;
        BottomTab tab = arrayList.size() < 3 ? null : (BottomTab) arrayList.get(3);
        if (tab != null) {
            boolean isNew = false;
            try {
                if (AppUpdateManager.isUpdateAvailable()) {
                    int versionCode = ResultThrower.versionCodeOf(AppContext.get());
                    SettingsKeys settings = SettingsKeys.INSTANCE;
                    Iterable entries = (Iterable) StringSplitter.split((String) SettingsKeys.seenListProperty.getValue(settings, SettingsKeys.properties[1]),
                            new String[]{BindingMessageBuilder.decode("", "")}, 0, 6);

                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object obj : entries) {
                        if (((String) obj).length() > 0) {
                            arrayList2.add(obj);
                        }
                    }

                    Log.d(AppUpdateManager.logTag,
                            BindingMessageBuilder.decode("", "") + versionCode
                            + BindingMessageBuilder.decode("", "") + arrayList2);

                    isNew = !arrayList2.contains(String.valueOf(versionCode));
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }

            tab.setNewArrival(isNew);
        }
    }

    @Override
    public final void resetAndFinish() {
        SessionState.isRunning = false;
        ActionSettings.startupDone = false;
        ActionSettings.promptShown = false;
        ActionSettings.dialogShown = false;
        finish();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Results for request codes 1002 and 1003 are handed, together with a ResultHelper for
        // this activity, to ActivityResultBlock in the lifecycle scope.
        if (i == 1002 || i == 1003) {
            ResultHelper o = ResultHelper.from(this);
            CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), null, new ActivityResultBlock(this, o, i, i2, intent, null), 3);
        }
        if (AppState.instance != null && intent != null) {
            intent.toUri(0);
        }
        // The Me tab's sign-in (LoginHelper) starts the account picker from this screen: its answer goes to the sign-in
        LoginManager.INSTANCE.onActivityResult(i, i2, intent);
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A matching string extra selects tab 2 and opens the workout data detail on pager page 1,
        // passing the intent's Boolean flag along.
        if (ErrorLogger2.areEqual(intent != null ? intent.getStringExtra(BindingMessageBuilder.decode("", "")) : null, BindingMessageBuilder.decode("", ""))) {
            boolean show = intent.getBooleanExtra(BindingMessageBuilder.decode("", ""), false);
            getBinding().bottomBar.setCurrentItem(2);
            Intent intent2 = AppRouter.INSTANCE.getWorkoutDataDetailIntent(this);
            intent2.putExtra("workout_history_detail_pager_index", 1);
            intent2.putExtra(BindingMessageBuilder.decode("", ""), show);
            startActivity(intent2);
            return;
        }
        // Otherwise the int extra picks the tab, defaulting to 0 when the intent or the extra is
        // absent.
        int q = intent != null ? intent.getIntExtra(BindingMessageBuilder.decode("", ""), 0) : 0;
        getBinding().bottomBar.setCurrentItem(q);
        // Selecting the workouts tab through a new intent scrolls its list to the top, resets its
        // top layout and dispatches a reload, but only when its fragment is added and the activity
        // was not restored from saved state.
        if (q == 1) {
            BaseFragment fragment = fragments[1];
            if (fragment instanceof WorkoutsFragment) {
                if (restoredIndex != null) {
                    return;
                }
                WorkoutsFragment a1 = (WorkoutsFragment) fragment;
                if (a1.isAdded()) {
                    if (a1.isAdded()) {
                        a1.getViewBindingProperty().recyclerView.scrollToPosition(0);
                    }
                    a1.getViewBindingProperty().topLayout.reset();
                    a1.getViewModelState().dispatch(ReloadWorkoutsAction.INSTANCE);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onPause() {
        // getOrNull returns null for an out-of-range index, so currentFragmentReady is then false.
        BaseFragment current = ArraysKt.getOrNull(this.fragments, this.currentIndex);
        this.currentFragment = current;
        this.currentFragmentReady = current != null && current.isReady();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 666) {
            // An empty result array (a cancelled request) or a value other than 0
            // (PERMISSION_GRANTED) counts as refused. The refusal is DENIED when the system will
            // not show a rationale again, and PermissionRationale otherwise. checkPermissionFlow
            // opens settings only for DENIED.
            Object obj = iArr.length == 0 || iArr[0] != 0
                    ? !AssetUtil.shouldShowRequestPermissionRationale(this, BindingMessageBuilder.decode("", "")) ? PermissionResult.DENIED
                    : PermissionRationale.INSTANCE : PermissionResult.GRANTED;
            CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), null, new PermissionResultSender(this, obj, null, 0), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // One ResumeTask waits in the root view's message queue and the other goes straight to the
        // main looper.
        getBinding().root.post(new ResumeTask(this, 0));
        new Handler(Looper.getMainLooper()).post(new ResumeTask(this, 1));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        ActivityFirstStart2 block = new ActivityFirstStart2(2, null, 8);
        // The task runs on the IO dispatcher in GlobalScope, so it is not cancelled when this
        // activity is destroyed.
        CoroutineBuilders.launch(GlobalScope.INSTANCE, ioDispatcher, block, 2);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt(KEY_INDEX, this.currentIndex);
    }

    @Override
    public final int getLayoutResId() {
        BillingManager.setStatusBarStyle(this, false, 6);
        return R.layout.activity_main;
    }

    @Override
    public final void initAppState() {
        TaskRunner.run(new SwitchSupplier(12));
    }

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        // Integrity check of the app signature
        try {
            // Takes the characters from 1097 up to 1128 of the app signature string; a shorter
            // string throws, and the catch below then halts the VM.
            String signature = SignatureUtils2.getAppSignature(this).substring(1097, 1128);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = signature.getBytes(charset);
            byte[] bytes1 = "".getBytes(charset);

            // The parity of the current time picks one of two checks: a byte-by-byte prefix
            // comparison of random length up to half the bytes, or a full Arrays.equals
            // comparison.
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = SignatureUtils2.startTime.nextInt(0, bytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        // Every compared byte matched; because 134217728 equals 0x8000000, the XOR
                        // below is zero only for this outcome.
                        outcome = 134217728;
                        break;
                    }
                    if (bytes[index] != bytes1[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    SignatureUtils2.haltVm();
                    // throw null raises a NullPointerException; here it is caught by the catch
                    // below, which calls haltVm again.
                    throw null;
                }
            } else if (!Arrays.equals(bytes1, bytes)) {
                SignatureUtils2.haltVm();
                throw null;
            }
        } catch (Exception th) {
            th.printStackTrace();
            SignatureUtils2.haltVm();
            throw null;
        }

        // A second, separate signature check must also pass before initScreen builds the screen.
        SignatureCheckerSecondary.verifySignature(this);
        initScreen(savedInstanceState);
    }

    /** The screen once its signature checks (initActivity) have passed: the four tabs, the bottom bar and the start-up flows. */
    public final void initScreen(Bundle savedInstanceState) {
        // A failure to register is only printed, so building the screen goes on.
        AdTag adTag = new AdTag();
        adTag.name = BindingMessageBuilder.decode("", "");
        try {
            LayoutDirection.register(this, adTag);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        Intent launchIntent = getIntent();
        int i;
        if (launchIntent != null) {
            // The start tab comes from the launch intent, defaulting to 0.
            i = launchIntent.getIntExtra(BindingMessageBuilder.decode("", ""), 0);
        } else {
            i = 0;
        }

        Integer num;
        if (savedInstanceState != null) {
            // A saved index takes priority over the intent; for example, intent tab 2 and saved
            // tab 3 start on tab 3.
            num = savedInstanceState.getInt(KEY_INDEX, i);
        } else {
            num = null;
        }
        restoredIndex = num;
        if (num != null) {
            i = num;
        }
        currentIndex = i;
        // A value of -1 means the launch did not come from a reminder; see the reminder handling
        // near the end.
        int reminderIndex = getIntent().getIntExtra(BindingMessageBuilder.decode("", ""), -1);
        long longExtra2 = getIntent().getLongExtra(BindingMessageBuilder.decode("", ""), 0L);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A PlanFragment found in the FragmentManager means the tab fragments were restored with
        // the activity.
        PlanFragment orCreateHv = (PlanFragment) OffsetPacker.findFragment(supportFragmentManager, PlanFragment.class);
        // Saved state with no restored PlanFragment means new fragments are created, and this flag
        // later makes the bottom bar pass through tab 0.
        boolean needCreateSp = orCreateHv == null && savedInstanceState != null;
        BaseFragment[] arrayListX = fragments;
        if (orCreateHv == null) {
            arrayListX[0] = new PlanFragment();
            arrayListX[1] = new WorkoutsFragment();
            arrayListX[2] = new DailyOverviewFragment();
            arrayListX[3] = new ProfileFragment();

            addFragments(arrayListX[0], arrayListX[1], arrayListX[2], arrayListX[3]);
        } else {
            WorkoutsFragment sr = (WorkoutsFragment) OffsetPacker.findFragment(supportFragmentManager, WorkoutsFragment.class);
            DailyOverviewFragment ha = (DailyOverviewFragment) OffsetPacker.findFragment(supportFragmentManager, DailyOverviewFragment.class);
            ProfileFragment hv = (ProfileFragment) OffsetPacker.findFragment(supportFragmentManager, ProfileFragment.class);
            // The restored fragments are reused only if all four were found.
            if (sr != null && ha != null && hv != null) {
                arrayListX[0] = orCreateHv;
                arrayListX[1] = sr;
                arrayListX[2] = ha;
                arrayListX[3] = hv;
            } else {
                // Restored state is incomplete: report it, drop the leftovers and start over
                CrashlyticsUtils reporter = CrashlyticsUtils.getInstance();
                boolean workoutsMissing = sr == null;
                boolean dailyMissing = ha == null;
                boolean profileMissing = hv == null;

                // The log lists which tab fragments were missing, then the class names of every
                // fragment the manager holds.
                List fragmentList = supportFragmentManager.getFragments();
                Iterable iterable = (Iterable) fragmentList;
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Fragment fragment : (Iterable<Fragment>) iterable) {
                    names.add(KotlinReflectionUtil.createKClass(fragment.getClass()).getSimpleName());
                }

                StringBuilder st = new StringBuilder();
                Errors.appendEntry("", "", st, workoutsMissing);
                Errors.appendEntry("", "", st, dailyMissing);
                Errors.appendEntry("", "", st, profileMissing);
                String message = st.append(BindingMessageBuilder.decode("", "")).append(names).toString();
                reporter.log(message);
                // Removes any of the four tab fragments that are present before fresh ones are
                // added. commitAllowingStateLoss lets the commit run even after state has been
                // saved, and any failure is ignored.
                try {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    ArrayList existing = ArraysKt.filterNotNullTo(new BaseFragment[]{(BaseFragment) OffsetPacker.findFragment(getSupportFragmentManager(), PlanFragment.class),
                            (BaseFragment) OffsetPacker.findFragment(getSupportFragmentManager(), WorkoutsFragment.class),
                            (BaseFragment) OffsetPacker.findFragment(getSupportFragmentManager(), DailyOverviewFragment.class),
                            (BaseFragment) OffsetPacker.findFragment(getSupportFragmentManager(), ProfileFragment.class)}, new ArrayList());

                    for (Object it2 : existing) {
                        transaction.remove((BaseFragment) it2);
                    }

                    transaction.commitAllowingStateLoss();
                } catch (Throwable th5) {
                }
                arrayListX[0] = new PlanFragment();
                arrayListX[1] = new WorkoutsFragment();
                arrayListX[2] = new DailyOverviewFragment();
                arrayListX[3] = new ProfileFragment();

                addFragments(arrayListX[0], arrayListX[1], arrayListX[2], arrayListX[3]);
                needCreateSp = true;
            }
        }

        // Index of the fragment that is currently shown, or -1
        int length = arrayListX.length;
        int visibleIndex = 0;
        while (true) {
            if (visibleIndex >= length) {
                visibleIndex = -1;
                break;
            }
            Fragment fragment = arrayListX[visibleIndex];
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                break;
            }
            visibleIndex++;
        }
        BaseFragment visibleFragment = ArraysKt.getOrNull(arrayListX, visibleIndex);
        BaseFragment targetFragment = ArraysKt.getOrNull(arrayListX, i);

        // On restore, if the fragment shown is not the one for the start tab, the start tab is
        // shown and the other is hidden.
        if (savedInstanceState != null && visibleIndex >= 0 &&
                visibleIndex != i && visibleFragment != null && visibleFragment.isAdded() &&
                targetFragment != null && targetFragment.isAdded()) {

            ActivityState activityState = this.delegate;
            FragmentManager fM = activityState.activity.getSupportFragmentManager();

            fM.beginTransaction().show(targetFragment).hide(visibleFragment).commitAllowingStateLoss();
        }

        BottomBar it = getBinding().bottomBar;
        Locale locale = Locale.ROOT;

        // Locale.ROOT keeps the upper-casing independent of the device language, for example the
        // dotted and dotless i in Turkish.
        String planTitle = getString(2131952154).toUpperCase(locale);
        // Tabs are added in the same order as the fragments array, so a tab index is also a
        // fragment index.
        it.addItem(new BottomTab(this, R.drawable.icon_bbar_plan_g, R.drawable.icon_bbar_plan_w, planTitle));

        String discoverTitle = getString(2131953087).toUpperCase(locale);
        it.addItem(new BottomTab(this, R.drawable.icon_bbar_discover_g, R.drawable.icon_bbar_discover_w, discoverTitle));

        String dailyTitle = getString(2131951906).toUpperCase(locale);
        it.addItem(new BottomTab(this, R.drawable.icon_bbar_daily_g, R.drawable.icon_bbar_daily_w, dailyTitle));

        String meTitle = getString(2131952369).toUpperCase(locale);
        it.addItem(new BottomTab(this, R.drawable.icon_bbar_me_g, R.drawable.icon_bbar_me_w, meTitle));

        getBinding().bottomBar.setOnTabSelectedListener(new MainTabSwitchListener(this, savedInstanceState));

        // After the fragments are recreated, tab 0 is selected first and then tab i, so the
        // listener sees a switch from 0 to i.
        if (needCreateSp && i != 0) {
            getBinding().bottomBar.setCurrentItem(0);
        }
        getBinding().bottomBar.setCurrentItem(i);

        updateNewArrivalBadge();
        AppUpdateManager b = AppUpdateManager.INSTANCE;
        AppUpdateCallback updateCallback = new AppUpdateCallback(this, 1);
        Log.i(AppUpdateManager.logTag, BindingMessageBuilder.decode("", "").concat("MainActivity"));

        // A WeakReference does not keep this activity from being garbage-collected once it is
        // gone.
        AppUpdateManager.pendingPromptRef = new WeakReference<>(this);
        getLifecycle().addObserver(b);

        MatchRequest h = AppUpdateManager.matchRequest;
        // The Activity Result API allows registerForActivityResult only before the activity is
        // STARTED, so this registration relies on initScreen running during creation.
        h.launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new UpdateResultCallback(h));
        h.callback = new CallbackAdapter(updateCallback, 8);

        AppUpdateManager.requestUpdateCheck();
        // Runs once for each reminder launch: the static flag is cleared before the workout opens.
        // A day extra of 0 or less falls back to day 1.
        if (reminderIndex >= 0 && ActionSettings.openFromReminder) {
            ActionSettings.openFromReminder = false;
            long day = longExtra2 > 0L ? longExtra2 : 1L;
            JSONObject planJson = PlanDataStore.data;
            PlanData qj = PlanDataStore.getDayData(this, CollectorHandle.toDayKey(day));
            // No plan data for that day means nothing is opened.
            if (qj != null) {
                Intent intent = new Intent(this, WorkoutInstructionActivity.class);
                intent.putExtra(BindingMessageBuilder.decode("", ""), qj.timestamp);
                intent.putExtra(BindingMessageBuilder.decode("", ""), 0);
                intent.putExtra(BindingMessageBuilder.decode("", ""), reminderIndex);
                intent.putExtra(BindingMessageBuilder.decode("", ""), true);
                startActivity(intent);
            }
        }
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        LoggingExceptionHandler handler = new LoggingExceptionHandler(handlerKey, 3);
        // MainStartupCoroutine runs in the lifecycle scope with LoggingExceptionHandler as its
        // exception handler.
        CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), handler, new MainStartupCoroutine(this, null, 0), 2);

        // This work runs only on a fresh creation, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            IapActivity.start(this, 1);
            // First-start work runs on the IO dispatcher only while the static startupDone flag is
            // false; resetAndFinish clears that flag.
            if (!ActionSettings.startupDone) {
                LifecycleCoroutineScope scope = ResultThrower.getLifecycleScope(this);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineBuilders.launch(scope, Dispatchers.getIO(), new ActivityFirstStart2(2, null, 9), 2);
            }
        }
    }
}
