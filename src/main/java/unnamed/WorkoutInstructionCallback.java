/*
 * Implements every callback of the workout instruction screen in one class: switchId, fixed at
 * construction, picks which branch of invoke runs against the held activity, and every branch
 * returns Unit. Branch 2 takes a loaded workout, fills the exercise list with one of three
 * adapters, may start an audio download, and launches a progress-loading job. Branch 6 either runs
 * the start path or reloads actions according to the play mode. The view model's downloadChecked
 * flag links them: branch 2 sets it so its audio check runs once, and branch 6 clears it before a
 * reload. The remaining branches close the screen, log analytics, open pickers or dialogs, or
 * react to a PageState.
 */
package unnamed;

import com.zj.lib.guidetips.ExerciseVo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;

import com.zaldadex.workout.framework.widget.TextImageView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstruction2DAdapter;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionLiveAdapter;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionPreviewAdapter;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.reflect.KProperty;

/**
 * A single invoke serves both function interfaces, so one instance can be passed wherever either
 * type is expected.
 */
public final class WorkoutInstructionCallback implements ResultFunction, kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke; values 0 through 7 have their own cases, and any other value
     * runs the default branch.
     */
    public final int switchId;
    /**
     * The activity that every branch reads from or drives; it is held for the life of this
     * callback.
     */
    public final WorkoutInstructionActivity activity;

    public WorkoutInstructionCallback(WorkoutInstructionActivity workoutInstructionActivity, int switchId) {
        this.switchId = switchId;
        this.activity = workoutInstructionActivity;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object param) {
        int switchId = this.switchId;
        WorkoutInstructionActivity activity = this.activity;
        Object unit = kotlin.Unit.INSTANCE;
        switch (switchId) {
            case 0: {
                // The view is used only for its null check; a new container is built on each call
                // and handed, with the activity, to AdConfig2.start.
                TextImageView view = (TextImageView) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                // Calling getClass on a null param throws NullPointerException, so branches that
                // do this fail before touching the activity.
                view.getClass();
                WorkoutInstructionContainer container = new WorkoutInstructionContainer(activity, null, 0);
                AdConfig2.start(activity, container);
                return unit;
            }
            case 1: {
                ImageView view = (ImageView) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                view.getClass();
                // Closes the screen; the image view is not used beyond its null check.
                activity.finish();
                return unit;
            }
            case 2: {
                WorkoutVo workoutVo = (WorkoutVo) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                workoutVo.getClass();
                // The calorie text and the audio download apply only to live workouts, while the
                // list building further down runs for every workout.
                boolean isLive = LocaleUtil.isLiveWorkout(workoutVo);
                WorkoutInstructionActivity activity2 = this.activity;
                if (isLive) {
                    double calories = AppHelper.calculateWorkoutCalories(workoutVo);
                    // The cast truncates, so 152.8 calories is shown as 152, a space, then the
                    // unit string resource.
                    int i = (int) calories;
                    activity2.getBinding().caloriesText.setText(i + " " + activity2.getString(2131951795));
                    // downloadChecked limits this block to one run per view model; branch 6 clears
                    // the flag so a reload can check again.
                    if (!((InstructionViewModel) activity2.getViewModel()).downloadChecked && StepDataHelper.canDownload(activity2)) {
                        AudioAssets.INSTANCE.getClass();
                        long startTime = activity2.getStartTime();
                        int dayIndex = activity2.getDayIndex();
                        AudioDownloadListener listener = new AudioDownloadListener(activity2);
                        TimestampedPair pair;
                        // Outside allowed regions no phrases are built, pair stays null and
                        // nothing is downloaded, yet downloadChecked is still set below.
                        if (!AppHelper.isRegionAllowed(activity2)) {
                            pair = null;
                        } else {
                            pair = AppHelper.buildSpeechPhrases(activity2, workoutVo, startTime, dayIndex, 0, AudioMode.DEFAULT);
                            if (pair != null) {
                                FileHelpers.downloadAll(pair, listener);
                            }
                        }
                        ((InstructionViewModel) activity2.getViewModel()).downloadChecked = true;
                        if (pair != null) {
                            ArrayList first = (ArrayList) pair.first;
                            ArrayList second = (ArrayList) pair.second;
                            if (AudioSettings.isEnabled(activity2, true)) {
                                // Stops at the first missing or empty file
                                checkFiles:
                                {
                                    int firstSize = first.size();
                                    int index = 0;
                                    while (index < firstSize) {
                                        String path = (String) first.get(index);
                                        index++;
                                        File file = AudioFiles.getFile(activity2, path, true);
                                        if (!file.exists() || file.length() == 0) {
                                            break checkFiles;
                                        }
                                    }
                                    int secondSize = second.size();
                                    int index2 = 0;
                                    while (index2 < secondSize) {
                                        String path2 = (String) second.get(index2);
                                        index2++;
                                        File file = AudioFiles.getFile(activity2, path2, true);
                                        if (!file.exists() || file.length() == 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                List<ActionListVo> actionList = workoutVo.getDataList();
                Map<Integer, ExerciseVo> exerciseInfoList = workoutVo.getExerciseVoMap();
                Map<Integer, ActionFrames> actionFramesList = workoutVo.getActionFramesMap();
                actionList.getClass();
                Iterable<ActionListVo> actionListData = actionList;
                // The computed size is used only as the initial capacity of listData.
                int actionListSize = ListUtils.sizeOrDefault(actionListData, 10);
                ArrayList<ExerciseItem> listData = new ArrayList<>(actionListSize);
                for (ActionListVo actionListVo : actionListData) {
                    int actionId = actionListVo.actionId;
                    // A missing ExerciseVo or a null name gives an empty title rather than null,
                    // so every ExerciseItem gets a string.
                    ExerciseVo exerciseVo = exerciseInfoList.get(actionId);
                    String title = exerciseVo != null ? exerciseVo.name : null;
                    if (title == null) {
                        title = "";
                    }
                    int showTime = actionListVo.time;
                    boolean normalMode = Objects.equals(actionListVo.unit, StringUtils.join("", ""));
                    // Frames are looked up by the same action id and stay null when the map has no
                    // entry for it.
                    ActionFrames frames = actionFramesList.get(actionListVo.actionId);
                    ExerciseItem item = new ExerciseItem(actionId, title, showTime, normalMode, frames);
                    listData.add(item);
                }
                int duration = AppHelper.getWorkoutDurationSeconds(workoutVo);
                activity2.getBinding().durationText.setText(CommonUtils.formatMinutes(activity2, duration, true));
                int playMode = PrefsStore.INSTANCE.getPlayMode();
                // Only play mode 1 turns the cache off; mode 0 and every other value turn it on.
                switch (playMode) {
                    case 0:
                        WorkoutCache.isCacheEnabled = true;
                        break;
                    case 1:
                        WorkoutCache.isCacheEnabled = false;
                        break;
                    default:
                        WorkoutCache.isCacheEnabled = true;
                        break;
                }
                // Play modes 0 and 1 may show the live list, all other modes may show the 2D list
                boolean otherPlayMode = playMode != 0 && playMode != 1;
                if (!otherPlayMode && LocaleUtil.isLiveWorkout(workoutVo)) {
                    // Visibility values 0 and 8 are View.VISIBLE and View.GONE, so the extra info
                    // view is hidden when hasExtraInfo is false.
                    activity2.getBinding().extraInfoView.setVisibility(CollectorHandle.hasExtraInfo(activity2.getStartTime()) ? 0 : 8);
                    // The first PageState argument is 0 when the workout contains type 3 and 1
                    // otherwise.
                    if (LocaleUtil.hasAnyType(workoutVo, CollectionUtil.singleList(3))) {
                        InstructionViewModel state = (InstructionViewModel) activity2.getViewModel();
                        PageState item = new PageState(0, 0);
                        state.pageState.j(item);
                    } else {
                        InstructionViewModel state2 = (InstructionViewModel) activity2.getViewModel();
                        PageState item2 = new PageState(1, 0);
                        state2.pageState.j(item2);
                    }
                    // Headers are cleared from the outgoing adapter before the field is replaced,
                    // and refreshHeader runs only after the new adapter is installed and made
                    // clickable.
                    activity2.adapter.removeAllHeaderView();
                    StringUtils.join("", "");
                    // The live adapter uses the exercise list item layout, and the activity itself
                    // is its item click listener.
                    activity2.adapter = new WorkoutInstructionLiveAdapter(R.layout.layout_item_index_exercise_list, listData);
                    activity2.adapter.setOnItemClickListener(activity2);
                    activity2.getBinding().exerciseList.setAdapter(activity2.adapter);
                    activity2.setItemsClickable(true);
                    activity2.refreshHeader();
                    // When startPending is set, logProgress runs as soon as the list is shown, the
                    // same call branch 6 makes on its start path.
                    if (((InstructionViewModel) activity2.getViewModel()).startPending) {
                        activity2.logProgress();
                    }
                } else if (otherPlayMode && LocaleUtil.hasAnyType(workoutVo, CollectionUtil.listOf(new Integer[]{1, 0}))) {
                    activity2.getBinding().extraInfoView.setVisibility(CollectorHandle.hasExtraInfo(activity2.getStartTime()) ? 0 : 8);
                    InstructionViewModel state3 = (InstructionViewModel) activity2.getViewModel();
                    PageState item3 = new PageState(0, 0);
                    state3.pageState.j(item3);
                    activity2.adapter.removeAllHeaderView();
                    activity2.adapter = new WorkoutInstruction2DAdapter(listData);
                    // Of the three adapters, only the 2D adapter is registered as a lifecycle
                    // observer of the activity.
                    activity2.getLifecycle().addObserver(activity2.adapter);
                    activity2.adapter.setOnItemClickListener(activity2);
                    activity2.getBinding().exerciseList.setAdapter(activity2.adapter);
                    activity2.setItemsClickable(true);
                    activity2.refreshHeader();
                    if (((InstructionViewModel) activity2.getViewModel()).startPending) {
                        activity2.logProgress();
                    }
                } else {
                    InstructionViewModel state4 = (InstructionViewModel) activity2.getViewModel();
                    PageState item4 = new PageState(1, 0);
                    state4.pageState.j(item4);
                    activity2.adapter.removeAllHeaderView();
                    // The preview list takes no clicks: its listener is removed and its items are
                    // made unclickable, and its data is set again after refreshHeader.
                    activity2.adapter = new WorkoutInstructionPreviewAdapter(listData);
                    activity2.getBinding().exerciseList.setAdapter(activity2.adapter);
                    activity2.adapter.setOnItemClickListener(null);
                    activity2.setItemsClickable(false);
                    activity2.refreshHeader();
                    activity2.adapter.setNewData(listData);
                }
                // Any earlier job is cancelled before the new LoadProgressTask is launched, so
                // state5.job holds only the newest one from this path.
                if (((DataProvider) activity2.dataProvider$delegate.getValue()).isEnabled()) {
                    InstructionViewModel state5 = (InstructionViewModel) activity2.getViewModel();
                    long startTime2 = activity2.getStartTime();
                    int dayIndex2 = activity2.getDayIndex();
                    int difficulty = activity2.getDifficulty();
                    kotlinx.coroutines.Job job = state5.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    AnalyticsHolder analytics = WorkoutLoader.holder;
                    TaskQueue.instance().worker.prepare();
                    // The task captures the day index, difficulty and start time read just before
                    // launch, along with the view model and the activity.
                    state5.job = CoroutineBuilders.launch(CollectorHandle.scopeOf(state5), null, new LoadProgressTask(dayIndex2, difficulty, startTime2, null, state5, activity2), 3);
                }
                return unit;
            }
            case 3: {
                // The three calls run in this order for each PageState: the buttons are updated
                // before the start and first-show logs are written.
                PageState o = (PageState) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                o.getClass();
                activity.updateButtons(o);
                activity.logStart(o);
                activity.logFirstShow(o);
                return unit;
            }
            case 4: {
                // Logs the click through AnalyticsLogger.log and logPlan, then sets restoredFlag
                // on the activity before handing it to WorkoutConfig.open.
                View view = (View) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                AnalyticsHolder analytics = AnalyticsLogger.holder;
                String aa = StringUtils.join("", "");
                String bb;
                String cc;
                if (CollectorHandle.hasDailyProgress(activity.getStartTime())) {
                    bb = "";
                    cc = "";
                } else {
                    bb = "";
                    cc = "";
                }
                AnalyticsLogger.log(aa, StringUtils.join(bb, cc));
                AnalyticsLogger.logPlan(activity.getPlanData(), StringUtils.join("", ""), null, null, 28);
                activity.restoredFlag = true;
                WorkoutConfig.open(0, activity);
                return unit;
            }
            case 5: {
                View view = (View) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                AnalyticsLogger.logPlan(activity.getPlanData(), StringUtils.join("", ""), null, null, 28);
                AnalyticsHolder analytics = AnalyticsLogger.holder;
                AnalyticsLogger.logName(StringUtils.join("", ""));
                // The sheet is built with the stored play mode, and a PlayModeHandler bound to the
                // activity becomes its callback right after show().
                int playMode = PrefsStore.INSTANCE.getPlayMode();
                FramesTypePickerSheet sheet = new FramesTypePickerSheet(activity, playMode);
                PlayModeHandler handler = new PlayModeHandler(activity, 19);
                sheet.show();
                sheet.callback = handler;
                return unit;
            }
            case 6: {
                View view = (View) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                view.getClass();
                // A null page state counts as mode 0, which takes the start path below; modes 1
                // and 3 reload actions, and any other mode does nothing.
                PageState pageMode = ((InstructionViewModel) activity.getViewModel()).pageState.d();
                int count = pageMode != null ? pageMode.mode : 0;
                if (count != 0) {
                    // Page modes 1 and 3 reload the actions for the current play mode
                    if (count == 1 || count == 3) {
                        // Clearing downloadChecked lets branch 2 run its audio check again on its
                        // next call.
                        StepDataHelper.resetDownload();
                        ((InstructionViewModel) activity.getViewModel()).downloadChecked = false;
                        // The ids come from the view model's current workout value, not from the
                        // param.
                        WorkoutVo workoutValue = ((InstructionViewModel) activity.getViewModel()).workout.d();
                        List actionIdList;
                        // With no workout or no id list, an empty list is used, so the tasks below
                        // that take ids never receive null.
                        if (workoutValue == null || (actionIdList = workoutValue.getActionIdList()) == null) {
                            actionIdList = kotlin.collections.CollectionsKt.emptyList();
                        }
                        int playMode = PrefsStore.INSTANCE.getPlayMode();
                        // Play modes other than 0 and 1 load cached actions and return at once;
                        // mode 1 disables the cache and mode 0 enables it before the shared choice
                        // of ready or download.
                        if (playMode != 0) {
                            if (playMode != 1) {
                                WorkoutCache.isCacheEnabled = true;
                                InstructionViewModel state = (InstructionViewModel) activity.getViewModel();
                                InstructionAction callback = new InstructionAction(activity, null, 2);
                                state.job = CoroutineBuilders.launch(CollectorHandle.scopeOf(state), null, new CachedActionsTask(state, actionIdList, callback, null, 29), 3);
                                return unit;
                            }
                            WorkoutCache.isCacheEnabled = false;
                        } else {
                            WorkoutCache.isCacheEnabled = true;
                        }
                        // When resourcesReady is set, ReadyActionsTask runs without ids; otherwise
                        // DownloadActionsTask gets the id list. Each task gets its own
                        // InstructionAction, built with 0, 1 or 2.
                        if (((InstructionViewModel) activity.getViewModel()).resourcesReady) {
                            InstructionViewModel state2 = (InstructionViewModel) activity.getViewModel();
                            InstructionAction callback = new InstructionAction(activity, null, 0);
                            state2.job = CoroutineBuilders.launch(CollectorHandle.scopeOf(state2), null, new ReadyActionsTask(state2, callback, null, 2), 3);
                        } else {
                            InstructionViewModel state3 = (InstructionViewModel) activity.getViewModel();
                            InstructionAction callback = new InstructionAction(activity, null, 1);
                            state3.job = CoroutineBuilders.launch(CollectorHandle.scopeOf(state3), null, new DownloadActionsTask(state3, actionIdList, callback, null, 0), 3);
                        }
                    }
                } else {
                    if (CollectorHandle.isTrackedPlan(activity.getStartTime())) {
                        // The fourth argument is "1" when watch unlock is off and "0" when it is
                        // on.
                        AnalyticsLogger.logPlan(activity.getPlanData(), StringUtils.join("", ""), null, String.valueOf(!activity.isWatchUnlockEnabled() ? 1 : 0), 12);
                    }
                    if (CollectorHandle.hasDailyProgress(activity.getStartTime())) {
                        Object ah = ProgressStore.holder;
                        long startTime = activity.getStartTime();
                        int dayIndex = activity.getDayIndex();
                        int difficulty = activity.getDifficulty();
                        // A result of 100 or more logs an extra event, so 100 logs it and 99 does
                        // not.
                        int todayProgress = ProgressCalculator.getProgress(dayIndex, difficulty, startTime);
                        if (todayProgress >= 100) {
                            activity.logEvent(StringUtils.join("", ""));
                        }
                    }
                    // logProgress runs on every start path, whether or not the plan is tracked or
                    // has daily progress.
                    activity.logProgress();
                    // With watch unlock on, the plan log is written when any of the four product
                    // IDs is missing from AdConfig5, when the user is VIP, or when this plan is
                    // already unlocked.
                    if (activity.isWatchUnlockEnabled()) {
                        AdConfig5 products = AdConfig5.INSTANCE;
                        if (!products.hasProduct("evbevex.workoutplanner.weightloss.annual")
                                || !products.hasProduct("evbevex.workoutplanner.weightloss.lifetime")
                                || !products.hasProduct("evbevex.weightloss.year")
                                || !products.hasProduct("evbevex.weightloss.month")
                                || PurchaseManager.INSTANCE.isVip()
                                || PlanUnlocks.INSTANCE.isUnlocked(activity.getStartTime())) {
                            AnalyticsLogger.logPlan(activity.getPlanData(), StringUtils.join("", ""), null, null, 28);
                        }
                    }
                }
                return unit;
            }
            case 7: {
                TextView view = (TextView) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                view.getClass();
                WorkoutInstructionActivity activity3 = this.activity;
                // The analytics detail string starts with the page source, then today's progress
                // is appended through BuilderAppends.
                if (CollectorHandle.hasDailyProgress(activity3.getStartTime())) {
                    Object ah = ProgressStore.holder;
                    long startTime = activity3.getStartTime();
                    int dayIndex = activity3.getDayIndex();
                    int difficulty = activity3.getDifficulty();
                    int todayProgress = ProgressCalculator.getProgress(dayIndex, difficulty, startTime);
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.holder;
                    String aa = StringUtils.join("", "");
                    String bb = activity3.getPageSource();
                    StringBuilder builder = BuilderHelper.startWith(bb);
                    BuilderAppends.appendValues("", "", builder, todayProgress);
                    AnalyticsLogger.log(aa, builder.append(StringUtils.join("", "")).toString());
                }
                activity3.logEvent(StringUtils.join("", ""));
                String nonNull = Objects.requireNonNull(activity3.getString(2131952645));
                String still = Objects.requireNonNull(activity3.getString(2131951691));
                String subtitle = Objects.requireNonNull(activity3.getString(2131951660));
                String btnName = Objects.requireNonNull(activity3.getString(2131951657));
                // The confirm dialog gets four string resources and a DialogAction bound to this
                // activity, and it is shown straight away.
                DialogAction position = new DialogAction(activity3, 27);
                ConfirmDialog menuPresenter = new ConfirmDialog(activity3, nonNull, still, subtitle, btnName, position, null);
                menuPresenter.show();
                return unit;
            }
            default: {
                TextView view = (TextView) param;
                KProperty[] delegates = WorkoutInstructionActivity.delegates;
                view.getClass();
                // Writes the same progress log as branch 7, but instead of showing a dialog it
                // stores the pending title and subtitle on the activity before logProgress runs.
                if (CollectorHandle.hasDailyProgress(activity.getStartTime())) {
                    Object ah = ProgressStore.holder;
                    long startTime = activity.getStartTime();
                    int dayIndex = activity.getDayIndex();
                    int difficulty = activity.getDifficulty();
                    int todayProgress = ProgressCalculator.getProgress(dayIndex, difficulty, startTime);
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.holder;
                    String event = StringUtils.join("", "");
                    String page = activity.getPageSource();
                    StringBuilder builder = BuilderHelper.startWith(page);
                    BuilderAppends.appendValues("", "", builder, todayProgress);
                    AnalyticsLogger.log(event, builder.append(StringUtils.join("", "")).toString());
                }
                activity.logEvent(StringUtils.join("", ""));
                activity.pendingTitle = StringUtils.join("", "");
                activity.pendingSubtitle = activity.getProgressLabel();
                activity.logProgress();
                return unit;
            }
        }
    }
}
