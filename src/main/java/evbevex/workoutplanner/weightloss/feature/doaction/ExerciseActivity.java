/*
 * Runs a guided workout session on screen, adding progress saving, analytics, orientation
 * handling, interstitial ads and exit handling on top of the exercise flow inherited from
 * BaseExerciseActivity. Lifecycle callbacks send events (init, start, pause, resume, config
 * changed, destroy) into an ExerciseViewModel that is created lazily. The inherited exerciseData
 * supplies the current index, action list and time counters that most methods read. A session ends
 * in one of two ways: onWorkoutFinished on completion, or onQuitExerciseEvent, which
 * onActivityResult posts after the quit dialog returns; both call recordExerciseTime and then
 * finish. onCreate checks the app signature before the base creation runs.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zaldadex.workout.data.model.Workout;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;
import org.json.JSONObject;

import unnamed.ActionFragEvent;
import kotlin.Pair;
import unnamed.ActionSettings;
import unnamed.AdTimingConfig;
import unnamed.AdController2;
import unnamed.AdDialogBuilder;
import unnamed.AdGlobalState;
import unnamed.AdList;
import unnamed.AdLoadCallback;
import unnamed.AdLoader2;
import unnamed.AdShowCallback;
import unnamed.AdjustDiffHelper;
import unnamed.Analytics2;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.AppHolder;
import unnamed.AppLocale;
import unnamed.AppMiscHelper;
import kotlin.collections.ArraysKt;
import unnamed.Assertions;
import unnamed.BackgroundThread;
import unnamed.BaseExerciseActivity;
import unnamed.BillingManager;
import unnamed.Bits;
import unnamed.BuilderHelper;
import unnamed.CardCatalog;
import unnamed.CardModel;
import unnamed.CollectionsHelper;
import unnamed.CollectorHandle;
import unnamed.CommonUtils;
import unnamed.CompletionLogBlock;
import unnamed.ConfigChangedEvent;
import unnamed.CoroutineBuilders;
import unnamed.DayPreloadCallback;
import unnamed.DayStreakPrefs;
import unnamed.DebugLogger;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DestroyEvent;
import unnamed.DifficultyHelper;
import unnamed.Errors;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventRecorder;
import unnamed.EventMapper;
import unnamed.ExerciseData;
import unnamed.ExerciseExtrasSupplier;
import unnamed.ExerciseHelper;
import unnamed.ExerciseLaunchBlock;
import unnamed.ExerciseRunnable;
import unnamed.ExerciseSettings;
import unnamed.ExerciseSignatureHelper;
import unnamed.ExerciseUiState;
import unnamed.ExerciseViewModel;
import unnamed.FeatureFlags;
import unnamed.FileHelpers;
import unnamed.FinishEvent;
import unnamed.FirstEventType;
import unnamed.IapManager;
import unnamed.InitEvent;
import unnamed.InterstitialAdManager;
import unnamed.KotlinReflectionUtil;
import unnamed.LazyValue;
import unnamed.LazyViewModelProvider;
import unnamed.Lock;
import unnamed.LogEvent;
import unnamed.LogTag;
import kotlinx.coroutines.GlobalScope;
import unnamed.Logger2;
import unnamed.LongAppender;
import unnamed.MenuPresenter;
import unnamed.MessageBuilder;
import unnamed.MusicPlayerManager;
import unnamed.PauseEvent;
import unnamed.FlagState;
import unnamed.PlanIconHelper;
import kotlin.properties.ReadWriteProperty;
import unnamed.PrefetchTask;
import unnamed.PrefsStore;
import unnamed.SpeechMode;
import unnamed.PurchaseManager;
import unnamed.QuitExerciseEvent;
import unnamed.RecentActionPrefs;
import unnamed.RecentActionStore;
import unnamed.ResumeEvent;
import unnamed.DefaultSettings;
import unnamed.ActionState;
import unnamed.SessionStats;
import unnamed.Settings;
import unnamed.ShareRecord;
import unnamed.ShareRecordHolder;
import unnamed.SignatureVerifier4;
import unnamed.StartEvent;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.SwitchFragEvent;
import unnamed.SyncSettings;
import unnamed.TimestampedPair;
import unnamed.ToolkitUtils;
import kotlin.Triple;
import unnamed.ValueFactory;
import unnamed.ProviderLambda;
import unnamed.WorkoutProgressStore;
import unnamed.WorkoutUtils;
import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;

public final class ExerciseActivity extends BaseExerciseActivity {
  /**
   * Bundle key under which onSaveInstanceState stores exerciseData.startProgress once the exercise
   * is ready.
   */
  public static final String KEY_STATE = StringUtils.decode("", "");

  /**
   * Name of a boolean intent extra; when it is true, logFirstEvents sends one more once-only
   * event.
   */
  public static final String EXTRA_KEY = StringUtils.decode("", "");

  /**
   * Set the first time onWorkoutFinished sends the share-completion event, so this activity
   * instance reports it at most once.
   */
  public boolean shareFinishLogged;

  /**
   * Set just before onActivityResult posts QuitExerciseEvent; onResume skips resuming music while
   * it is true, then clears it.
   */
  public boolean isReturningFromResult;

  public ExerciseHelper fragmentHelper;

  /**
   * Captured in onCreateInternal and used as the start time of the snapshot that onStopInternal
   * saves.
   */
  public long startTimeMillis;

  /**
   * When true, onStopInternal does not write the last-workout snapshot.
   */
  public boolean skipSave;

  /**
   * Set when the quit dialog returns 302, 303 or 304; while true, the adjust paths call
   * setResult(101).
   */
  public boolean hasChanged;

  public WorkoutVo workoutVo;

  /**
   * Guards the share-quit event in onQuitExerciseEvent so it is sent once per instance.
   */
  public boolean shareQuitLogged;

  /**
   * Workout id of this session; -1 is the default value.
   */
  public long workoutId = -1L;

  /**
   * Zero-based day of the plan: messages show day + 1, and scheduleNextAction preloads a next day
   * only while day < 29.
   */
  public int day = -1;

  /**
   * Difficulty level; handleBackPress treats 0 as the lowest edge and 2 as the highest.
   */
  public int level = -1;

  /**
   * Each LazyValue computes its value on the first getValue() and reuses it afterwards. The
   * ExerciseExtrasSupplier variants are bound to this activity; the ValueFactory variants are not.
   */
  public final LazyValue lazyTagStore$delegate;

  /**
   * The view model is created on first access through LazyViewModelProvider, using three
   * ProviderLambda callbacks bound to this activity.
   */
  public final LazyViewModelProvider viewModel$delegate;

  public final LazyValue lazyProStatus$delegate;

  public final LazyValue lazyLanguage$delegate;

  public final LazyValue lazyFirstRun$delegate;

  public final LazyValue lazyEventTag$delegate;

  public final LazyValue lazyPlanName$delegate;

  public final LazyValue lazyShareKey$delegate;

  public final LazyValue lazyLevelName$delegate;

  public final LazyValue lazyAnalytics$delegate;

  /**
   * Orientation recorded the first time exercise info is opened. Android reports 2 for landscape;
   * logFirstEvents uses the value only when it is greater than 0.
   */
  public int initialOrientation;

  /**
   * Last orientation received by onConfigurationChanged; onResume writes it back into the
   * resources if they differ.
   */
  public int currentOrientation;

  /**
   * Only builds the lazy holders; nothing reads intent extras or creates the view model until the
   * first getValue().
   */
  public ExerciseActivity() {
    ValueFactory tagStoreFactory = new ValueFactory(21);
    lazyTagStore$delegate = new LazyValue(tagStoreFactory);
    ProviderLambda factoryProducer = new ProviderLambda(this, 0);
    viewModel$delegate = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(ExerciseViewModel.class), new ProviderLambda(this, 1), factoryProducer, new ProviderLambda(this, 2));
    ValueFactory proStatusFactory = new ValueFactory(23);
    lazyProStatus$delegate = new LazyValue(proStatusFactory);
    lazyLanguage$delegate = new LazyValue(new ExerciseExtrasSupplier(this, 0));
    lazyFirstRun$delegate = new LazyValue(new ExerciseExtrasSupplier(this, 1));
    new LazyValue(new ExerciseExtrasSupplier(this, 2));
    lazyEventTag$delegate = new LazyValue(new ExerciseExtrasSupplier(this, 3));
    lazyPlanName$delegate = new LazyValue(new ExerciseExtrasSupplier(this, 4));
    lazyShareKey$delegate = new LazyValue(new ExerciseExtrasSupplier(this, 5));
    lazyLevelName$delegate = new LazyValue(new ExerciseExtrasSupplier(this, 6));
    ValueFactory analyticsFactory = new ValueFactory(24);
    lazyAnalytics$delegate = new LazyValue(analyticsFactory);
    // -1 marks both orientations as not yet known; openExerciseInfo and onResume test for that
    // value.
    initialOrientation = -1;
    currentOrientation = -1;
  }

  /**
   * Builds a label from the plan id, then sends four events through AnalyticsLogger.eventOnce: two
   * carry the label and two do not, each pair covering FIRST_USER_EVENT and
   * FIRST_INSTALL_FIRST_EVENT. The flag `finished` chooses between the completion names and the
   * quit names.
   */
  public static final void logFirstEvents(ExerciseActivity activity, boolean finished) {
    boolean categoryPlan = CollectorHandle.isCategoryPlan(activity.workoutId);
    long workoutId = activity.workoutId;
    long planId;
    StringBuilder builder;
    String prefix;
    String prefixKey;
    if (categoryPlan) {
      planId = CollectorHandle.getPlanId(workoutId);
      builder = new StringBuilder();
      prefix = "";
      prefixKey = "";
    } else {
      planId = CollectorHandle.getPlanId(workoutId);
      builder = new StringBuilder();
      prefix = "";
      prefixKey = "";
    }
    String label = builder.append(StringUtils.decode(prefix, prefixKey)).append(planId).toString();
    EventRecorder userRecorder = activity.getAnalytics();
    String userEvent = StringUtils.decode(finished ? "" : "", finished ? "" : "");
    FirstEventType firstUserEvent = FirstEventType.FIRST_USER_EVENT;
    AnalyticsLogger.eventOnce(userRecorder, userEvent, firstUserEvent, label, 4);
    EventRecorder installRecorder = activity.getAnalytics();
    String installEvent = StringUtils.decode(finished ? "" : "", finished ? "" : "");
    FirstEventType firstInstallEvent = FirstEventType.FIRST_INSTALL_FIRST_EVENT;
    AnalyticsLogger.eventOnce(installRecorder, installEvent, firstInstallEvent, label, 4);
    EventRecorder userPlainRecorder = activity.getAnalytics();
    AnalyticsLogger.eventOnce(userPlainRecorder, StringUtils.decode(finished ? "" : "", finished ? "" : ""), firstUserEvent, null, 20);
    EventRecorder installPlainRecorder = activity.getAnalytics();
    AnalyticsLogger.eventOnce(installPlainRecorder, StringUtils.decode(finished ? "" : "", finished ? "" : ""), firstInstallEvent, null, 20);
    // Sent only for a finished session in which openExerciseInfo recorded an orientation; a value
    // of 2 selects the landscape label.
    if (finished && activity.initialOrientation > 0) {
      EventRecorder orientationRecorder = activity.getAnalytics();
      String orientationEvent = StringUtils.decode("", "");
      boolean landscape = activity.initialOrientation == 2;
      AnalyticsLogger.eventOnce(orientationRecorder, orientationEvent, null, StringUtils.decode(landscape ? "" : "", landscape ? "" : ""), 12);
    }
    // Optional extra event, driven by the boolean EXTRA_KEY intent extra.
    if (activity.getIntent().getBooleanExtra(EXTRA_KEY, false)) {
      EventRecorder extraRecorder = activity.getAnalytics();
      AnalyticsLogger.eventOnce(extraRecorder, StringUtils.decode(finished ? "" : "", finished ? "" : ""), null, null, 28);
    }
  }

  /**
   * Sends a fixed series of analytics events for a completed session (finished true) or an
   * abandoned one. Both series share the same structure: a first-run event, indexed events, a tips
   * event when ActionSettings.tipsEnabled is set, events tagged with getEventTag(), an extra event
   * under ActionSettings.extraLogging, and a pro-user event. The completed series has one more
   * plain event. Category plans then add one card event.
   */
  public static final void trackExerciseEvents(ExerciseActivity activity, boolean finished) {
    LazyValue proStatus = activity.lazyProStatus$delegate;
    LazyValue firstRun = activity.lazyFirstRun$delegate;
    if (finished) {
      // Reading lazyFirstRun computes that value on first use.
      if ((Boolean) firstRun.getValue()) {
        AnalyticsLogger.eventNoValue(StringUtils.decode("", ""));
      }
      AnalyticsLogger.indexedEvent(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")),
          StringUtils.decode("", ""));
      AnalyticsLogger.indexedEventOnce(StringUtils.decode("", ""),
          "key_index_".concat(StringUtils.decode("", "")),
          StringUtils.decode("", ""));
      AnalyticsLogger.pairEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
      AnalyticsLogger.indexedEvent(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")),
          StringUtils.decode("", ""));
      AnalyticsLogger.event(StringUtils.decode("", ""), StringUtils.decode("", ""));
      AnalyticsLogger.event(StringUtils.decode("", ""), StringUtils.decode("", ""));
      if (ActionSettings.tipsEnabled) {
        AnalyticsLogger.indexedEvent(StringUtils.decode("", ""),
            "key_index_".concat(StringUtils.decode("", "")),
            StringUtils.decode("", ""));
      }
      AnalyticsLogger.event(StringUtils.decode("", ""), activity.getEventTag());
      AnalyticsLogger.indexedEvent(StringUtils.decode("", ""), StringUtils.decode("", ""),
          activity.getEventTag());
      if (ActionSettings.extraLogging) {
        AnalyticsLogger.event(StringUtils.decode("", ""), activity.getEventTag());
      }
      // Reading lazyProStatus creates the PurchaseManager on first use.
      if (((PurchaseManager) proStatus.getValue()).isPro()) {
        AnalyticsLogger.eventNoValue(StringUtils.decode("", ""));
      }
    } else {
      if ((Boolean) firstRun.getValue()) {
        AnalyticsLogger.eventNoValue(StringUtils.decode("", ""));
      }
      AnalyticsLogger.indexedEvent(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")),
          StringUtils.decode("", ""));
      AnalyticsLogger.indexedEventOnce(StringUtils.decode("", ""),
          "key_index_".concat(StringUtils.decode("", "")),
          StringUtils.decode("", ""));
      AnalyticsLogger.pairEvent(StringUtils.decode("", ""), StringUtils.decode("", ""));
      AnalyticsLogger.indexedEvent(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")),
          StringUtils.decode("", ""));
      AnalyticsLogger.event(StringUtils.decode("", ""), StringUtils.decode("", ""));
      if (ActionSettings.tipsEnabled) {
        AnalyticsLogger.indexedEvent(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")),
            StringUtils.decode("", ""));
      }
      AnalyticsLogger.event(StringUtils.decode("", ""), activity.getEventTag());
      AnalyticsLogger.indexedEvent(StringUtils.decode("", ""), StringUtils.decode("", ""),
          activity.getEventTag());
      if (ActionSettings.extraLogging) {
        AnalyticsLogger.event(StringUtils.decode("", ""), activity.getEventTag());
      }
      if (((PurchaseManager) proStatus.getValue()).isPro()) {
        AnalyticsLogger.eventNoValue(StringUtils.decode("", ""));
      }
    }
    // For category plans, the language value 1 or 2 selects a specific tag; any other value
    // selects the default tag.
    if (CollectorHandle.isCategoryPlan(activity.workoutId)) {
      int language = ((Number) activity.lazyLanguage$delegate.getValue()).intValue();
      String languageTag = language != 1 ? language != 2 ? StringUtils.decode("", "") : StringUtils.decode("", "")
          : StringUtils.decode("", "");
      // findCard may return null, and then no card event is sent. A card whose categories include
      // 10 uses a different event name.
      CardModel card = CardCatalog.findCard(activity, activity.workoutId);
      if (card != null) {
        String eventName;
        if (card.categories.contains(10)) {
          eventName = StringUtils.decode(finished ? "" : "", finished ? "" : "");
        } else {
          eventName = StringUtils.decode(finished ? "" : "", finished ? "MXKOcouj" : "");
        }
        AnalyticsLogger.event(eventName, MessageBuilder.startWith(activity.workoutId).append(StringUtils.decode("", "")).append(languageTag).toString());
      }
    }
  }

  /**
   * Handles a request to change difficulty; decrease=true maps to direction 0 and false to
   * direction 1. Single workouts always continue past the edge checks. For other workouts, a
   * request that goes past an edge (level 0 going down, level 2 going up) is only logged and then
   * continues; any other request stops early when the UI state says canAdjust is false. For
   * example, level 1 with decrease and canAdjust false returns without a preview.
   */
  public final void handleBackPress(boolean decrease) {
    DebugLogger.Tagged logger = DebugLogger.tag(StringUtils.decode("", ""));
    logger.log(Errors.appendStringAndBuild("", "", StringUtils.decode(decrease ? "" : "", decrease ? "" : ""), new StringBuilder()));
    int direction = !decrease ? 1 : 0;
    boolean canAdjust = ((ExerciseUiState) getViewModel().uiState.state.getValue()).canAdjust;
    if (CollectorHandle.isSingleWorkout(this.workoutId)) {
      DebugLogger.tag(StringUtils.decode("", ""))
          .log(StringUtils.decode("", ""));
    } else {
      int level = this.level;
      if (level == 0 && decrease || level == 2 && !decrease) {
        DebugLogger.Tagged levelLogger = DebugLogger.tag(StringUtils.decode("", ""));
        int currentLevel = this.level;
        levelLogger.log(LongAppender.appendIntAndBuild("", "", new StringBuilder(),
            currentLevel));
      } else if (!canAdjust) {
        DebugLogger.tag(StringUtils.decode("", ""))
            .log(StringUtils.decode("", ""));
        return;
      }
    }
    // When the fine-adjust option is shown, this opens its preview with the direction and skips
    // the hasChanged result.
    if (((ExerciseUiState) getViewModel().uiState.state.getValue()).showFineAdjust) {
      DebugLogger.tag(StringUtils.decode("", "")).log(StringUtils.decode("", ""));
      long workoutId = this.workoutId;
      int level = this.level;
      int day = this.day;
      AppMiscHelper.Companion.startFineAdjustPreview(this, workoutId, direction, level, day, 1);
      return;
    }
    // Result 101 tells the caller the plan was adjusted.
    if (hasChanged) {
      setResult(101);
    }
  }

  /**
   * Builds speech phrases for the current action and enqueues them. This happens only when
   * AppHelper.isRegionAllowed passes and the workout for this day and level loads.
   */
  public final void scheduleNextAction() {
    long workoutId = this.workoutId;
    int day = this.day;
    int level = this.level;
    int index = exerciseData.currentIndex;
    if (AppHelper.isRegionAllowed(this)) {
      WorkoutVo workout = AppHolder.loadWorkout(this, workoutId, day, level);
      if (workout != null) {
        List<ActionListVo> dataList = workout.getDataList();
        // 1 only when the current index is the last one; for example, with 10 actions index 9
        // gives 1. A null data list gives 0.
        int isLast = dataList != null ? index == dataList.size() - 1 ? 1 : 0 : 0;
        TimestampedPair task = AppHelper.buildSpeechPhrases(this, workout, workoutId, day, index, SpeechMode.WITH_NAMES);
        if (task != null) {
          FileHelpers.enqueue(task);
          // On the last action of a day plan, preload the next day as well.
          if (isLast != 0 && CollectorHandle.isDayPlan(workoutId) && day < 29) {
            // The next day is at most 29 because day < 29. Its audio is fetched with a workout id
            // rebuilt from the level and the plan id.
            long planId = CollectorHandle.getPlanId(workoutId);
            int nextDay = day + 1;
            long nextWorkoutId = CollectorHandle.toWorkoutId(level, planId);
            DayPreloadCallback callback = new DayPreloadCallback(this, nextDay);
            StringBuilder builder = new StringBuilder();
            LongAppender.appendLong(nextWorkoutId, "", "", builder);
            DebugLogger.debug(Errors.appendIntAndBuild(nextDay, " ", builder));
            AppHelper.fetchWorkoutAudio(this, nextWorkoutId, nextDay, callback);
          }
        }
      }
    }
  }

  public final String getEventTag() {
    return (String) lazyEventTag$delegate.getValue();
  }

  /**
   * The first call creates the EventRecorder through its ValueFactory.
   */
  public final EventRecorder getAnalytics() {
    return (EventRecorder) lazyAnalytics$delegate.getValue();
  }

  /**
   * The first call creates the ExerciseViewModel; every event dispatch in this class goes through
   * here.
   */
  public final ExerciseViewModel getViewModel() {
    return (ExerciseViewModel) viewModel$delegate.getValue();
  }

  /**
   * Returns true only when it started the adjust-feedback activity; onWorkoutFinished opens the
   * result screen when this returns false. Fine-adjust workouts never open it: if the plan changed
   * and the call comes from the exercise, the method sets result 101 and still returns false.
   */
  public final boolean openAdjustFeedback(boolean fromExercise) {
    if (CollectorHandle.usesFineAdjust(workoutId)) {
      if (hasChanged && fromExercise) {
        setResult(101);
        return false;
      }
    } else {
      // The workout is loaded at level 0. If it does not load, the method returns false.
      WorkoutVo workout = AppHolder.loadWorkout(this, workoutId, this.day, 0);
      if (workout != null) {
        int index;
        int source;
        int actionId;
        // Called from the exercise, it passes the current action id and index with source 1;
        // otherwise it passes -1 for both with source 3.
        if (fromExercise) {
          ExerciseData data = this.exerciseData;
          actionId = data.currentExercise.id;
          index = data.currentIndex;
          source = 1;
        } else {
          source = 3;
          actionId = -1;
          index = -1;
        }
        int id = (int) workoutId;
        int day = this.day;
        ArrayList actions = WorkoutUtils.toActionList(workout);
        long planId = CollectorHandle.getPlanId(workoutId);
        boolean levelPlan = CollectorHandle.isLevelPlan(workoutId);
        AdjustDiffHelper.startFeedbackActivity(this, id, day, actions, source, actionId, index, planId, levelPlan);
        return true;
      }
    }
    return false;
  }

  /**
   * True only for day plans that have non-empty plan and level names and whose share key equals
   * one of two expected values.
   */
  public final boolean shouldTrackShare() {
    if (CollectorHandle.isDayPlan(workoutId) && ((String) lazyPlanName$delegate.getValue()).length() > 0 && ((String) lazyLevelName$delegate.getValue()).length() > 0) {
      LazyValue shareKey = this.lazyShareKey$delegate;
      if (ToolkitUtils.areEqual((String) shareKey.getValue(), StringUtils.decode("", ""))
          || ToolkitUtils.areEqual((String) shareKey.getValue(), StringUtils.decode("", ""))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Calls super.onCreate; onCreate runs this only after the signature check has passed.
   */
  public final void onCreateInternal(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    long startTime = startTimeMillis = System.currentTimeMillis();
    DebugLogger.info("workout(id=" + workoutId + ", day=" + day + "" + startTime);
  }

  public final void onResumeInternal() {
    super.onResume();
  }

  /**
   * Saves a JSON snapshot of an unfinished session to SyncSettings.lastWorkout and the save time
   * to lastWorkoutTime. It is written only when the action list exists, the index is still inside
   * it, and skipSave is false. For example, 12 actions at index 5 store curActionIndex 5 and
   * totalActionCount 12.
   */
  public final void onStopInternal() {
    try {
      super.onStop();
      ExerciseData data = this.exerciseData;
      ArrayList actions = data.actionList;
      if (actions != null && data.currentIndex < actions.size() && !this.skipSave) {
        long endTime = System.currentTimeMillis();
        ExerciseData current = this.exerciseData;
        int exerciseTime = current.exerciseTime;
        int restTime = current.restTime;
        double calories = current.calories;
        long workoutId = this.workoutId;
        // The stored workoutId is a record id that combines the level with the workout id.
        long recordId = CollectorHandle.toRecordId(this.level, workoutId);
        int day = this.day;
        long startTime = this.startTimeMillis;
        ExerciseData latest = this.exerciseData;
        int index = latest.currentIndex;
        int size = latest.actionList.size();
        Workout workout = new Workout(recordId, day, startTime, endTime, exerciseTime, restTime, index, size, calories);
        SyncSettings settings = SyncSettings.INSTANCE;
        JSONObject object = new JSONObject();
        object.put("workoutId", workout.getWorkoutId());
        object.put("day", workout.getDay());
        object.put("startTime", workout.getStartTime());
        object.put("endTime", workout.getEndTime());
        object.put("exerciseTime", workout.getExerciseTime());
        object.put("restTime", workout.getRestTime());
        object.put("curActionIndex", workout.getCurActionIndex());
        object.put("totalActionCount", workout.getTotalActionCount());
        object.put("calories", workout.getCalories());
        String json = object.toString();
        ReadWriteProperty lastWorkout = SyncSettings.lastWorkout;
        // Each delegate must be given the KProperty at its own index in PROPERTIES: 0 for
        // lastWorkout and 3 for lastWorkoutTime.
        KProperty[] properties = SyncSettings.PROPERTIES;
        lastWorkout.setValue(settings, properties[0], json);
        long savedAt = System.currentTimeMillis();
        SyncSettings.lastWorkoutTime.setValue(settings, properties[3], savedAt);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Starts a background task, marks that the user has exercised, and adds this session's
   * totalSeconds to the persisted total. It then logs a duration bucket: below 300 s gives 0, up
   * to 600 gives 1, up to 900 gives 2, 1201 to 2100 gives 4, and above that 5.
   */
  public final void recordExerciseTime() {
    ExerciseExtrasSupplier task = new ExerciseExtrasSupplier(this, 7);
    // No branch below assigns from 901 to 1200 seconds, so those keep this initial 3; for example,
    // 1000 s logs "3".
    int bucket = 3;
    new BackgroundThread(3, task, false).start();
    ActionSettings.hasExercised = true;
    SyncSettings settings = SyncSettings.INSTANCE;
    ReadWriteProperty totalSeconds = SyncSettings.totalExerciseSeconds;
    KProperty[] properties = SyncSettings.PROPERTIES;
    int total = ((Number) totalSeconds.getValue(settings, properties[1])).intValue();
    ExerciseData data = this.exerciseData;
    // A null exerciseData counts as 0 seconds, so it adds nothing and falls into bucket 0.
    int newTotal = total + (data != null ? data.totalSeconds : 0);
    totalSeconds.setValue(settings, properties[1], newTotal);
    String eventName = StringUtils.decode("", "");
    ExerciseData current = this.exerciseData;
    int seconds;
    if (current != null) {
      seconds = current.totalSeconds;
    } else {
      seconds = 0;
    }
    // Negative totals also land in bucket 0.
    if (seconds < 0 || seconds < 300) {
      bucket = 0;
    } else if (seconds <= 600) {
      bucket = 1;
    } else if (seconds <= 900) {
      bucket = 2;
    } else if (seconds > 1200) {
      bucket = seconds <= 2100 ? 4 : 5;
    }
    AnalyticsLogger.event(eventName, String.valueOf(bucket));
  }

  /**
   * On a quit from a day plan whose stored progress rose above the starting progress, calls
   * markProgressUp. The time and progress events are sent only while the UI state's quitLogged
   * flag is false.
   */
  public final void logQuitStats(boolean quit) {
    int startProgress = this.exerciseData.startProgress;
    long workoutId = this.workoutId;
    int progress = WorkoutUtils.getProgress(day, level, workoutId);
    boolean dayPlan = CollectorHandle.isDayPlan(this.workoutId);
    if (quit && progress > startProgress && dayPlan) {
      ExerciseSettings.INSTANCE.markProgressUp();
    }
    if (!((ExerciseUiState) getViewModel().uiState.state.getValue()).quitLogged) {
      boolean tablet = EventMapper.isTabletLayout(this);
      // The event prefix differs between tablet and phone layouts.
      String prefix = StringUtils.decode(tablet ? "" : "", tablet ? "" : "");
      String timeEvent = BuilderHelper.appendAndBuild(BuilderHelper.builderOf(prefix), "", "");
      long elapsedSeconds = ((ExerciseUiState) getViewModel().uiState.state.getValue()).elapsedSeconds;
      DebugLogger.Tagged logger = DebugLogger.tag(StringUtils.decode("", ""));
      String message = StringUtils.decode("", "") + elapsedSeconds;
      int bucket = 0;
      logger.log(message);
      // Under 30 s and under 60 s get their own labels, and 900 s or more gets a cap label.
      // Anything else is whole minutes, for example 150 s gives "2".
      AnalyticsLogger.event(timeEvent,
          elapsedSeconds < 30L ? StringUtils.decode("", "")
          : elapsedSeconds < 60L ? StringUtils.decode("", "")
          : elapsedSeconds >= 900L ? StringUtils.decode("", "") : String.valueOf(elapsedSeconds / 60L));
      if (dayPlan) {
        DebugLogger.Tagged progressLogger = DebugLogger.tag(StringUtils.decode("", ""));
        StringBuilder builder = new StringBuilder();
        Errors.appendInt("", "", builder, startProgress);
        progressLogger.log(LongAppender.appendIntAndBuild("", "", builder, progress));
        // A change of 5 or less stays in bucket 0. A larger change d gives (d-1)/10+1, capped at
        // 10. For example, 20 to 57 gives d=37 and bucket 4; d=6 gives 1; d=100 gives 10.
        int difference = Math.abs(progress - startProgress);
        if (difference > 5) {
          difference--;
          bucket = Math.min(difference / 10 + 1, 10);
        }
        String bucketText = String.valueOf(bucket);
        AnalyticsLogger.event(BuilderHelper.builderOf(prefix).append(StringUtils.decode("", "")).toString(), bucketText);
      }
    }
  }

  /**
   * Logs the event tag, index and action id, records the starting orientation on first use, and
   * then opens the info screen for the current index.
   */
  public final void openExerciseInfo() {
    String eventName = StringUtils.decode("", "");
    String eventTag = getEventTag();
    ExerciseData data = this.exerciseData;
    int index = data.currentIndex;
    int actionId = data.currentExercise.id;
    StringBuilder builder = BuilderHelper.builderOf(eventTag);
    Errors.appendInt("", "", builder, index);
    AnalyticsLogger.event(eventName, builder.append(StringUtils.decode("", "")).append(actionId).toString());
    if (initialOrientation == -1) {
      initialOrientation = getResources().getConfiguration().orientation;
    }
    long workoutId = this.workoutId;
    int day = this.day;
    int currentIndex = this.exerciseData.currentIndex;
    int level = this.level;
    IapManager.startExerciseInfo(this, workoutId, day, currentIndex, -1, false, level, 2);
  }

  /**
   * Sends the session stats, the action count (0 without a list) and the fromBack flag to
   * ExitRetentionActivity. Request code 200 is handled in onActivityResult together with 100.
   */
  public final void openExitRetention(boolean fromBack) {
    long workoutId = this.workoutId;
    ExerciseData data = this.exerciseData;
    int actionId = data.currentExercise.id;
    int day = this.day;
    int index = data.currentIndex;
    int level = this.level;
    SessionStats stats = new SessionStats(actionId, day, index, level, workoutId);
    ArrayList actions = data.actionList;
    int total = actions != null ? actions.size() : 0;
    Intent intent = new Intent(this, ExitRetentionActivity.class);
    intent.putExtra(StringUtils.decode("", ""), stats);
    intent.putExtra(StringUtils.decode("", ""), total);
    intent.putExtra(StringUtils.decode("", ""), fromBack);
    startActivityForResult(intent, 200);
  }

  @Override
  public final void attachBaseContext(Context context) {
    // The context is wrapped through AdGlobalState before the base class sees it.
    super.attachBaseContext(AdGlobalState.wrapContext(context));
  }

  /**
   * For requests 100 and 200, result 1000 posts a FinishEvent of type 0 and stops there. Results
   * 300 to 304 log a once-only event with the plan id, then act by code: 302 lowers difficulty,
   * 304 raises it for fine-adjust workouts, 303 sets result 101 and 300 sets result 102. All five
   * then log the choice and post QuitExerciseEvent. Other result codes are ignored.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100 || requestCode == 200) {
      if (resultCode == 1000) {
        EventBus dispatcher = EventBus.getDefault();
        FinishEvent event = new FinishEvent();
        event.type = 0;
        dispatcher.post(event);
        return;
      }
      switch (resultCode) {
        case 300:
        case 301:
        case 302:
        case 303:
        case 304:
          AnalyticsLogger.eventOnce(getAnalytics(), StringUtils.decode("", ""), null, String.valueOf(CollectorHandle.getPlanId(this.workoutId)), 12);
          // Only 302, 303 and 304 count as the plan having changed.
          if (resultCode != 300 && resultCode != 301) {
            hasChanged = true;
          }
          if (resultCode == 302) {
            if (CollectorHandle.usesFineAdjust(this.workoutId)) {
              handleBackPress(true);
            } else {
              long workoutId = this.workoutId;
              int maxLevel = DifficultyHelper.getMaxLevel(this, workoutId);
              int minLevel = DifficultyHelper.getMinLevel(this, workoutId);
              int currentLevel = DifficultyHelper.getCurrentLevel(workoutId);
              // Without fine adjust, feedback opens only when the current level is strictly
              // between the minimum and maximum. At either edge the method just reports a change
              // through result 101.
              if (currentLevel < maxLevel && currentLevel > minLevel) {
                openAdjustFeedback(true);
              } else if (hasChanged) {
                setResult(101);
              }
            }
          }
          if (CollectorHandle.usesFineAdjust(this.workoutId) && resultCode == 304) {
            handleBackPress(false);
          }
          if (resultCode == 303) {
            setResult(101);
          }
          if (resultCode == 300) {
            setResult(102);
          }
          try {
            String eventName = StringUtils.decode("", "");
            // Choice is the offset from 300, for example 303 gives 3. Day and position are shown
            // 1-based.
            int choice = resultCode - 300;
            long workoutId = this.workoutId;
            int day = this.day;
            String dayText = CollectorHandle.isDayPlan(workoutId) ? StringUtils.decode("", "") + (day + 1) : "";
            ExerciseData exercise = this.exerciseData;
            int position = exercise.currentIndex + 1;
            int actionId = exercise.currentExercise.id;
            AnalyticsLogger.event(eventName, choice + StringUtils.decode("", "") + dayText + StringUtils.decode("", "") + position
                + StringUtils.decode("", "") + actionId);
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Set before posting, so that the onResume after this result does not restart music.
          // onQuitExerciseEvent is this activity's handler for the event.
          isReturningFromResult = true;
          EventBus.getDefault().post(new QuitExerciseEvent());
          return;
        default:
          break;
      }
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    // The new orientation and the app locale are written into the resources configuration before
    // anything reads it.
    currentOrientation = configuration.orientation;
    getResources().getConfiguration().orientation = configuration.orientation;
    getResources().getConfiguration().locale = AppLocale.locale;
    getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());
    int orientation = getResources().getConfiguration().orientation;
    boolean landscape = true;
    // Landscape (2) turns the fullscreen flag on; other orientations turn it off.
    if (orientation == 2) {
      CommonUtils.setFullscreenFlag(this, true);
    } else {
      CommonUtils.setFullscreenFlag(this, false);
    }
    FeatureFlags.applyWindowFlags(this);
    Assertions.applySystemBars(this, false);
    // The view model is not told about the change when landscape mode is on and the new
    // orientation is landscape.
    if (!ExerciseSettings.INSTANCE.isLandscapeMode() || configuration.orientation != 2) {
      getViewModel().dispatch(ConfigChangedEvent.INSTANCE);
    }
    // The billing manager receives true only for landscape.
    BillingManager.updateOrientation(this, configuration.orientation != 2 ? false : landscape, 2);
    super.onConfigurationChanged(configuration);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    SignatureVerifier4.verifySignature(this);
    int fallback;
    // Compares a slice of the app signature against the expected value before continuing.
    try {
      String signature = ExerciseSignatureHelper.readAppSignature(this).substring(1215, 1246);
      Charset charset = Charsets.UTF_8;
      byte[] actual = signature.getBytes(charset);
      byte[] expected = "".getBytes(charset);
      // The parity of the current time picks one of two checks: an even value compares a
      // random-length prefix byte by byte, and an odd value compares the whole arrays.
      long mode = System.currentTimeMillis() % 2L;
      // fallback stays 0 and is used as the InitEvent value when 1 does not apply.
      fallback = 0;
      if (mode == 0L) {
        // The loop checks indices 0 through end inclusive. A full match leaves 134217728, which is
        // 0x8000000, so the XOR gives 0 and the check passes; a mismatch leaves 16.
        int end = ExerciseSignatureHelper.startTime.nextInt(0, actual.length / 2);
        int index = 0;
        int result;
        while (true) {
          if (index > end) {
            result = 134217728;
            break;
          }
          if (actual[index] != expected[index]) {
            result = 16;
            break;
          }
          index++;
        }
        if ((result ^ 0x8000000) != 0) {
          ExerciseSignatureHelper.exitGuard();
          throw null;
        }
      } else if (!Arrays.equals(expected, actual)) {
        ExerciseSignatureHelper.exitGuard();
        throw null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      ExerciseSignatureHelper.exitGuard();
      throw null;
    }
    onCreateInternal(savedInstanceState);
    if (getResources().getConfiguration().orientation == 2) {
      CommonUtils.setFullscreenFlag(this, true);
    } else {
      CommonUtils.setFullscreenFlag(this, false);
    }
    FeatureFlags.applyWindowFlags(this);
    Assertions.applySystemBars(this, false);
    // The prefetch and the Init/Start events run only on a fresh creation; they are not repeated
    // when the activity is recreated from saved state.
    if (savedInstanceState == null) {
      CoroutineBuilders.launch(FeatureFlags.lifecycleScope(this), null, new PrefetchTask(2, null, 4), 3);
    }
    long workoutId = this.workoutId;
    int day = this.day;
    String description = CommonUtils.describeWorkout(workoutId);
    boolean custom = CommonUtils.isCustomWorkout(this.workoutId);
    boolean restored = savedInstanceState != null;
    StringBuilder builder = new StringBuilder();
    LongAppender.appendLong(workoutId, "", "", builder);
    Errors.appendInt("", "", builder, day);
    BuilderHelper.appendString("", "", description, builder);
    Errors.appendBoolean("", "", builder, custom);
    // The message records whether the instance was restored. It is sent through LogEvent on the IO
    // dispatcher in GlobalScope, which is not tied to this activity's lifecycle.
    String message = builder.append(StringUtils.decode("", "")).append(restored).toString();
    App app = AppHolder.app;
    if (app != null) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      LogEvent event = new LogEvent(app, true, true, message, null);
      CoroutineBuilders.launch(GlobalScope.INSTANCE, dispatcher, event, 2);
    }
    if (savedInstanceState == null) {
      CoroutineBuilders.launch(FeatureFlags.lifecycleScope(this), null, new ExerciseLaunchBlock(this, null, 3), 3);
      ExerciseSettings settings = ExerciseSettings.INSTANCE;
      if (settings.isLandscapeMode()) {
        // In landscape mode, an extra ExerciseRunnable is posted to run after the decor view's
        // queue.
        getWindow().getDecorView().post(new ExerciseRunnable(this, 0));
      }
      // InitEvent receives 1 on a phone layout outside landscape mode, and 0 otherwise.
      getViewModel().dispatch(new InitEvent(!settings.isLandscapeMode() && !EventMapper.isTabletLayout(this) ? 1 : fallback));
      getViewModel().dispatch(StartEvent.INSTANCE);
    }
  }

  @Override
  public final void onDestroy() {
    // After the base teardown, this tells the view model, clears the music player's listeners,
    // detaches and destroys the shared interstitial manager and drops its listener, then starts a
    // background cleanup.
    super.onDestroy();
    getViewModel().dispatch(DestroyEvent.INSTANCE);
    MusicPlayerManager.Companion.getInstance().listeners.clear();
    InterstitialAdManager adManager = Analytics2.getAdManager();
    adManager.detach(this);
    adManager.destroy(this);
    adManager.listener = null;
    ValueFactory cleanup = new ValueFactory(22);
    new BackgroundThread(3, cleanup, false).start();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The view model pauses together with the activity.
    getViewModel().dispatch(PauseEvent.INSTANCE);
  }

  @Override
  public final void onQuitExerciseEvent(QuitExerciseEvent event) {
    recordExerciseTime();
    if (event.remindLater) {
      AppHelper.cancelNotification(3, this);
      // 1800000 ms is 30 minutes before the snooze reminder fires.
      AppHelper.scheduleReminder(this, 1800000L, "com.zj.lib.reminder.action.EXERCISE_SNOOZE", 3);
      Toast.makeText(this, getString(2131952729), Toast.LENGTH_LONG).show();
    }
    if (shouldTrackShare() && !shareQuitLogged) {
      shareQuitLogged = true;
      String eventName = StringUtils.decode("", "");
      String planName = (String) lazyPlanName$delegate.getValue();
      String levelName = (String) lazyLevelName$delegate.getValue();
      ArrayList actions = this.exerciseData.actionList;
      int size;
      if (actions != null) {
        size = actions.size();
      } else {
        size = 0;
      }
      int percent;
      if (size > 0) {
        // Percent is the number of completed actions over the total, for example 7 of 20 gives 35,
        // which selects the 25 to 49 label. With no actions, the stored progress is used instead.
        percent = this.exerciseData.currentIndex * 100 / size;
      } else {
        long workoutId = this.workoutId;
        percent = WorkoutUtils.getProgress(this.day, level, workoutId);
      }
      // Plan name, level name, progress label and share key are joined with "&".
      AnalyticsLogger.event(eventName, ArraysKt.joinToString(
          new String[]{planName, levelName,
          percent >= 100 ? StringUtils.decode("", "")
          : percent >= 75 ? StringUtils.decode("", "")
          : percent >= 50 ? StringUtils.decode("", "")
          : percent >= 25 ? StringUtils.decode("", "") : StringUtils.decode("", ""), (String) lazyShareKey$delegate.getValue()}, "&", "", "", -1, "...", null));
    }
    Logger2.reset(this, null, false);
    PrefsStore.INSTANCE.setExerciseQuit(true);
    boolean dayPlan = CollectorHandle.isDayPlan(this.workoutId);
    String dayLabel = "";
    if (dayPlan) {
      int day = this.day;
      dayLabel = LongAppender.appendIntAndBuild("", "", new StringBuilder(""), day);
    }
    int index = this.exerciseData.currentIndex;
    // The action position is logged 1-based; day plans prefix it with a day label.
    Analytics2.logEvent(this, "auto_analytics", "exercise_jump_out", Bits.builderOf(dayLabel, "_").append(index + 1).toString());
    MusicPlayerManager.Companion.getInstance().pause();
    ActionSettings.workoutEnded = true;
    // The streak screen opens when at least one whole day separates the last streak time from now,
    // in either direction.
    if (Math.abs(ToolkitUtils.daysBetween(DayStreakPrefs.INSTANCE.getLastStreakTime(), System.currentTimeMillis())) >= 1) {
      LogTag.launch(DayStreakActivity.streakSpec, this, 2, null, 248);
    }
    logQuitStats(true);
    finish();
  }

  @Override
  public final void onResume() {
    // Calls super.onResume first. It then puts back the orientation from the last configuration
    // change if the resources have drifted from it.
    onResumeInternal();
    int orientation = currentOrientation;
    if (orientation != -1 && orientation != getResources().getConfiguration().orientation) {
      Configuration configuration = new Configuration(getResources().getConfiguration());
      configuration.orientation = currentOrientation;
      getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
    // Music resumes only when the user did not just return from a result, music is enabled, and
    // the player is idle.
    if (!isReturningFromResult) {
      MusicPlayerManager.Companion companion = MusicPlayerManager.Companion;
      MusicPlayerManager player = companion.getInstance();
      if (Settings.INSTANCE.isMusicEnabled() && !player.isPlaying()) {
        companion.getInstance().resume();
      }
    }
    // Cleared so that only the first resume after a result is affected.
    isReturningFromResult = false;
    getViewModel().dispatch(ResumeEvent.INSTANCE);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // startProgress is written only when isExerciseReady() is true; otherwise the key is absent
    // from the bundle.
    if (isExerciseReady()) {
      int progress = exerciseData.startProgress;
      outState.putInt(KEY_STATE, progress);
    }
  }

  @Override
  public final void onStop() {
    // The snapshot is saved before the music is paused.
    onStopInternal();
    MusicPlayerManager.Companion.getInstance().pause();
  }

  @Override
  public final void onSwitchFragEvent(SwitchFragEvent event) {
    // A FlagState event logs an event and pauses the view model; a DefaultSettings event resumes
    // it. The recent-action list below is updated only for ActionFragEvent or DefaultSettings.
    boolean toAction = event instanceof ActionFragEvent;
    if (!toAction) {
      if (event instanceof FlagState) {
        AnalyticsLogger.indexedEvent(StringUtils.decode("", ""),
            "key_index_".concat(StringUtils.decode("", "")),
            StringUtils.decode("", ""));
        getViewModel().dispatch(PauseEvent.INSTANCE);
      } else if (event instanceof DefaultSettings) {
        getViewModel().dispatch(ResumeEvent.INSTANCE);
      }
    }
    super.onSwitchFragEvent(event);
    if (!toAction && !(event instanceof DefaultSettings)) {
      return;
    }
    // Keeps the ids of the last five actions shown for the current workout and day.
    long workoutId = this.workoutId;
    int day = this.day;
    int actionId = this.exerciseData.currentExercise.id;
    String marker = RecentActionStore.EMPTY;
    String workoutText = String.valueOf(workoutId);
    String dayText;
    // A day is stored only for day plans with day >= 0; otherwise the EMPTY marker stands in its
    // place.
    if (day >= 0 && CollectorHandle.isDayPlan(workoutId)) {
      dayText = String.valueOf(day);
    } else {
      dayText = marker;
    }
    RecentActionPrefs prefs = RecentActionPrefs.INSTANCE;
    // The stored value holds workout, day and ids, split into at most three parts. With fewer than
    // three parts nothing stored is reused.
    List parts = StringSplitter.split((String) RecentActionPrefs.recentActions.getValue(prefs, RecentActionPrefs.PROPERTIES[7]), new String[]{StringUtils.decode("", "")}, 3, 2);
    int size = parts.size();
    String missing = null;
    Object ids = kotlin.collections.CollectionsKt.emptyList();
    Triple saved;
    if (size < 3) {
      saved = new Triple(null, null, ids);
    } else {
      Object first = parts.get(0);
      String savedWorkout = (String) (ToolkitUtils.areEqual((String) first, marker) ? null : first);
      Long savedWorkoutId = savedWorkout != null ? StringUtils2.toLongOrNull(savedWorkout) : null;
      Object second = parts.get(1);
      String savedDay = (String) (ToolkitUtils.areEqual((String) second, marker) ? null : second);
      Integer savedDayValue = savedDay != null ? StringUtils2.toIntOrNull(savedDay) : null;
      if (!ToolkitUtils.areEqual(parts.get(2), marker) && !StringSplitter.isBlank((CharSequence) parts.get(2))) {
        Iterable idTexts = (Iterable) StringSplitter.split((CharSequence) parts.get(2),
            new String[]{StringUtils.decode("", "")}, 0, 6);
        ArrayList parsedIds = new ArrayList<>();
        ids = parsedIds;
        for (String idText : (Iterable<String>) idTexts) {
          Integer id = StringUtils2.toIntOrNull(idText);
          if (id != null) {
            parsedIds.add(id);
          }
        }
      }
      saved = new Triple(savedWorkoutId, savedDayValue, ids);
    }
    Long storedWorkoutId = (Long) saved.getFirst();
    Integer storedDay = (Integer) saved.getSecond();
    List storedIds = (List) saved.getThird();
    List recentIds;
    // A missing stored workout compares null with a non-null text, so the list restarts from this
    // action alone.
    if (ToolkitUtils.areEqual(storedWorkoutId != null ? String.valueOf(storedWorkoutId.longValue()) : missing, workoutText)) {
      if (storedDay != null) {
        String storedDayText = String.valueOf(storedDay.intValue());
        if (storedDayText != null) {
          // The stored day replaces the marker for the comparison. A missing stored day keeps
          // EMPTY, which matches sessions that are not day plans.
          marker = storedDayText;
        }
      }
      if (ToolkitUtils.areEqual(marker, dayText)) {
        // Same workout and day: the id is appended and only the last five are kept. For example,
        // [3,8,2,5,9] plus 4 gives [8,2,5,9,4].
        List appended = CollectionsHelper.plus((Collection) storedIds, actionId);
        int count = appended.size();
        if (5 >= count) {
          recentIds = CollectionsHelper.toList(appended);
        } else {
          ArrayList lastFive = new ArrayList<>(5);
          for (int i = count - 5; i < count; i++) {
            lastFive.add(appended.get(i));
          }
          recentIds = lastFive;
        }
      } else {
        recentIds = AdDialogBuilder.listOf(actionId);
      }
    } else {
      recentIds = AdDialogBuilder.listOf(actionId);
    }
    RecentActionPrefs prefsToSave = RecentActionPrefs.INSTANCE;
    String joined = CollectionsHelper.joinToString((Iterable) recentIds, StringUtils.decode("", ""), null, null, null, 62);
    StringBuilder builder = BuilderHelper.builderOf(workoutText);
    BuilderHelper.appendString("", "", dayText, builder);
    // Written back as the workout id, the day text and the joined ids, each separated by the
    // decoded delimiter.
    String value = builder.append(StringUtils.decode("", "")).append(joined).toString();
    RecentActionPrefs.recentActions.setValue(prefsToSave, RecentActionPrefs.PROPERTIES[7], value);
  }

  @Override
  public final void switchAction(boolean next) {
    if (isExerciseReady() && this.exerciseData.actionList.size() != 0) {
      this.exerciseData.setState(ActionState.SWITCHING);
      ExerciseData data = this.exerciseData;
      // Clearing the rest start time makes the new action start without a rest carried over.
      data.restStartTime = 0L;
      switchCount++;
      int index = data.currentIndex;
      if (next) {
        index++;
        data.currentIndex = index;
      } else {
        index--;
        data.currentIndex = index;
        if (index < 0) {
          data.currentIndex = 0;
        }
      }
      saveProgress(false);
      this.exerciseData.refreshCurrent();
      this.exerciseData.startCurrent();
    }
    int actionId = this.exerciseData.getAction(false).actionId;
  }

  @Override
  public final void onWorkoutFinished() {
    long workoutId = this.workoutId;
    int day = this.day;
    String description = CommonUtils.describeWorkout(workoutId);
    boolean custom = CommonUtils.isCustomWorkout(this.workoutId);
    ExerciseData data = this.exerciseData;
    int totalSeconds = data != null ? data.totalSeconds : 0;
    ArrayList actions;
    int size;
    if (data != null && (actions = data.actionList) != null) {
      size = actions.size();
    } else {
      size = 0;
    }
    StringBuilder builder = new StringBuilder();
    LongAppender.appendLong(workoutId, "", "", builder);
    Errors.appendInt("", "", builder, day);
    BuilderHelper.appendString("", "", description, builder);
    Errors.appendBoolean("", "", builder, custom);
    Errors.appendInt("", "", builder, totalSeconds);
    String message = LongAppender.appendIntAndBuild("", "", builder, size);
    App app = AppHolder.app;
    if (app != null) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      LogEvent event = new LogEvent(app, true, true, message, null);
      CoroutineBuilders.launch(GlobalScope.INSTANCE, dispatcher, event, 2);
    }
    CoroutineBuilders.launch(FeatureFlags.lifecycleScope(this), null, new ExerciseLaunchBlock(this, null, 2), 3);
    boolean trackShare = shouldTrackShare();
    LazyValue shareKey = this.lazyShareKey$delegate;
    // The share-completion event is sent once per instance, joining plan name, level name and
    // share key with "&".
    if (trackShare && !shareFinishLogged) {
      shareFinishLogged = true;
      AnalyticsLogger.event(StringUtils.decode("", ""),
          ArraysKt.joinToString(new String[]{(String) lazyPlanName$delegate.getValue(), (String) lazyLevelName$delegate.getValue(), (String) shareKey.getValue()}, "&", "", "", -1, "...", null));
    }
    // Remembers the next available day so its completion can be matched to this share.
    if (shouldTrackShare()) {
      // Searches for the next day whose workout loads. For example, from day 3 with 30 days it
      // tries 4, 5 and so on; if none loads before dayCount, it stores no record.
      int nextDay = this.day + 1;
      int dayCount = PlanIconHelper.getDayCount(this.workoutId);
      while (true) {
        if (nextDay >= dayCount) {
          nextDay = -1;
          break;
        }
        if (AppHolder.loadWorkout(this, this.workoutId, nextDay, level) != null) {
          break;
        }
        nextDay++;
      }
      if (nextDay >= 0) {
        // The pending record keeps the base workout id, level, next day and share key, with the
        // time it was created.
        ShareRecordHolder.pendingRecord = new ShareRecord(CollectorHandle.getBaseWorkoutId(this.workoutId), level, nextDay, (String) shareKey.getValue(), System.currentTimeMillis(), "");
      }
    }
    long now = System.currentTimeMillis();
    ShareRecord record = ShareRecordHolder.lastRecord;
    if (record != null) {
      String source = record.source;
      String key = record.shareKey;
      // A stored record expires once its creation day differs from today, and it is then dropped.
      if (ToolkitUtils.daysBetween(record.createdAt, now) != 0) {
        ShareRecordHolder.lastRecord = null;
      } else {
        long baseId = CollectorHandle.getBaseWorkoutId(this.workoutId);
        // The record counts only for the same base workout, level and day, with a non-blank key
        // and source. Its event shows the day 1-based; for example, day 4 is sent as 5.
        if (baseId == record.workoutId && level == record.level && this.day == record.day && !StringSplitter.isBlank(key) && !StringSplitter.isBlank(source)) {
          String eventName = StringUtils.decode("", "");
          String[] values = new String[4];
          values[0] = key;
          values[1] = String.valueOf(CollectorHandle.getPlanId(baseId));
          int displayDay = this.day + 1;
          values[2] = LongAppender.appendIntAndBuild("", "", new StringBuilder(), displayDay);
          values[3] = source;
          AnalyticsLogger.event(eventName, ArraysKt.joinToString(values, "&", "", "", -1, "...", null));
          ShareRecordHolder.lastRecord = null;
        }
      }
    }
    // Runs after the share checks and before the screen changes.
    recordExerciseTime();
    MusicPlayerManager.Companion.getInstance().stop();
    ActionSettings.workoutEnded = true;
    if (!openAdjustFeedback(false)) {
      AnkoInternals.internalStartActivity(this, ExerciseResultActivity.class, new Pair[0]);
    }
    finish();
    finish();
  }

  @Override
  public final void saveProgress(boolean isLastOne) {
    if (CollectorHandle.isDayPlan(this.workoutId)) {
      long workoutId = this.workoutId;
      boolean alreadyDone;
      if (WorkoutUtils.getProgress(this.day, this.level, workoutId) == 100) {
        alreadyDone = true;
      } else {
        alreadyDone = false;
      }
      if (isLastOne || alreadyDone) {
        long id = this.workoutId;
        int day = this.day;
        ExerciseData data = this.exerciseData;
        String message = LongAppender.appendIntsAndBuild(data.currentIndex, data.actionList.size(), " curIdx=", " total=",
            new StringBuilder("[Workout] event=progress_save workoutId=").append(id).append(" day=")
            .append(day).append(" isLastOne=").append(isLastOne).append(" alreadyDone=").append(alreadyDone));
        App app = AppHolder.app;
        if (app != null) {
          GlobalScope target = GlobalScope.INSTANCE;
          CoroutineBuilders.launch(target, Dispatchers.getIO(), new LogEvent(app, true, true, message, null), 2);
        }
      }
      if (!alreadyDone) {
        long id = this.workoutId;
        int day = this.day;
        ExerciseData data = this.exerciseData;
        if (isLastOne) {
          WorkoutProgressStore.saveProgress(day, data.actionList.size(), this.exerciseData.actionList.size(), CollectorHandle.toRecordId(this.level, id));
        } else {
          WorkoutProgressStore.saveProgress(day, data.currentIndex, data.actionList.size(), CollectorHandle.toRecordId(this.level, id));
        }
      }
    }
    // A step that is not the last schedules the next action's speech; the last one launches the
    // completion log with the application context.
    if (!isLastOne) {
      scheduleNextAction();
    } else {
      Context applicationContext = getApplicationContext();
      Long id = this.workoutId;
      Integer level = this.level;
      if (applicationContext != null) {
        CoroutineBuilders.launch(GlobalScope.INSTANCE, null, new CompletionLogBlock(id, level, applicationContext, null, 0), 3);
      }
    }
    // Every other action, show a cached interstitial or request a new one.
    if (this.exerciseData.currentIndex % 2 == 1) {
      InterstitialAdManager adManager = Analytics2.getAdManager();
      synchronized (adManager) {
        if (!AdLoader2.isDisabled()) {
          if (adManager.loadedAt != 0L && System.currentTimeMillis() - adManager.loadedAt > AdTimingConfig.getAdReloadInterval(this)) {
            DebugLogger.warn(StringUtils.decode("", ""));
            adManager.destroy(this);
          }
          if (adManager.tryShow(this, true)) {
            return;
          }
          if (System.currentTimeMillis() - adManager.lastRequestAt < 30000L) {
            return;
          }
          AdList listener = new AdList(new AdShowCallback(adManager, this, 1));
          AdController2 loader = adManager.loader = new AdController2(0);
          AdLoader2.prepare(this, listener);
          loader.load(this, listener, false);
          adManager.lastRequestAt = System.currentTimeMillis();
          adManager.loadedAt = System.currentTimeMillis();
          return;
        }
      }
      return;
    }
  }

  /** The workout page on screen (ExerciseHelper shows the pages in android.R.id.content), or null. */
  public final androidx.fragment.app.Fragment getCurrentFragment() {
    return getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates as it is. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
