/*
 * Runs one of three coroutine bodies, chosen by $r8$classId. Id 0 walks MainActivity through a
 * startup sequence: a consent form, a notification prompt, continueStartup and then a once-a-day
 * dialog, with 200 ms delays and waits for the RESUMED state between the steps. Id 1 waits for the
 * activity to be resumed and then logs analytics events. Id 2 loads workout actions for the view
 * model's action ids and stores the ids of the actions that loaded. create copies the captured
 * data into a fresh instance bound to a new continuation, and invoke runs that copy's
 * invokeSuspend. In ids 0 and 1, I$0 is the resume label and L$0, J$0 and I$1 keep values across a
 * suspension; in id 2 the same fields carry the view model and the loader arguments.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.data.vo.WorkoutVo;

import com.google.android.gms.internal.consent_sdk.zzbe;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;

public final class MainActivityStartupContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the body that create, invoke and invokeSuspend run. The MainActivity constructor
     * passes 0 or 1, and the workout constructor always sets 2, which every switch handles as its
     * default.
     */
    public final int $r8$classId;
    /**
     * In ids 0 and 1 this holds the MainActivity across a delay and is nulled before other
     * suspensions. In id 2 it holds the WorkoutViewModel whose data is read.
     */
    public Object L$0;
    public final Context L$1;
    /**
     * In ids 0 and 1 this is a spilled int, which is 0 on every path that writes it. In id 2 it is
     * the first loader argument.
     */
    public int I$1;
    /**
     * In ids 0 and 1 this is the spilled delay length, 200 ms. In id 2 it is a long that is
     * narrowed to int before it is passed to the loader.
     */
    public long J$0;
    /**
     * In ids 0 and 1 this is the resume label, which starts at 0 in a fresh instance. In id 2 it
     * is the third loader argument and is never read as a label.
     */
    public int I$0;

    /**
     * Builds the id 2 instance. Note the order: i goes to I$1, i2 goes to I$0 and j goes to J$0.
     * create repeats this order when it copies the instance.
     */
    public MainActivityStartupContinuation(int i, int i2, long j, Continuation continuation, WorkoutViewModel workoutViewModel, Context context) {
        super(2, continuation);
        this.$r8$classId = 2;
        this.L$0 = workoutViewModel;
        this.L$1 = context;
        this.I$1 = i;
        this.J$0 = j;
        this.I$0 = i2;
    }

    /**
     * Builds an id 0 or id 1 instance for the activity. The label and spill fields keep their zero
     * defaults, so invokeSuspend starts at its first step.
     */
    public MainActivityStartupContinuation(MainActivity mainActivity, Continuation continuation, int i2) {
        super(2, continuation);
        this.$r8$classId = i2;
        this.L$1 = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance on each call. For ids 0 and 1 the new label is 0, so invoke
        // always starts a body from the beginning and never resumes this instance.
        int i = this.$r8$classId;
        Context context = this.L$1;
        switch (i) {
            case 0:
                return new MainActivityStartupContinuation((MainActivity) context, continuation, 0);
            case 1:
                return new MainActivityStartupContinuation((MainActivity) context, continuation, 1);
            default:
                WorkoutViewModel workoutViewModel = (WorkoutViewModel) this.L$0;
                // Copies the view model, context and all three loader arguments, so the new
                // instance repeats the same load.
                return new MainActivityStartupContinuation(this.I$1, this.I$0, this.J$0, continuation, workoutViewModel, this.L$1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 1 pass on the value from invokeSuspend, which may be COROUTINE_SUSPENDED. Id 2
        // never suspends, so its result is dropped and Unit is returned.
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((MainActivityStartupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((MainActivityStartupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((MainActivityStartupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2 = this.$r8$classId;
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Read once, so every branch compares against the same marker and states. For ids 0 and 1
        // the context is the activity; for id 2 it is the context passed to the loader.
        Context context = this.L$1;
        switch (i2) {
            case 0: {
                MainActivity mainActivity = (MainActivity) context;
                // Each labelled block ends where one step finishes. A resume case breaks out of
                // the block for the step it was suspended in. Control then lands just after that
                // step, and the rest of the sequence runs in order.
                thirdResumed: {
                    int spilledInt3;
                    LifecycleOwner owner3;
                    long delay3;
                    thirdDelayed: {
                        startupContinued: {
                            notificationHandled: {
                                Object notificationResult;
                                notificationShown: {
                                    secondResumed: {
                                        int spilledInt2;
                                        long delay2;
                                        LifecycleOwner owner2;
                                        secondDelayed: {
                                            Object consentResult;
                                            consentShown: {
                                                firstResumed: {
                                                    int spilledInt1;
                                                    long delay1;
                                                    LifecycleOwner owner1;
                                                    // The labels mean: 1, 4 and 9 come after a 200 ms
                                                    // delay; 2, 5 and 10 come after a RESUMED wait; 3 is
                                                    // consent, 6 is the notification prompt, 7 is
                                                    // handlePromptResult, 8 is continueStartup and 11 is
                                                    // the daily dialog.
                                                    switch (this.I$0) {
                                                        case 0:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            this.L$0 = mainActivity;
                                                            this.J$0 = 200L;
                                                            this.I$1 = 0;
                                                            // The label and spilled values are written before
                                                            // delay is called. If delay suspends, resumption
                                                            // then enters case 1 and restores the activity and
                                                            // the delay from the fields.
                                                            this.I$0 = 1;
                                                            if (CoroutineLauncher.delay(200L, this) == suspended) {
                                                                return suspended;
                                                            }
                                                            // The delay finished without suspending, so the
                                                            // values are taken directly and not from the fields.
                                                            owner1 = mainActivity;
                                                            spilledInt1 = 0;
                                                            delay1 = 200L;
                                                            break;
                                                        case 1:
                                                            // Resuming after the first delay restores the values
                                                            // that case 0 wrote, then falls through to the first
                                                            // lifecycle wait.
                                                            spilledInt1 = this.I$1;
                                                            delay1 = this.J$0;
                                                            owner1 = (MainActivity) this.L$0;
                                                            ActivityHelper.throwOnFailure(obj);
                                                            break;
                                                        case 2:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            // Resuming after the first lifecycle wait goes
                                                            // straight to the consent step.
                                                            break firstResumed;
                                                        case 3:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            // Here obj is the Boolean that the consent waiter
                                                            // was resumed with.
                                                            consentResult = obj;
                                                            break consentShown;
                                                        case 4:
                                                            spilledInt2 = this.I$1;
                                                            delay2 = this.J$0;
                                                            owner2 = (MainActivity) this.L$0;
                                                            ActivityHelper.throwOnFailure(obj);
                                                            break secondDelayed;
                                                        case 5:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            break secondResumed;
                                                        case 6:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            notificationResult = obj;
                                                            break notificationShown;
                                                        case 7:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            break notificationHandled;
                                                        case 8:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            break startupContinued;
                                                        case 9:
                                                            spilledInt3 = this.I$1;
                                                            delay3 = this.J$0;
                                                            owner3 = (MainActivity) this.L$0;
                                                            ActivityHelper.throwOnFailure(obj);
                                                            break thirdDelayed;
                                                        case 10:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            break thirdResumed;
                                                        case 11:
                                                            ActivityHelper.throwOnFailure(obj);
                                                            return unit;
                                                        default:
                                                            // A label with no matching step logs an error and
                                                            // returns null.
                                                            DebugLog.error(StringResolver.resolve("", ""));
                                                            return null;
                                                    }
                                                    // Go on at once when already resumed, otherwise wait for the resumed state
                                                    Lifecycle lifecycle = owner1.getLifecycle();
                                                    BaseDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                                                    MainDispatcher immediate = MainDispatcherHolder.dispatcher.immediate;
                                                    // When the immediate main dispatcher needs no
                                                    // dispatch, the lifecycle state is read directly
                                                    // here. Otherwise suspendWithStateAtLeast is left to
                                                    // check the state.
                                                    boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                                                    if (!dispatchNeeded) {
                                                        if (lifecycle.getCurrentState() == destroyed) {
                                                            // A destroyed lifecycle can never reach RESUMED, so
                                                            // the step fails here instead of waiting.
                                                            throw new LifecycleStateException(null, 0);
                                                        }
                                                        // RESUMED is the highest state, so only RESUMED
                                                        // passes this test and skips the wait.
                                                        if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                                                            break firstResumed;
                                                        }
                                                    }
                                                    LifecycleBlock block = new LifecycleBlock(3);
                                                    // The activity is still reachable through L$1, so
                                                    // the spilled reference is dropped. Label 2 resumes
                                                    // at the consent step and reads nothing back from
                                                    // the fields.
                                                    this.L$0 = null;
                                                    this.J$0 = delay1;
                                                    this.I$1 = spilledInt1;
                                                    this.I$0 = 2;
                                                    if (AppUtils.suspendWithStateAtLeast(lifecycle, dispatchNeeded, immediate, block, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // Without permission to show prompts, the consent
                                                // step and the second wait are both skipped. The
                                                // notification step then checks again and falls
                                                // through to continueStartup.
                                                if (!mainActivity.canShowPrompts()) {
                                                    break secondResumed;
                                                }
                                                this.L$0 = null;
                                                this.I$0 = 3;
                                                // The waiter resumes this coroutine with a Boolean.
                                                // Label 3 was set above, so that a suspended
                                                // resumption reads the value as consentResult.
                                                CancellableWaiter consentWaiter = new CancellableWaiter(1, ContinuationUtils.intercepted(this));
                                                consentWaiter.initCancellability();
                                                // The callback is installed before the form is
                                                // shown, so that a finish reported by the consent
                                                // flow can complete this waiter.
                                                ConsentState.onFinished = new ActivityResumeCallback(mainActivity, consentWaiter, 0);
                                                // Show the consent form when it is ready, otherwise finish the step with false
                                                if (ConsentState.initialized && !mainActivity.isFinishing()) {
                                                    ConsentManager consentManager = ConsentManager.getInstance();
                                                    Context applicationContext = mainActivity.getApplicationContext();
                                                    consentHandled: {
                                                        Throwable error;
                                                        consentFailed: {
                                                            zzbe consentForm;
                                                            try {
                                                                // Reading the form or the listener, or showing the
                                                                // form, may throw. Any Throwable goes to the report
                                                                // below instead of failing the coroutine.
                                                                consentForm = (zzbe) consentManager.consentForm;
                                                            } catch (Throwable e1) {
                                                                error = e1;
                                                                break consentFailed;
                                                            }
                                                            ConsentListener listener = (ConsentListener) consentManager.listener;
                                                            try {
                                                                if (consentForm != null) {
                                                                    if (listener != null) {
                                                                        // formShowing is set only when a listener exists.
                                                                        // With a form but no listener, the flag keeps its
                                                                        // earlier value, and the check below may complete
                                                                        // the step with false at once.
                                                                        ConsentState.formShowing = true;
                                                                    }
                                                                    consentForm.a(mainActivity, new ConsentDismissListener(consentManager, applicationContext));
                                                                    break consentHandled;
                                                                }
                                                                if (listener != null) {
                                                                    // No form is loaded, so a present listener is told
                                                                    // at once that the flow has finished.
                                                                    ConsentListener.notifyFinished();
                                                                }
                                                                break consentHandled;
                                                            } catch (Throwable e1) {
                                                                error = e1;
                                                            }
                                                        }
                                                        // A failure in reading or showing the form is
                                                        // reported, and a present listener is still notified
                                                        // that the flow has finished.
                                                        ErrorReporter.report(error);
                                                        if (consentManager.listener != null) {
                                                            error.getMessage();
                                                            ConsentListener.notifyFinished();
                                                        }
                                                    }
                                                    // When no form is marked as showing, the step
                                                    // completes here with false and does not wait for a
                                                    // dismissal.
                                                    if (!ConsentState.formShowing) {
                                                        MainActivity.completeStep(mainActivity, consentWaiter, Boolean.FALSE);
                                                    }
                                                } else {
                                                    MainActivity.completeStep(mainActivity, consentWaiter, Boolean.FALSE);
                                                }
                                                // getResult returns the marker while the waiter is
                                                // still open. If it was already completed, for
                                                // example with false by completeStep above, it
                                                // returns that Boolean and the code goes on without
                                                // suspending.
                                                consentResult = consentWaiter.getResult();
                                                if (consentResult == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // A false consent result skips the extra delay and
                                            // lifecycle wait and goes straight to the notification
                                            // step. A true result first waits 200 ms and then
                                            // waits for RESUMED again.
                                            if (!(Boolean) consentResult) {
                                                break secondResumed;
                                            }
                                            this.L$0 = mainActivity;
                                            this.J$0 = 200L;
                                            this.I$1 = 0;
                                            // Label 4 resumes into secondDelayed with the same
                                            // kind of spilled values that case 1 restores.
                                            this.I$0 = 4;
                                            if (CoroutineLauncher.delay(200L, this) == suspended) {
                                                return suspended;
                                            }
                                            owner2 = mainActivity;
                                            spilledInt2 = 0;
                                            delay2 = 200L;
                                        }
                                        Lifecycle lifecycle = owner2.getLifecycle();
                                        BaseDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                                        MainDispatcher immediate = MainDispatcherHolder.dispatcher.immediate;
                                        boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                                        if (!dispatchNeeded) {
                                            if (lifecycle.getCurrentState() == destroyed) {
                                                throw new LifecycleStateException(null, 0);
                                            }
                                            if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                                                break secondResumed;
                                            }
                                        }
                                        LifecycleBlock block = new LifecycleBlock(4);
                                        this.L$0 = null;
                                        this.J$0 = delay2;
                                        this.I$1 = spilledInt2;
                                        this.I$0 = 5;
                                        if (AppUtils.suspendWithStateAtLeast(lifecycle, dispatchNeeded, immediate, block, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // Checked again after the consent step. When false, the prompt
                                    // and handlePromptResult are skipped, and continueStartup
                                    // still runs.
                                    if (!mainActivity.canShowPrompts()) {
                                        break notificationHandled;
                                    }
                                    this.L$0 = null;
                                    this.I$0 = 6;
                                    CancellableWaiter notificationWaiter = new CancellableWaiter(1, ContinuationUtils.intercepted(this));
                                    notificationWaiter.initCancellability();
                                    // The dialog gets two callbacks. One resumes the waiter on the
                                    // activity; the other holds the waiter for finishing. The else
                                    // branch below invokes onFinish directly, so the waiter is
                                    // handed on even when nothing is shown.
                                    NotificationPromptDialog dialog = new NotificationPromptDialog(mainActivity, new ActivityResumeCallback(mainActivity, notificationWaiter, 1), new ActivityFinishCallback(mainActivity, notificationWaiter, 0));
                                    String tag = NotificationPromptDialog.TAG;
                                    Context appContext = AppContext.get();
                                    boolean areNotificationsEnabled = new NotificationHelper(appContext).manager.areNotificationsEnabled();
                                    // The prompt is allowed while it was shown fewer than two times for the current stamp
                                    int promptAllowed;
                                    // With the remote flag off or missing, the prompt is not
                                    // allowed, whatever the stored counts say.
                                    if (RemoteConfig.getConfig().optBoolean(RemoteConfig.promptEnabledKey, false)) {
                                        PromptPrefs prefs = PromptPrefs.INSTANCE;
                                        int stamp = ContextUtils.getStamp(AppContext.get());
                                        int shownCount;
                                        // A stamp of 0 or below skips the stored counts. The count
                                        // is then 0, so the prompt is allowed.
                                        if (stamp > 0) {
                                            String stored = (String) PromptPrefs.promptCounts.getValue(prefs, PromptPrefs.$$delegatedProperties[2]);
                                            if (stored.length() > 0) {
                                                // The stored value holds a stamp and a count. A
                                                // missing or non-numeric part reads as 0, and an
                                                // empty stored value gives a count of 0.
                                                List parts = StringSplitter.split(stored, new String[]{StringResolver.resolve("", "")}, 0,
                                                        6);
                                                String first = (String) ListUtils.getOrNull(0, parts);
                                                Integer parsedStamp;
                                                int storedStamp;
                                                if (first != null && (parsedStamp = NumberParser.toIntOrNull(first)) != null) {
                                                    storedStamp = parsedStamp;
                                                } else {
                                                    storedStamp = 0;
                                                }
                                                String second;
                                                Integer parsedCount;
                                                // The count applies only to the current stamp. For
                                                // example, stored stamp 5 with count 2 blocks the
                                                // prompt when the stamp is 5, but reads as count 0
                                                // and allows it when the stamp is 6.
                                                if (stamp == storedStamp && (second = (String) ListUtils.getOrNull(1, parts)) != null
                                                        && (parsedCount = NumberParser.toIntOrNull(second)) != null) {
                                                    shownCount = parsedCount;
                                                } else {
                                                    shownCount = 0;
                                                }
                                            } else {
                                                shownCount = 0;
                                            }
                                        } else {
                                            shownCount = 0;
                                        }
                                        if (shownCount < 2) {
                                            promptAllowed = 1;
                                        } else {
                                            promptAllowed = 0;
                                        }
                                    } else {
                                        promptAllowed = 0;
                                    }
                                    boolean promptEnabled = PermissionConfig.isPromptEnabled();
                                    int mode = PermissionConfig.mode;
                                    // Modes 1, 2 and 3 block the promptEnabled route but not the
                                    // reminder route.
                                    int modeBlocked = mode == 2 || mode == 3 || mode == 1 ? 1 : 0;
                                    boolean reminderEnabled = PermissionConfig.isReminderEnabled();
                                    // The dialog shows when the counts allow it, no dialog is
                                    // marked shown yet, and either prompts are enabled with an
                                    // unblocked mode, or reminders are enabled while notifications
                                    // are off. For example, mode 2 with reminders on and
                                    // notifications disabled still shows it.
                                    if (promptAllowed != 0 && (promptEnabled && modeBlocked == 0 || reminderEnabled && !areNotificationsEnabled) && !NotificationPromptDialog.shown) {
                                        LogUtils.tag(tag).log(StringResolver.resolve("", ""));
                                        NotificationPromptDialog.shown = true;
                                        PromptPrefs prefs = PromptPrefs.INSTANCE;
                                        int stamp = ContextUtils.getStamp(AppContext.get());
                                        // The count is recorded before the dialog appears. With a
                                        // stamp of 0 or below nothing is written, which matches
                                        // the read above that ignores counts in that case.
                                        if (stamp > 0) {
                                            DailyHealthDataHolder promptCounts = PromptPrefs.promptCounts;
                                            KProperty[] properties = PromptPrefs.$$delegatedProperties;
                                            List parts = StringSplitter.split((String) promptCounts.getValue(prefs, properties[2]),
                                                    new String[]{StringResolver.resolve("", "")}, 0, 6);
                                            String first = (String) ListUtils.getOrNull(0, parts);
                                            Integer parsedStamp;
                                            int storedStamp;
                                            if (first != null && (parsedStamp = NumberParser.toIntOrNull(first)) != null) {
                                                storedStamp = parsedStamp;
                                            } else {
                                                storedStamp = 0;
                                            }
                                            int newCount;
                                            // For the same stamp, one is added to the stored
                                            // count; for example, count 1 becomes 2, which blocks
                                            // the next prompt. A new stamp restarts the count at
                                            // 1.
                                            if (stamp == storedStamp) {
                                                String second = (String) ListUtils.getOrNull(1, parts);
                                                Integer parsedCount;
                                                int storedCount;
                                                if (second != null && (parsedCount = NumberParser.toIntOrNull(second)) != null) {
                                                    storedCount = parsedCount;
                                                } else {
                                                    storedCount = 0;
                                                }
                                                newCount = storedCount + 1;
                                            } else {
                                                newCount = 1;
                                            }
                                            // Writes the stamp and the new count back as the
                                            // stored value, which the read above splits on the
                                            // next pass.
                                            String value = StringConcat.join("", "", IntUtils.format(stamp), newCount);
                                            promptCounts.setValue(prefs, properties[2], value);
                                        }
                                        dialog.show();
                                    } else {
                                        LogUtils.tag(tag).log(StringResolver.resolve("",
                                                ""));
                                        // When the dialog is not shown, its finish callback, which
                                        // holds the waiter, still runs. Reminders are also
                                        // scheduled when they are enabled.
                                        ActivityFinishCallback onFinish = dialog.onFinish;
                                        if (onFinish != null) {
                                            onFinish.invoke();
                                        }
                                        if (PermissionConfig.isReminderEnabled()) {
                                            Context reminderContext = AppContext.get();
                                            ReminderScheduler.schedule(reminderContext);
                                        }
                                    }
                                    // The flag is set on both branches. Once this step has run,
                                    // the !shown test above fails for as long as the flag stays
                                    // true.
                                    NotificationPromptDialog.shown = true;
                                    notificationResult = notificationWaiter.getResult();
                                    if (notificationResult == suspended) {
                                        return suspended;
                                    }
                                }
                                // A true prompt result runs handlePromptResult, under label 7,
                                // before continueStartup. A false result goes straight to
                                // continueStartup.
                                if ((Boolean) notificationResult) {
                                    this.I$0 = 7;
                                    if (MainActivity.handlePromptResult(mainActivity, this) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            // Every prompt path reaches this point. Label 8 resumes into the third
                            // delay and lifecycle wait.
                            this.L$0 = null;
                            this.I$0 = 8;
                            if (MainActivity.continueStartup(mainActivity, this) == suspended) {
                                return suspended;
                            }
                        }
                        // A third 200 ms delay and a third RESUMED wait run before the daily
                        // dialog.
                        this.L$0 = mainActivity;
                        delay3 = 200L;
                        this.J$0 = 200L;
                        this.I$1 = 0;
                        this.I$0 = 9;
                        if (CoroutineLauncher.delay(200L, this) == suspended) {
                            return suspended;
                        }
                        owner3 = mainActivity;
                        spilledInt3 = 0;
                    }
                    Lifecycle lifecycle = owner3.getLifecycle();
                    BaseDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                    MainDispatcher immediate = MainDispatcherHolder.dispatcher.immediate;
                    boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                    if (!dispatchNeeded) {
                        if (lifecycle.getCurrentState() == destroyed) {
                            throw new LifecycleStateException(null, 0);
                        }
                        if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                            break thirdResumed;
                        }
                    }
                    LifecycleBlock block = new LifecycleBlock(5);
                    this.L$0 = null;
                    this.J$0 = delay3;
                    this.I$1 = spilledInt3;
                    this.I$0 = 10;
                    if (AppUtils.suspendWithStateAtLeast(lifecycle, dispatchNeeded, immediate, block, this) == suspended) {
                        return suspended;
                    }
                }
                this.L$0 = null;
                // Label 11 resumes at case 11, which returns Unit once the dialog is dismissed or
                // the step completes with false.
                this.I$0 = 11;
                KProperty[] activityProperties = MainActivity.$$delegatedProperties;
                CancellableWaiter dialogWaiter = new CancellableWaiter(1, ContinuationUtils.intercepted(this));
                dialogWaiter.initCancellability();
                // Show the dialog at most once per day
                if ((int) UsageStats.getValue() != 0) {
                    // A nonzero UsageStats value completes the step with false and shows nothing.
                    dialogWaiter.resumeWith(Boolean.FALSE);
                } else {
                    DialogPrefs dialogPrefs = DialogPrefs.INSTANCE;
                    LongPrefDelegate lastShownTime = DialogPrefs.lastShownTime;
                    KProperty[] dialogProperties = DialogPrefs.$$delegatedProperties;
                    long longValue = ((Number) lastShownTime.getValue(dialogPrefs, dialogProperties[4])).longValue();
                    // When daysBetween gives 0 days since the stored time, the step completes with
                    // false. Any other result shows the dialog.
                    if (DateUtils.daysBetween(System.currentTimeMillis(), longValue) == 0) {
                        dialogWaiter.resumeWith(Boolean.FALSE);
                    } else {
                        StartupDialog startupDialog = new StartupDialog(mainActivity);
                        // Dismissing the dialog resumes the waiter, so this step lasts until the
                        // dialog is closed.
                        startupDialog.setOnDismissListener(new DismissResumeListener(dialogWaiter, 2));
                        long currentTimeMillis = System.currentTimeMillis();
                        // The time is stored before the dialog is shown, so a later run counts it
                        // as shown even if this one is never dismissed.
                        lastShownTime.setValue(dialogPrefs, dialogProperties[4], currentTimeMillis);
                        startupDialog.show();
                    }
                }
                if (dialogWaiter.getResult() == suspended) {
                    return suspended;
                }
                return unit;
            }
            case 1: {
                // Id 1 waits 200 ms, waits for RESUMED, waits another 200 ms and then logs startup
                // analytics. Labels 1 to 3 mark those three waits.
                MainActivity mainActivity5 = (MainActivity) context;
                LazyValue lazyValue = mainActivity5.analyticsTarget;
                int label = this.I$0;
                finalDelayed: {
                    stateResumed: {
                        int spilledInt;
                        long delay;
                        LifecycleOwner owner;
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        ActivityHelper.throwOnFailure(obj);
                                        break finalDelayed;
                                    }
                                    DebugLog.error(StringResolver.resolve("",
                                            ""));
                                    return null;
                                }
                                ActivityHelper.throwOnFailure(obj);
                                break stateResumed;
                            }
                            // Resuming after the first delay restores the spilled values, then
                            // runs the lifecycle check below.
                            spilledInt = this.I$1;
                            delay = this.J$0;
                            owner = (MainActivity) this.L$0;
                            ActivityHelper.throwOnFailure(obj);
                        } else {
                            ActivityHelper.throwOnFailure(obj);
                            this.L$0 = mainActivity5;
                            this.J$0 = 200L;
                            this.I$1 = 0;
                            this.I$0 = 1;
                            if (CoroutineLauncher.delay(200L, this) == suspended) {
                                return suspended;
                            }
                            delay = 200L;
                            owner = mainActivity5;
                            spilledInt = 0;
                        }
                        Lifecycle lifecycle = owner.getLifecycle();
                        BaseDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                        MainDispatcher immediate = MainDispatcherHolder.dispatcher.immediate;
                        boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());
                        if (!dispatchNeeded) {
                            if (lifecycle.getCurrentState() == destroyed) {
                                throw new LifecycleStateException(null, 0);
                            }
                            if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                                break stateResumed;
                            }
                        }
                        // The resumed-state wait works as in id 0. Label 2 resumes into the second
                        // delay.
                        LifecycleBlock block = new LifecycleBlock(6);
                        this.L$0 = null;
                        this.J$0 = delay;
                        this.I$1 = spilledInt;
                        this.I$0 = 2;
                        if (AppUtils.suspendWithStateAtLeast(lifecycle, dispatchNeeded, immediate, block, this) == suspended) {
                            return suspended;
                        }
                    }
                    // Label 3 resumes into finalDelayed, so the events are logged only after this
                    // second delay.
                    this.L$0 = null;
                    this.I$0 = 3;
                    if (CoroutineLauncher.delay(200L, this) == suspended) {
                        return suspended;
                    }
                }
                // Events are logged only while the activity is not finishing and
                // DateUtils.topActivity is a MainActivity, as the waits above give time for either
                // to change.
                if (!mainActivity5.isFinishing() && DateUtils.topActivity instanceof MainActivity) {
                    LazyValue tracker = EventTracker.lazyInstance;
                    EventTracker.logEvent(StringResolver.resolve("", ""));
                    EventTracker.logParam(StringResolver.resolve("", ""), StringResolver.resolve("", ""), "");
                    if (ColorHelper.enabled) {
                        EventTracker.logEvent(StringResolver.resolve("", ""));
                    }
                    if (((StatusProvider) mainActivity5.statusProvider.getValue()).isEnabled()) {
                        EventTracker.logEvent(StringResolver.resolve("", ""));
                    }
                    EventTracker.logTargetEvent((NotifyTarget2) lazyValue.getValue(), StringResolver.resolve("", ""), EventScope.FIRST_EVENT, null, 20);
                    EventTracker.logTargetEvent((NotifyTarget2) lazyValue.getValue(), StringResolver.resolve("", ""), null, null, 28);
                    long currentTimeMillis = System.currentTimeMillis();
                    FirstEventPrefs firstEventPrefs = FirstEventPrefs.INSTANCE;
                    DailyHealthDataHolder dailyHealthDataHolder = FirstEventPrefs.firstEventTime;
                    KProperty[] kPropertyArr = FirstEventPrefs.$$delegatedProperties;
                    long longValue = ((Number) dailyHealthDataHolder.getValue(firstEventPrefs, kPropertyArr[1])).longValue();
                    // A stored 0 means no first-event time has been recorded, so the current time
                    // is stored. Otherwise an event is logged when daysBetween gives exactly 2;
                    // for example, a first time on day 10 and this run on day 12.
                    if (longValue == 0L) {
                        dailyHealthDataHolder.setValue(firstEventPrefs, kPropertyArr[1], currentTimeMillis);
                    } else if (DateUtils.daysBetween(longValue, currentTimeMillis) == 2) {
                        EventTracker.logTargetEvent((NotifyTarget2) lazyValue.getValue(), StringResolver.resolve("", ""), EventScope.FIRST_INSTALL_FIRST_EVENT,
                                null, 20);
                    }
                }
                return unit;
            }
            default:
                // Id 2 loads actions in one pass without suspending. Here I$1, J$0 and I$0 are
                // loader arguments, not resume state.
                ActivityHelper.throwOnFailure(obj);
                WorkoutViewModel workoutViewModel = (WorkoutViewModel) this.L$0;
                WorkoutVo workoutVo = (WorkoutVo) workoutViewModel.workoutData.getValue();
                // With no workout or no id list, actionIds is left unchanged.
                if (workoutVo != null) {
                    List<Integer> list = workoutVo.getActionIdList();
                    if (list != null) {
                        int i4 = this.I$1;
                        long j2 = this.J$0;
                        int i5 = this.I$0;
                        // J$0 is narrowed to int because the loader takes an int.
                        int i6 = (int) j2;
                        // The LinkedHashSet keeps the order of the ids and drops an item equal, by
                        // its equals, to one already loaded. Items that the loader returns as null
                        // are skipped, so an id listed twice yields one entry only when its two
                        // items are equal.
                        Set<ActionItem> linkedHashSet = new LinkedHashSet<>();
                        for (Number number : list) {
                            int intValue = number.intValue();
                            ActionItem item = ActionLoader.loadAction(context, i4, i6, i5, intValue);
                            if (item != null) {
                                linkedHashSet.add(item);
                            }
                        }
                        ArrayList<ActionItem> list2 = new ArrayList<>(linkedHashSet);
                        // Sized to the number of loaded items. The list that replaces actionIds
                        // holds the ids of the loaded items in order, which may be fewer ids than
                        // the workout lists.
                        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
                        for (ActionItem actionItem : list2) {
                            arrayList.add(new Integer(actionItem.id));
                        }
                        workoutViewModel.actionIds = arrayList;
                    }
                }
                return unit;
        }
    }
}
