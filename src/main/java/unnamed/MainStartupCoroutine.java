/*
 * Runs one of three coroutine bodies, chosen by lambdaId, as a resumable state machine. Each
 * suspension point stores its resume step in label and the values it still needs in savedState,
 * savedIndex and delayMillis, then returns COROUTINE_SUSPENDED; the next call to invokeSuspend
 * reads label and jumps back in through labeled blocks. Ids 0 and 1 each use one MainActivity and
 * alternate short delays with waits for the RESUMED state. Id 0 chains the consent, notification,
 * startup check and daily dialog steps, and id 1 logs events once the activity is resumed. Id 2
 * never suspends; it reuses the same fields as plain inputs to build workout action items.
 */
package unnamed;

import android.content.Context;

import com.cylalor.workouthelper.vo.WorkoutVo;

import com.google.android.gms.internal.consent_sdk.zzbe;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleDestroyedException;

/**
 * Shared suspend lambda: id 0 runs the startup prompts of {@link MainActivity} one after another,
 * id 1 logs the launch events and id 2 rebuilds the action ids of the current workout.
 */
public final class MainStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend. The first constructor fixes it at 2.
     * The second takes it from the caller, and create only passes 0 or 1 to it.
     */
    public final int lambdaId;
    /**
     * For ids 0 and 1 it holds the activity across a 200 ms delay so the resume case can restore
     * the lifecycle owner, and it is cleared before each other suspension. For id 2 it holds the
     * WorkoutStateHolder for the whole run.
     */
    public Object savedState;
    public final Context context;
    /**
     * For ids 0 and 1 it keeps the zero index across a suspension. For id 2 it is the first int
     * passed to ActionFactory.createAction.
     */
    public int savedIndex;
    /**
     * For ids 0 and 1 it keeps the 200 ms delay value across a suspension. For id 2 it is narrowed
     * to int and passed as the second value to ActionFactory.createAction.
     */
    public long delayMillis;
    /**
     * For ids 0 and 1 this is the resume step of the state machine and starts at 0. For id 2 it is
     * never changed and only serves as the third int passed to ActionFactory.createAction.
     */
    public int label;

    /**
     * Builds the id 2 body. The holder goes into savedState and the three numbers into the fields
     * that create later copies, so every new instance made from this one carries the same inputs.
     */
    public MainStartupCoroutine(int savedIndex, int label, long delayMillis, Continuation continuation, WorkoutStateHolder workoutStateHolder, Context context) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.lambdaId = 2;
        this.savedState = workoutStateHolder;
        this.context = context;
        this.savedIndex = savedIndex;
        this.delayMillis = delayMillis;
        this.label = label;
    }

    /**
     * Builds the id 0 or id 1 body around one activity. savedState stays null and label stays 0
     * until invokeSuspend fills them.
     */
    public MainStartupCoroutine(MainActivity mainActivity, Continuation continuation, int lambdaId) {
        super(2, continuation);
        this.lambdaId = lambdaId;
        this.context = mainActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.lambdaId) {
            case 0: {
                return new MainStartupCoroutine((MainActivity) this.context, continuation, 0);
            }
            case 1: {
                return new MainStartupCoroutine((MainActivity) this.context, continuation, 1);
            }
            default: {
                WorkoutStateHolder workoutStateHolder = (WorkoutStateHolder) this.savedState;
                int n = this.savedIndex;
                long l = this.delayMillis;
                return new MainStartupCoroutine(n, this.label, l, continuation, workoutStateHolder, this.context);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (this.lambdaId) {
            case 0: {
                return ((MainStartupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((MainStartupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ((MainStartupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        int index = 0;
        // Every local declared below is reassigned on each call. Only the fields keep values from
        // one suspension to the next.
        switch (this.lambdaId) {
            case 0: {
                MainActivity activity = (MainActivity) context;
                rateWait: {
                    LifecycleOwner rateOwner;
                    long rateDelayMillis;
                    rateDelayStep: {
                        startupChecks: {
                            notificationPermission: {
                                Object notificationAccepted;
                                notificationPrompt: {
                                    notificationWait: {
                                        int notificationIndex;
                                        long notificationDelayMillis;
                                        LifecycleOwner notificationOwner;
                                        notificationDelay: {
                                            Object consentAccepted;
                                            consentPrompt: {
                                                consentWait: {
                                                    int consentIndex;
                                                    long consentDelayMillis;
                                                    LifecycleOwner consentOwner;
                                                    // Resume point of the state machine
                                                    switch (this.label) {
                                                        case 0:
                                                            // Fresh start. The activity, delay and index are
                                                            // saved before the delay so that case 1 can rebuild
                                                            // the same locals if the delay really suspends.
                                                            FeatureFlags.throwOnFailure(object);
                                                            this.savedState = activity;
                                                            this.delayMillis = 200L;
                                                            this.savedIndex = 0;
                                                            this.label = 1;
                                                            // When the delay completes without suspending,
                                                            // execution falls through and the locals are set
                                                            // here to the same values case 1 would restore.
                                                            if (AdRequestBuilder.delay(200L, this) == suspended) {
                                                                return suspended;
                                                            }
                                                            consentOwner = activity;
                                                            consentIndex = 0;
                                                            consentDelayMillis = 200L;
                                                            break;
                                                        // Resumes after the first delay by restoring the
                                                        // saved owner, delay and index, then continues into
                                                        // the first lifecycle wait.
                                                        case 1:
                                                            consentIndex = this.savedIndex;
                                                            consentDelayMillis = this.delayMillis;
                                                            consentOwner = (MainActivity) this.savedState;
                                                            FeatureFlags.throwOnFailure(object);
                                                            break;
                                                        // Cases 2, 5 and 10 resume after a lifecycle wait.
                                                        // Each leaves the block that contains that wait and
                                                        // continues with the step after it.
                                                        case 2:
                                                            FeatureFlags.throwOnFailure(object);
                                                            break consentWait;
                                                        // Cases 3 and 6 receive the Boolean from a resumed
                                                        // prompt continuation as the incoming object, then
                                                        // carry it to the check that reads it.
                                                        case 3:
                                                            FeatureFlags.throwOnFailure(object);
                                                            consentAccepted = object;
                                                            break consentPrompt;
                                                        // Resumes after the second 200 ms delay and restores
                                                        // the locals needed by the notification lifecycle
                                                        // wait.
                                                        case 4:
                                                            notificationIndex = this.savedIndex;
                                                            notificationDelayMillis = this.delayMillis;
                                                            notificationOwner = (MainActivity) this.savedState;
                                                            FeatureFlags.throwOnFailure(object);
                                                            break notificationDelay;
                                                        case 5:
                                                            FeatureFlags.throwOnFailure(object);
                                                            break notificationWait;
                                                        case 6:
                                                            FeatureFlags.throwOnFailure(object);
                                                            notificationAccepted = object;
                                                            break notificationPrompt;
                                                        // Case 7 follows the permission request and case 8
                                                        // follows the startup checks. Both only move on to
                                                        // the next step.
                                                        case 7:
                                                            FeatureFlags.throwOnFailure(object);
                                                            break notificationPermission;
                                                        case 8:
                                                            FeatureFlags.throwOnFailure(object);
                                                            break startupChecks;
                                                        // Resumes after the third delay and restores the
                                                        // locals the final lifecycle wait needs.
                                                        case 9:
                                                            index = this.savedIndex;
                                                            rateDelayMillis = this.delayMillis;
                                                            rateOwner = (MainActivity) this.savedState;
                                                            FeatureFlags.throwOnFailure(object);
                                                            break rateDelayStep;
                                                        case 10:
                                                            FeatureFlags.throwOnFailure(object);
                                                            break rateWait;
                                                        // Case 11 is reached after the daily dialog
                                                        // continuation resumed while suspended. The body is
                                                        // finished.
                                                        case 11: {
                                                            FeatureFlags.throwOnFailure(object);
                                                            return unit;
                                                        }
                                                        default:
                                                            // Any other label is not a valid resume point, so an
                                                            // illegal state error is raised.
                                                            ActionMetaState.throwIllegalState(StringUtils.getString("", ""));
                                                            return null;
                                                    }
                                                    // Wait until the activity is resumed before the consent step
                                                    Lifecycle lifecycle = consentOwner.getLifecycle();
                                                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                    MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                                                    // No dispatch needed means the code already runs on
                                                    // the main dispatcher, so the lifecycle can be
                                                    // checked right away. A DESTROYED owner throws
                                                    // rather than waiting forever, and an owner at
                                                    // RESUMED or above skips the wait.
                                                    boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                                                    if (!dispatchNeeded) {
                                                        if (lifecycle.getCurrentState() == destroyed) {
                                                            throw new LifecycleDestroyedException();
                                                        }
                                                        if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                                                            break consentWait;
                                                        }
                                                    }
                                                    // Otherwise awaitState suspends until the lifecycle
                                                    // allows the step. savedState is cleared because the
                                                    // activity is still reachable through this.context,
                                                    // and label 2 makes the resume continue at the
                                                    // consent step.
                                                    LifecycleWaiter waiter = new LifecycleWaiter(2);
                                                    this.savedState = null;
                                                    this.delayMillis = consentDelayMillis;
                                                    this.savedIndex = consentIndex;
                                                    this.label = 2;
                                                    if (Preconditions2.awaitState(lifecycle, dispatchNeeded, immediate, waiter, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // If the flow is no longer active, the consent step,
                                                // the second delay and the second wait are all
                                                // skipped. The isFlowActive check before the
                                                // notification prompt then runs at once.
                                                if (!activity.isFlowActive()) {
                                                    break notificationWait;
                                                }
                                                this.savedState = null;
                                                this.label = 3;
                                                // This continuation is resumed by the callbacks set
                                                // up below. getResult returns the Boolean if it was
                                                // already resumed during this call, and
                                                // COROUTINE_SUSPENDED otherwise.
                                                CancellableContinuationImpl consentContinuation = new CancellableContinuationImpl(AdEventTracker.intercepted(this), 1);
                                                consentContinuation.initCancellability();
                                                // The callback is stored in the static
                                                // CollectorHandle.callback, where code outside this
                                                // method can reach consentContinuation to resume it.
                                                CollectorHandle.callback = new LaunchCallback(activity, consentContinuation, 0);
                                                // The consent form is only tried while
                                                // CollectorHandle.enabled is set and the activity is
                                                // not finishing. Otherwise the step resolves to
                                                // FALSE right away.
                                                if (CollectorHandle.enabled && !activity.isFinishing()) {
                                                    ConsentManager consentManager = ConsentManager.getInstance();
                                                    Context applicationContext = activity.getApplicationContext();
                                                    consentDone: {
                                                        Throwable error;
                                                        consentError: {
                                                            zzbe consentForm;
                                                            // Reading the form and showing it are both inside
                                                            // try blocks. Any Throwable jumps to consentError,
                                                            // where it is logged and the listener's onFinished
                                                            // is still called.
                                                            try {
                                                                consentForm = (zzbe) consentManager.consentForm;
                                                            } catch (Throwable e) {
                                                                error = e;
                                                                break consentError;
                                                            }
                                                            ConsentListener listener = (ConsentListener) consentManager.listener;
                                                            try {
                                                                if (consentForm != null) {
                                                                    if (listener != null) {
                                                                        // formShown is set only when both a form and a
                                                                        // listener exist. It decides below whether this
                                                                        // method has to resume the continuation itself.
                                                                        CollectorHandle.formShown = true;
                                                                    }
                                                                    consentForm.a(activity, new ConsentDismissListener(consentManager, applicationContext));
                                                                    break consentDone;
                                                                }
                                                                if (listener != null) {
                                                                    // No form is available, so the listener is told the
                                                                    // flow has finished without showing anything.
                                                                    ConsentListener.onFinished();
                                                                }
                                                                break consentDone;
                                                            } catch (Throwable e) {
                                                                error = e;
                                                            }
                                                        }
                                                        MessageBuilder.logError(error);
                                                        if (consentManager.listener != null) {
                                                            error.getMessage();
                                                            ConsentListener.onFinished();
                                                        }
                                                    }
                                                    // When no form was flagged as shown, the
                                                    // continuation is resumed with FALSE here so the
                                                    // coroutine does not wait for a form that will not
                                                    // report back.
                                                    if (!CollectorHandle.formShown) {
                                                        MainActivity.resumeIfActive(activity, consentContinuation, Boolean.FALSE);
                                                    }
                                                } else {
                                                    MainActivity.resumeIfActive(activity, consentContinuation, Boolean.FALSE);
                                                }
                                                consentAccepted = consentContinuation.getResult();
                                                if (consentAccepted == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // A FALSE consent result skips the second delay and
                                            // wait. Execution goes straight to the isFlowActive
                                            // check before the notification prompt.
                                            if (!(Boolean) consentAccepted) {
                                                break notificationWait;
                                            }
                                            // This is the same save-then-delay pattern as the
                                            // first step. Label 4 restores these values if the
                                            // delay suspends.
                                            this.savedState = activity;
                                            this.delayMillis = 200L;
                                            this.savedIndex = 0;
                                            this.label = 4;
                                            if (AdRequestBuilder.delay(200L, this) == suspended) {
                                                return suspended;
                                            }
                                            notificationOwner = activity;
                                            notificationIndex = 0;
                                            notificationDelayMillis = 200L;
                                        }
                                        // This is the same lifecycle wait as before the consent
                                        // step. Label 5 resumes at the notification prompt.
                                        Lifecycle lifecycle = notificationOwner.getLifecycle();
                                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                                        boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                                        if (!dispatchNeeded) {
                                            if (lifecycle.getCurrentState() == destroyed) {
                                                throw new LifecycleDestroyedException();
                                            }
                                            if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                                                break notificationWait;
                                            }
                                        }
                                        LifecycleWaiter waiter = new LifecycleWaiter(3);
                                        this.savedState = null;
                                        this.delayMillis = notificationDelayMillis;
                                        this.savedIndex = notificationIndex;
                                        this.label = 5;
                                        if (Preconditions2.awaitState(lifecycle, dispatchNeeded, immediate, waiter, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // If the flow is inactive, both the notification prompt and
                                    // the permission request are skipped and the startup checks
                                    // run next.
                                    if (!activity.isFlowActive()) {
                                        break notificationPermission;
                                    }
                                    this.savedState = null;
                                    this.label = 6;
                                    // The dialog receives one callback of each kind, and both are
                                    // built around promptContinuation. Its Boolean result decides
                                    // whether notification permission is requested.
                                    CancellableContinuationImpl promptContinuation = new CancellableContinuationImpl(AdEventTracker.intercepted(this), 1);
                                    promptContinuation.initCancellability();
                                    PromptDialog promptDialog = new PromptDialog(activity, new LaunchCallback(activity, promptContinuation, 1), new DismissCallback(activity, promptContinuation, 0));
                                    String tag = PromptDialog.TAG;
                                    Context appContext = AdEventTracker.getAppContext();
                                    boolean areNotificationsEnabled = NotificationPermissions.isNotificationEnabled(appContext);
                                    // The prompt may be shown at most twice on the same day
                                    boolean canPrompt;
                                    // Prompting needs the remote config flag, which defaults to
                                    // false when the key is absent. A day index of 0 or less, an
                                    // empty record, a different stored day or an unparsable count
                                    // all count as zero showings. For example, a stored day of 10
                                    // with count 1, read on day 10, gives 1 and prompting is
                                    // allowed. A count of 2 blocks it, and on day 11 the count
                                    // goes back to 0.
                                    if (RemoteConfig.getConfig().optBoolean(RemoteConfig.promptEnabledKey, false)) {
                                        SettingsKeys settings = SettingsKeys.INSTANCE;
                                        int day = FeatureFlags.getDayIndex(AdEventTracker.getAppContext());
                                        int shownCount;
                                        if (day > 0) {
                                            String stored = (String) SettingsKeys.promptRecord.getValue(settings, SettingsKeys.properties[2]);
                                            if (stored.length() > 0) {
                                                // The stored record is split into at most 6 parts.
                                                // Part 0 is read as the day and part 1 as the count,
                                                // and a missing or non-numeric part becomes 0.
                                                List parts = StringSplitter.split(stored, new String[]{StringUtils.getString("", "")}, 0,
                                                        6);
                                                String dayPart = (String) CollectionsHelper.getOrNull(0, parts);
                                                Integer storedDay;
                                                int storedDayValue;
                                                if (dayPart != null && (storedDay = StringUtils2.toIntOrNull(dayPart)) != null) {
                                                    storedDayValue = storedDay;
                                                } else {
                                                    storedDayValue = 0;
                                                }
                                                String countPart;
                                                Integer storedCount;
                                                if (day == storedDayValue && (countPart = (String) CollectionsHelper.getOrNull(1, parts)) != null
                                                        && (storedCount = StringUtils2.toIntOrNull(countPart)) != null) {
                                                    shownCount = storedCount;
                                                } else {
                                                    shownCount = 0;
                                                }
                                            } else {
                                                shownCount = 0;
                                            }
                                        } else {
                                            shownCount = 0;
                                        }
                                        canPrompt = shownCount < 2;
                                    } else {
                                        canPrompt = false;
                                    }
                                    // An alarm permission state of 1, 2 or 3 counts as granted.
                                    // Any other value, 0 included, counts as not granted.
                                    boolean alarmRequired = AppUpdateManager.isAlarmRequired();
                                    int permissionState = AppUpdateManager.alarmPermissionState;
                                    boolean permissionGranted = permissionState == 2 || permissionState == 3 || permissionState == 1;
                                    boolean updateAvailable = AppUpdateManager.isUpdateAvailable();
                                    // The dialog is shown only if prompting is allowed, it has not
                                    // yet been shown in this process, and either an alarm is
                                    // required without permission or an update is available while
                                    // notifications are off.
                                    if (canPrompt && (alarmRequired && !permissionGranted || updateAvailable && !areNotificationsEnabled) && !PromptDialog.hasShown) {
                                        DebugLogger.tag(tag).v(StringUtils.getString("", ""));
                                        // The static flag is set before showing, so a second run
                                        // of this body in the same process takes the else branch.
                                        PromptDialog.hasShown = true;
                                        SettingsKeys settings = SettingsKeys.INSTANCE;
                                        int day = FeatureFlags.getDayIndex(AdEventTracker.getAppContext());
                                        if (day > 0) {
                                            // Store "day,count" with the count raised for today
                                            ReadWriteProperty promptRecord = SettingsKeys.promptRecord;
                                            KProperty[] properties = SettingsKeys.properties;
                                            List parts = StringSplitter.split((String) promptRecord.getValue(settings, properties[2]),
                                                    new String[]{StringUtils.getString("", "")}, 0, 6);
                                            String dayPart = (String) CollectionsHelper.getOrNull(0, parts);
                                            Integer storedDay;
                                            int storedDayValue;
                                            if (dayPart != null && (storedDay = StringUtils2.toIntOrNull(dayPart)) != null) {
                                                storedDayValue = storedDay;
                                            } else {
                                                storedDayValue = 0;
                                            }
                                            int newCount;
                                            // The count grows only within the same day. For
                                            // example, a stored day of 10 with count 1, written
                                            // again on day 10, becomes count 2, while any other
                                            // stored day restarts at 1. Day and count are joined
                                            // back into one string and written to the same
                                            // preference.
                                            if (day == storedDayValue) {
                                                String countPart = (String) CollectionsHelper.getOrNull(1, parts);
                                                Integer storedCount;
                                                int storedCountValue;
                                                if (countPart != null && (storedCount = StringUtils2.toIntOrNull(countPart)) != null) {
                                                    storedCountValue = storedCount;
                                                } else {
                                                    storedCountValue = 0;
                                                }
                                                newCount = storedCountValue + 1;
                                            } else {
                                                newCount = 1;
                                            }
                                            String record = LongAppender.concat("", "", MessageBuilder.formatInt(day), newCount);
                                            promptRecord.setValue(settings, properties[2], record);
                                        }
                                        promptDialog.show();
                                    } else {
                                        // When the dialog is not shown, its dismiss callback is
                                        // called directly. That callback was built around
                                        // promptContinuation, so the step can end without user
                                        // input.
                                        DebugLogger.tag(tag).v(StringUtils.getString("",
                                                ""));
                                        DismissCallback dismissCallback = promptDialog.dismissCallback;
                                        if (dismissCallback != null) {
                                            dismissCallback.invoke();
                                        }
                                        // If an update is available, an alarm is scheduled through
                                        // AlarmHelper even though no dialog was shown.
                                        if (AppUpdateManager.isUpdateAvailable()) {
                                            Context alarmContext = AdEventTracker.getAppContext();
                                            AlarmHelper.schedule(alarmContext);
                                        }
                                    }
                                    // The flag is set on both paths, so later runs in the same
                                    // process skip showing the prompt.
                                    PromptDialog.hasShown = true;
                                    notificationAccepted = promptContinuation.getResult();
                                    if (notificationAccepted == suspended) {
                                        return suspended;
                                    }
                                }
                                // Permission is requested only for a TRUE prompt result. Label 7
                                // resumes straight at the startup checks.
                                if ((Boolean) notificationAccepted) {
                                    this.label = 7;
                                    if (MainActivity.requestNotificationPermission(activity, this) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            // The startup checks run on every path that reaches this point,
                            // including paths where consent or the prompt were skipped.
                            this.savedState = null;
                            this.label = 8;
                            if (MainActivity.runStartupChecks(activity, this) == suspended) {
                                return suspended;
                            }
                        }
                        // rateDelayMillis is set directly because the block falls through to the
                        // last lifecycle wait when the delay does not suspend.
                        this.savedState = activity;
                        rateDelayMillis = 200L;
                        this.delayMillis = 200L;
                        this.savedIndex = 0;
                        this.label = 9;
                        if (AdRequestBuilder.delay(200L, this) == suspended) {
                            return suspended;
                        }
                        rateOwner = activity;
                    }
                    // This is the last wait for RESUMED before the daily dialog. Label 10 resumes
                    // at the dialog step.
                    Lifecycle lifecycle = rateOwner.getLifecycle();
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                    boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                    if (!dispatchNeeded) {
                        if (lifecycle.getCurrentState() == destroyed) {
                            throw new LifecycleDestroyedException();
                        }
                        if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                            break rateWait;
                        }
                    }
                    LifecycleWaiter waiter = new LifecycleWaiter(4);
                    this.savedState = null;
                    this.delayMillis = rateDelayMillis;
                    this.savedIndex = index;
                    this.label = 10;
                    if (Preconditions2.awaitState(lifecycle, dispatchNeeded, immediate, waiter, this) == suspended) {
                        return suspended;
                    }
                }
                this.savedState = null;
                // Label 11 marks the final suspension. When it resumes, case 11 returns Unit
                // without running the dialog step again.
                this.label = 11;
                KProperty[] delegatedProperties = MainActivity.delegatedProperties;
                CancellableContinuationImpl dialogContinuation = new CancellableContinuationImpl(AdEventTracker.intercepted(this), 1);
                dialogContinuation.initCancellability();
                // The dialog is shown at most once a day
                if ((int) AppSession.getState() != 0) {
                    dialogContinuation.resumeWith(Boolean.FALSE);
                } else {
                    AppPrefs prefs = AppPrefs.INSTANCE;
                    ReadWriteProperty lastShownTime = AppPrefs.lastShownTime;
                    KProperty[] properties = AppPrefs.properties;
                    long lastShown = ((Number) lastShownTime.getValue(prefs, properties[4])).longValue();
                    // If zero days have passed since lastShownTime, the dialog was already shown
                    // today and the step resolves with FALSE.
                    if (ToolkitUtils.daysBetween(System.currentTimeMillis(), lastShown) == 0) {
                        dialogContinuation.resumeWith(Boolean.FALSE);
                    } else {
                        StartupDialog dialog = new StartupDialog(activity);
                        // Dismissing the dialog resumes dialogContinuation. Its value is not read;
                        // the body only waits for the dismissal before it ends.
                        dialog.setOnDismissListener(new ContinuationDismissListener(dialogContinuation, 2));
                        long currentTimeMillis = System.currentTimeMillis();
                        // The time is stored before show, so a second run on the same day finds
                        // zero days and skips the dialog even if this one is still open.
                        lastShownTime.setValue(prefs, properties[4], currentTimeMillis);
                        dialog.show();
                    }
                }
                if (dialogContinuation.getResult() == suspended) {
                    return suspended;
                }
                return unit;
            }
            case 1: {
                MainActivity activity = (MainActivity) context;
                LazyValue eventStore = activity.eventStore;
                int state = this.label;
                // Resume steps for this body: 0 starts, 1 follows the first delay, 2 follows the
                // lifecycle wait and 3 follows the second delay. Any other label raises an illegal
                // state error.
                logEvents: {
                    secondDelay: {
                        long delay;
                        LifecycleOwner owner;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        FeatureFlags.throwOnFailure(object);
                                        break logEvents;
                                    }
                                    ActionMetaState.throwIllegalState(StringUtils.getString("",
                                            ""));
                                    return null;
                                }
                                FeatureFlags.throwOnFailure(object);
                                break secondDelay;
                            }
                            // Resumes after the first delay by restoring the owner, delay and
                            // index that were saved before it.
                            index = this.savedIndex;
                            delay = this.delayMillis;
                            owner = (MainActivity) this.savedState;
                            FeatureFlags.throwOnFailure(object);
                        } else {
                            // Fresh start. The activity is saved before the 200 ms delay, the same
                            // pattern used by id 0.
                            FeatureFlags.throwOnFailure(object);
                            this.savedState = activity;
                            this.delayMillis = 200L;
                            this.savedIndex = 0;
                            this.label = 1;
                            if (AdRequestBuilder.delay(200L, this) == suspended) {
                                return suspended;
                            }
                            delay = 200L;
                            owner = activity;
                        }
                        // If already on the main dispatcher, a DESTROYED owner throws and an owner
                        // at RESUMED or above goes straight to the second delay. Otherwise
                        // awaitState suspends with label 2.
                        Lifecycle lifecycle = owner.getLifecycle();
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
                        boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                        if (!dispatchNeeded) {
                            if (lifecycle.getCurrentState() == destroyed) {
                                throw new LifecycleDestroyedException();
                            }
                            if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                                break secondDelay;
                            }
                        }
                        LifecycleWaiter waiter = new LifecycleWaiter(5);
                        this.savedState = null;
                        this.delayMillis = delay;
                        this.savedIndex = index;
                        this.label = 2;
                        if (Preconditions2.awaitState(lifecycle, dispatchNeeded, immediate, waiter, this) == suspended) {
                            return suspended;
                        }
                    }
                    // A further 200 ms delay runs after the activity is resumed and before any
                    // event is logged.
                    this.savedState = null;
                    this.label = 3;
                    if (AdRequestBuilder.delay(200L, this) == suspended) {
                        return suspended;
                    }
                }
                // Events are logged only when the activity is not finishing and the static current
                // activity is a MainActivity. If either check fails, the body just ends.
                if (!activity.isFinishing() && DateUtils.currentActivity instanceof MainActivity) {
                    LazyValue loggerInstance = EventLogger.lazyInstance;
                    EventLogger.logEvent(StringUtils.getString("", ""));
                    EventLogger.logEventWithParam(StringUtils.getString("", ""), StringUtils.getString("", ""),
                            "");
                    // Two extra events depend on state: one when AppFlags marks a new user and one
                    // when the account status is active.
                    if (AppFlags.isNewUser) {
                        EventLogger.logEvent(StringUtils.getString("", ""));
                    }
                    if (((AccountStatus) activity.accountStatus.getValue()).isActive()) {
                        EventLogger.logEvent(StringUtils.getString("", ""));
                    }
                    // Both events go through the lazily created EventStore. Only the first one
                    // carries the FIRST_EVENT scope.
                    EventLogger.track((EventStore) eventStore.getValue(), StringUtils.getString("", ""), EventScope.FIRST_EVENT, null, 20);
                    EventLogger.track((EventStore) eventStore.getValue(), StringUtils.getString("", ""), null, null, 28);
                    long currentTimeMillis = System.currentTimeMillis();
                    InstallPrefs installPrefs = InstallPrefs.INSTANCE;
                    PreferenceDelegate installTime = InstallPrefs.installTime;
                    KProperty[] properties = InstallPrefs.properties;
                    long installedAt = ((Number) installTime.getValue(installPrefs, properties[1])).longValue();
                    // A stored install time of 0 means none was recorded yet. The current time is
                    // saved and no day-based event is logged on this launch.
                    if (installedAt == 0L) {
                        installTime.setValue(installPrefs, properties[1], currentTimeMillis);
                    } else {
                        // Whole days since install choose the event. For example, day 1 and day 2
                        // each log their own event under FIRST_INSTALL_FIRST_EVENT, while day 0 or
                        // day 3 and later log nothing.
                        int days = ToolkitUtils.daysBetween(installedAt, currentTimeMillis);
                        EventScope scope = EventScope.FIRST_INSTALL_FIRST_EVENT;
                        if (days != 1) {
                            if (days == 2) {
                                EventLogger.track((EventStore) eventStore.getValue(), StringUtils.getString("", ""), scope, null, 20);
                            }
                        } else {
                            EventLogger.track((EventStore) eventStore.getValue(), StringUtils.getString("", ""), scope, null, 20);
                        }
                    }
                }
                return unit;
            }
            default: {
                // This body runs straight through with no suspension point, so label is never used
                // as a resume step here.
                FeatureFlags.throwOnFailure(object);
                WorkoutStateHolder workoutStateHolder = (WorkoutStateHolder) this.savedState;
                WorkoutVo workoutVo = workoutStateHolder.workout.getValue();
                // A null workout or a null action id list leaves the holder's actionIds unchanged.
                if (workoutVo != null) {
                    List<Integer> actionIdList = workoutVo.getActionIdList();
                    if (actionIdList != null) {
                        int storedIndex = this.savedIndex;
                        long storedValue = this.delayMillis;
                        int storedLabel = this.label;
                        // The long field is narrowed to int before use, so only its low 32 bits
                        // reach createAction.
                        int storedValueInt = (int) storedValue;
                        // The LinkedHashSet keeps the first-seen order and drops items that are
                        // equal under ActionItem's equals. Ids for which createAction returns null
                        // are skipped.
                        Set set = new LinkedHashSet<>();
                        for (Number number : actionIdList) {
                            int actionId = number.intValue();
                            ActionItem item = ActionFactory.createAction(context, storedIndex, storedValueInt, storedLabel, actionId);
                            if (item != null) {
                                set.add(item);
                            }
                        }
                        ArrayList items = new ArrayList<>(set);
                        // The capacity comes from the size of items. The loop then reuses index,
                        // which starts at 0 for this branch.
                        ArrayList actionIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
                        int size = items.size();
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            int actionId = ((ActionItem) item).actionId;
                            actionIds.add(Integer.valueOf(actionId));
                        }
                        // The list is replaced as a whole. For example, ids 5, 7, 5 give 5, 7 when
                        // both 5s produce equal items, and give just 5 if 7 yields null.
                        workoutStateHolder.actionIds = actionIds;
                    }
                }
                return unit;
            }
        }
    }
}
