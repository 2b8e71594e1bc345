/*
 * Runs the post-exercise result screen and decides where the user goes next. `initState` either
 * restores the `ratingPrompted` flag or reads a `ResultPayload` extra and launches a task on it.
 * `initView` wires the buttons and three debounced option views, while `observeViewModel` collects
 * the loading and error parts of the view model's state. `openNextPage` routes in priority order
 * to the day-streak screen, the adjust-suggest screen, or `navigateAfterResult`, which opens the
 * feel screen or the main screen. For non-premium users, `playFeedbackAndPrompt` runs once per
 * screen: it plays a sound and offers at most one permission-style prompt, falling back to the
 * rate dialog. `onWindowFocusChanged` shows two one-time toasts on successive focus gains.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zaldadex.workout.data.model.Workout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

import org.json.JSONObject;

import unnamed.ActionRunnable;
import unnamed.ActivityAction;
import unnamed.AdActivityHost;
import unnamed.AdCache;
import unnamed.AdConfig2;
import unnamed.AdTimingConfig;
import unnamed.AdDialogBuilder;
import unnamed.AdEventTracker;
import unnamed.AnalyticsHolder;
import unnamed.Assertions;
import androidx.activity.SystemBarStyle;
import unnamed.BarStyleProvider;
import unnamed.BindingCreator;
import unnamed.BounceEndAction;
import unnamed.ResultButtonListener;
import kotlin.properties.ReadWriteProperty;
import unnamed.Charsets;
import unnamed.CollectorHandle;
import unnamed.ConfigReader;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineTask;
import unnamed.DailyBindingPropertyRef;
import unnamed.DayStreakPrefs;
import unnamed.ErrorFilter;
import unnamed.FeatureFlags;
import unnamed.FeelInquiryBinding;
import unnamed.FeelNavigator;
import unnamed.FragmentBackCallback;
import androidx.core.content.IntentCompat;
import unnamed.KotlinReflectionUtil;
import unnamed.LazyViewModelProvider;
import unnamed.LoadingFilter;
import unnamed.Lock;
import unnamed.LogTag;
import unnamed.Logger2;
import unnamed.NotificationHelper;
import unnamed.ObserveAction;
import unnamed.SignatureVerifier;
import unnamed.PermissionAction;
import unnamed.PermissionStore;
import unnamed.PlanStatusHelper;
import unnamed.PreferenceProperty;
import unnamed.PrefsStore;
import unnamed.PromoDialog;
import unnamed.ResultPayload;
import unnamed.SoundPlayer;
import unnamed.SoundSettings;
import unnamed.StringUtils;
import unnamed.SyncSettings;
import unnamed.SystemBarsHelper;
import app.promo.SignatureGuard;
import unnamed.ToastConfigurator;
import unnamed.ViewBindingDelegate;
import unnamed.ViewClickAction;
import unnamed.ProviderLambda;
import unnamed.BillingManager;
import unnamed.WorkoutPrefsHelper;
import unnamed.WorkoutState;
import unnamed.WorkoutStateKt;
import unnamed.WorkoutViewModel;

/**
 * `FeelInquiryBinding` supplies every view used here; the `WorkoutViewModel` state is the single
 * source for the current workout.
 */
public final class ExerciseResultActivity extends AdActivityHost {
    public static final String KEY_SAVED_STATE = StringUtils.text("", "");
    public static final String EXTRA_FROM_RESULT = StringUtils.text("", "");
    public static final String EXTRA_WORKOUT_ID = StringUtils.text("", "");
    public static final String EXTRA_SOURCE = StringUtils.text("", "");
    public static final String EXTRA_RESULT_PAYLOAD = StringUtils.text("", "");
    public static final String EXTRA_EXTRA_DATA = StringUtils.text("", "");
    public static final String EXTRA_OPTIONS = StringUtils.text("", "");
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(ExerciseResultActivity.class, StringUtils.text("", ""),
            StringUtils.text("",
            ""))};
    public static final Lock Companion = new Lock(8);
    /** The same under the back-press handler's name (FragmentBackCallback 12). */
    public static final Lock companion = Companion;
    /**
     * Set the first time the feedback sequence runs; it is saved in `onSaveInstanceState` and
     * restored in `initState`, so recreating the activity does not replay the sequence.
     */
    public boolean ratingPrompted;
    /**
     * When true, the next `onResume` clears it and runs `playFeedbackAndPrompt`.
     */
    public boolean resumePending;
    /**
     * Once-per-instance guards for the two focus toasts; they are not saved to the bundle, so a
     * recreated activity can show the toasts again.
     */
    public boolean welcomeToastShown;
    public boolean congratsToastShown;
    public ResultAdapter resultAdapter;
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new BindingCreator(1, 27));
    /**
     * The view model is created on first `getValue`; `ProviderLambda` 0 supplies its factory, and
     * lambdas 1 and 2 fill the other provider slots.
     */
    public final LazyViewModelProvider viewModel;
    public final AnalyticsHolder isPremiumLazy;
    public final AnalyticsHolder paddingInsetsLazy2;
    public final AnalyticsHolder paddingInsetsLazy3;

    /**
     * `isPremiumLazy` (action 2) gates `initData` and the prompt sequence. Holders 3 and 4 give
     * the booleans read in `onWindowFocusChanged` for the on-track and congrats toasts.
     */
    public ExerciseResultActivity() {
        ProviderLambda factorySupplier = new ProviderLambda(this, 0);
        viewModel = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(WorkoutViewModel.class), new ProviderLambda(this, 1), factorySupplier, new ProviderLambda(this, 2));
        ActivityAction premiumAction = new ActivityAction(this, 2);
        isPremiumLazy = new AnalyticsHolder(premiumAction);
        ActivityAction onTrackAction = new ActivityAction(this, 3);
        this.paddingInsetsLazy2 = new AnalyticsHolder(onTrackAction);
        ActivityAction congratsAction = new ActivityAction(this, 4);
        paddingInsetsLazy3 = new AnalyticsHolder(congratsAction);
        ActivityAction unusedAction = new ActivityAction(this, 5);
        new AnalyticsHolder(unusedAction);
    }

    @Override
    public final void observeViewModel() {
        // Both collectors watch the same state flow with this activity as owner; the filters split
        // it into loading changes (`ObserveAction` 0) and error changes (`ObserveAction` 1).
        AdConfig2.collectIn(getViewModel().state, this, LoadingFilter.INSTANCE, new ObserveAction(this, null, 0));
        AdConfig2.collectIn(getViewModel().state, this, ErrorFilter.INSTANCE, new ObserveAction(this, null, 1));
    }

    @Override
    public final void applyInsets() {
        BillingManager.applyPadding(124, getBinding().root);
    }

    public final FeelInquiryBinding getBinding() {
        KProperty property = ExerciseResultActivity.delegatedProperties[0];
        Object value = binding.getValue(this, property);
        return (FeelInquiryBinding) value;
    }

    public final WorkoutViewModel getViewModel() {
        return (WorkoutViewModel) viewModel.getValue();
    }

    /**
     * Reads the workout from the current state snapshot, so the state must already hold a non-null
     * workout. A valid id opens the feel screen for that workout; otherwise the main screen opens
     * with `adjust` under `EXTRA_FROM_RESULT`.
     */
    public final void navigateAfterResult(boolean adjust) {
        Workout workout = ((WorkoutState) getViewModel().state.stateFlow.getValue()).workout;
        if (WorkoutStateKt.isValidWorkout(workout.getWorkoutId())) {
            long workoutId = workout.getWorkoutId();
            FeelNavigator.openFeel(this, workoutId);
            finish();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(StringUtils.text("", ""), StringUtils.text("", ""));
        intent.putExtra(EXTRA_FROM_RESULT, adjust);
        startActivity(intent);
        finish();
    }

    /**
     * Tries three destinations in order and finishes in each branch. For example, if the streak
     * screen was last shown yesterday, `daysBetween` is 1, so the streak screen wins even if the
     * adjust feature is enabled.
     */
    public final void openNextPage() {
        Workout workout = ((WorkoutState) getViewModel().state.stateFlow.getValue()).workout;
        if (WorkoutPrefsHelper.daysBetween(DayStreakPrefs.INSTANCE.getDayStreakLastShowTime2(), System.currentTimeMillis()) >= 1) {
            LogTag.start(DayStreakActivity.streakSpec, this, 1, workout.getWorkoutId(), 240);
            finish();
            return;
        }
        // The adjust-suggest screen needs both the global feature flag and an eligible workout id;
        // failing either falls through to `navigateAfterResult(true)`.
        if (AdEventTracker.isAdjustFeatureEnabled && WorkoutStateKt.isAdjustEligible(workout.getWorkoutId())) {
            long workoutId = ((WorkoutState) getViewModel().state.stateFlow.getValue()).workout.getWorkoutId();
            Intent intent = new Intent(this, AdjustSuggestWorkoutActivity.class);
            intent.putExtra(StringUtils.text("", ""), workoutId);
            startActivity(intent);
            finish();
            return;
        }
        navigateAfterResult(true);
    }

    public final void playFeedbackAndPrompt() {
        // Runs only for non-premium users and only once, because `ratingPrompted` is set
        // immediately. `prompted` starts true and ends false only when no prompt was shown, which
        // then lets the rate dialog through.
        if (!(Boolean) this.isPremiumLazy.getValue() && !this.ratingPrompted) {
            boolean prompted = true;
            this.ratingPrompted = true;
            if (!SoundSettings.muted) {
                SoundPlayer player = SoundPlayer.getInstance(this);
                // Plays only when the player is enabled and both its pool and id map exist; a
                // missing piece skips the sound but not the rest of the sequence.
                if (!player.disabled && (SoundPool) player.soundPool != null && (HashMap) player.soundIds != null) {
                    AudioManager audioManager = (AudioManager) player.audioManager;
                    if (audioManager != null) {
                        // Volume is the music stream (3) level as a fraction of its maximum. For
                        // example, 6 of 15 gives 0.4 on both channels; the float cast avoids
                        // integer division yielding 0.
                        float volume = (float) audioManager.getStreamVolume(3) / ((AudioManager) player.audioManager).getStreamMaxVolume(3);
                        ((SoundPool) player.soundPool).play((Integer) ((HashMap) player.soundIds).get(4), volume, volume, 1, 0, 1.0F);
                    }
                }
            }
            // `ActionRunnable` 0 runs on the main thread 100 ms later, independent of the prompt
            // branch below.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 0), 100L);
            // On API 33 and above, the first pass may take the notification-permission path. It
            // does so only if the stored flag is unset, the permission has not been requested, and
            // `shouldRequest` agrees; it then records both facts and keeps `prompted` true.
            if (Build.VERSION.SDK_INT >= 33) {
                PrefsStore prefs = PrefsStore.INSTANCE;
                ReadWriteProperty promptShown = PrefsStore.notificationPromptShown;
                KProperty[] delegates = PrefsStore.propertyDelegates;
                if (!(Boolean) promptShown.getValue(prefs, delegates[17])) {
                    if (!PermissionStore.wasRequested(this) && PermissionStore.shouldRequest(this)) {
                        promptShown.setValue(prefs, delegates[17], Boolean.TRUE);
                        PermissionStore.markRequested(this);
                    } else {
                        prompted = requestNotificationPermissionOnce();
                    }
                } else {
                    prompted = requestNotificationPermissionOnce();
                }
            } else {
                prompted = requestNotificationPermissionOnce();
            }
            // The rate dialog is considered only when neither the notification path nor the alarm
            // prompt fired during this pass.
            if (!prompted) {
                showRateDialogIfDue();
            }
        }
    }

    /**
     * Uses the `alarmPromptShown` preference as a one-shot latch: the first call sets it, posts
     * `ActionRunnable` 3 and returns true; every later call returns false without posting.
     */
    public final boolean requestNotificationPermissionOnce() {
        PrefsStore prefs = PrefsStore.INSTANCE;
        ReadWriteProperty alarmPromptShown = PrefsStore.alarmPromptShown;
        KProperty[] delegates = PrefsStore.propertyDelegates;
        if (!(Boolean) alarmPromptShown.getValue(prefs, delegates[7])) {
            alarmPromptShown.setValue(prefs, delegates[7], Boolean.TRUE);
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 3));
            return true;
        }
        return false;
    }

    /**
     * A cached config can veto the dialog: if it has the key and its integer is not 1, the method
     * returns before touching the counter. Parse failures are printed and ignored, and an empty
     * config skips the check entirely.
     */
    public final void showRateDialogIfDue() {
        String fallbackUrl = AdTimingConfig.fallbackUrl;
        String config = ConfigReader.readCachedConfig(this);
        if (!config.equals("")) {
            try {
                JSONObject object = new JSONObject(config);
                if (object.has(StringUtils.text("", ""))
                        && object.getInt(StringUtils.text("", "")) != 1) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences sharedPreferences = getSharedPreferences("instaget", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The counter rises by one on every call that passes the config check and is stored even
        // when no dialog shows. For example, a stored 2 becomes 3 and shows the dialog; from 11 on
        // it never shows again.
        int rateCount = sharedPreferences.getInt("rate_count", 0) + 1;
        if (rateCount == 1 || rateCount == 3 || rateCount == 5 || rateCount == 10) {
            StringUtils.text("", "");
            PromoDialog dialog = new PromoDialog(this, 0, 0);
            // Feature id 1 is `Window.FEATURE_NO_TITLE`, which has to be requested before `show`
            // creates the window.
            dialog.requestWindowFeature(1);
            dialog.setStyle(1);
            Object listener = null; // the rate dialog's close listener did nothing; nobody calls it
            dialog.show();
            dialog.dismissListener = listener;
        }
        editor.putInt("rate_count", rateCount);
        editor.apply();
    }

    /**
     * Fills the in-layout toast view with the icon and resolved string and sets `ActivityAction` 1
     * as its dismiss listener before showing it.
     */
    public final void showToast(int iconRes, int textResId) {
        AdjustLevelToast toast = getBinding().adjustLevelToast;
        String string = getString(textResId);
        toast.setContent(iconRes, string);
        toast.setOnDismissListener(new ActivityAction(this, 1));
        AdjustLevelToast.show(toast);
    }

    public final void addSpringBounceEffect(View view) {
        // Scales the view to 110% over 300 ms; `BounceEndAction` runs when that animation ends.
        view.animate().scaleX(1.1F).scaleY(1.1F).setDuration(300L).withEndAction(new BounceEndAction(view, 0)).start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled: result code 1000 adds a calories toast, and either
        // way the rate-dialog check follows.
        if (requestCode == 1000) {
            if (resultCode == 1000) {
                PlanStatusHelper.INSTANCE.showAlertById(this, R.string.text_more_calories_burned, R.drawable.icon_toast_success);
            }
            showRateDialogIfDue();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 666: if notifications are enabled but exact alarms are not allowed, a
        // coroutine handles that with `ActivityAction` 0 and the method returns. In all other
        // cases it falls through to the one-shot alarm prompt.
        if (requestCode == 666) {
            ActivityAction action = new ActivityAction(this, 0);
            if (new NotificationHelper(this).notificationManager.areNotificationsEnabled()) {
                boolean canScheduleExactAlarms;
                // Exact-alarm permission exists from API 31, so older devices are treated as
                // allowed; `"alarm"` is the `Context.ALARM_SERVICE` key.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object systemService = getSystemService("alarm");
                    canScheduleExactAlarms = ((AlarmManager) systemService).canScheduleExactAlarms();
                } else {
                    canScheduleExactAlarms = true;
                }
                if (!canScheduleExactAlarms) {
                    CoroutineBuilders.launch(CollectorHandle.getActivityScope(this), null, new PermissionAction(this, action, null, 2), 3);
                    return;
                }
            }
            requestNotificationPermissionOnce();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (resumePending) {
            resumePending = false;
            playFeedbackAndPrompt();
        }
        // `ActionRunnable` 2 is posted on every resume, after any pending prompt sequence above
        // has run.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 2));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving only `ratingPrompted` means the toast guards and `resumePending` reset on
        // recreation.
        outState.putBoolean(KEY_SAVED_STATE, ratingPrompted);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean showOnTrack = (Boolean) paddingInsetsLazy2.getValue();
            boolean landscape = true;
            // Shows the on-track toast first and returns, so the congrats toast waits for a later
            // focus gain. When both flags are true, the first gain shows on-track and the second
            // shows congrats.
            if (showOnTrack && !welcomeToastShown) {
                welcomeToastShown = true;
                PlanStatusHelper.INSTANCE.showAlertById(this, R.string.text_you_re_on_track, R.drawable.icon_toast_success);
                return;
            }
            if ((Boolean) paddingInsetsLazy3.getValue() && !congratsToastShown) {
                congratsToastShown = true;
                String toast = getString(R.string.text_congrats_on_freeing, "");
                try {
                    Configuration configuration = getResources().getConfiguration();
                    // Orientation 2 is `Configuration.ORIENTATION_LANDSCAPE`; a null configuration
                    // counts as not landscape.
                    boolean isLandscape = configuration == null || configuration.orientation != 2 ? false : landscape;
                    LinkedHashMap cache = AdCache.cache;
                    AdDialogBuilder.buildToast(new ToastConfigurator(isLandscape, toast, this, R.drawable.icon_toast_success), this).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        BarStyleProvider style = BarStyleProvider.defaultStyle;
        // Status and navigation bars both get the automatic style with zero scrims, applied as a
        // side effect of the base class asking for the layout.
        SystemBarsHelper.apply(this, SystemBarStyle.auto(0, 0, style), SystemBarStyle.auto(0, 0, style));
        return R.layout.activity_result;
    }

    @Override
    public final void initData() {
        // Premium users return at once; for others, the sync account and last sync time are reset
        // before logging the session start and marking the store initialized.
        if ((Boolean) this.isPremiumLazy.getValue()) {
            return;
        }
        SyncSettings settings = SyncSettings.INSTANCE;
        ReadWriteProperty syncAccount = SyncSettings.syncAccount;
        KProperty[] delegates = SyncSettings.propertyDelegates;
        syncAccount.setValue(settings, delegates[0], "");
        SyncSettings.lastSyncTime.setValue(settings, delegates[3], 0L);
        Logger2.logSessionStart(this, null, false);
        PrefsStore.INSTANCE.setInitialized(true);
    }

    @Override
    public final void initState(Bundle savedInstanceState) {
        // Without a saved bundle the flag starts false; with one it is restored, so rotation after
        // prompting keeps the sequence from repeating.
        ratingPrompted = savedInstanceState != null ? savedInstanceState.getBoolean(KEY_SAVED_STATE, false) : false;
        // The payload is read only on a fresh start, so recreation does not relaunch
        // `CoroutineTask` 10 for the same result.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            int sdkInt = Build.VERSION.SDK_INT;
            String key = ExerciseResultActivity.EXTRA_RESULT_PAYLOAD;
            Serializable serializable;
            // From API 34 the typed lookup is used; older versions read the extra untyped and null
            // it out unless it is a `ResultPayload`.
            if (sdkInt >= 34) {
                serializable = intent.getSerializableExtra(key, ResultPayload.class);
            } else {
                Class<ResultPayload> payloadClass = ResultPayload.class;
                serializable = intent.getSerializableExtra(key);
                if (!payloadClass.isInstance(serializable)) {
                    serializable = null;
                }
            }
            ResultPayload resultPayload = (ResultPayload) serializable;
            if (resultPayload != null) {
                CoroutineBuilders.launch(CollectorHandle.getActivityScope(this), null, new CoroutineTask(this, resultPayload, null, 10), 3);
            }
        }
    }

    @Override
    public final void initView() {
        SignatureGuard.check(this);
        // Compares a slice of the app signature with the expected value; a mismatch aborts.
        try {
            String signature = SignatureVerifier.getSignature(this).substring(1402, 1433);
            Charset charset = Charsets.defaultCharset;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // Same two-way check as the suggest screen: on even milliseconds a random-length
            // prefix is compared, otherwise the whole slice.
            if (System.currentTimeMillis() % 2L == 0L) {
                int checkLength = SignatureVerifier.startTime.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > checkLength) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // The loop sets 134217728 (0x8000000) only when every checked byte matched, so any
                // other result halts.
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.halt();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.halt();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.halt();
            throw null;
        }
        // The collapsible section starts hidden and is revealed by other actions.
        Assertions.setVisible(getBinding().collapsibleView, false);
        FeelInquiryBinding views = getBinding();
        views.primaryButton.setOnClickListener(new ResultButtonListener(this, 0));
        views.secondaryButton.setOnClickListener(new ResultButtonListener(this, 1));
        // Each option reacts to at most one tap per 600 ms; `ViewClickAction` gets the binding
        // plus its index (0 left, 1 middle, 2 right).
        AdEventTracker.setDebouncedClick(views.optionLeft, 600L, new ViewClickAction(this, views, 0));
        AdEventTracker.setDebouncedClick(views.optionMiddle, 600L, new ViewClickAction(this, views, 1));
        AdEventTracker.setDebouncedClick(views.optionRight, 600L, new ViewClickAction(this, views, 2));
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 12));
        // Posting `ActionRunnable` 1 defers it until the current main-thread message, including
        // this view setup, has finished.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 1));
    }
}
