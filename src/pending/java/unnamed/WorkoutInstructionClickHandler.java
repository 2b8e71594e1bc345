/*
 * Routes the workout instruction screen's clicks and data callbacks through one Action, with the
 * kind fixed at construction choosing the branch. Each branch casts the receiver to the type that
 * kind expects, acts on the shared activity and its WorkoutViewModel, and returns Unit. The
 * WorkoutVo branch may prepare a resource download, builds one ExerciseItem per action, and picks
 * a live, 2D or preview adapter from the frames-type setting and the workout. It also stores a
 * ViewState in the view model, and the ViewState branch renders header, list and buttons from such
 * a value. The remaining branches start or reload the workout, open settings, show the frame-type
 * chooser, show a dialog, or close the screen.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.data.vo.ActionFrames;
import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.data.vo.WorkoutVo;

import com.zaldadex.workout.framework.widget.TextImageView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstruction2DAdapter;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionLiveAdapter;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionPreviewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * One instance is built per callback kind, and each holds the same activity, so every branch
 * reaches that activity's binding, adapter field and view model.
 */
public final class WorkoutInstructionClickHandler implements Action {
    /**
     * Kinds 0 through 7 have their own branches in invoke. Any other value falls to the default
     * branch, which records the entry source and starts the workout.
     */
    public final int kind;
    public final WorkoutInstructionActivity activity;

    public WorkoutInstructionClickHandler(WorkoutInstructionActivity workoutInstructionActivity, int kind) {
        this.kind = kind;
        this.activity = workoutInstructionActivity;
    }

    /**
     * The receiver must match the kind: a TextImageView, ImageView, WorkoutVo, ViewState, View or
     * TextView. A wrong type throws ClassCastException at the cast that opens the branch, before
     * any side effect.
     */
    @Override // unnamed.Action
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TextImageView imageView = (TextImageView) receiver;
                // The TextImageView receiver is only cast; the launched InstructionTask gets the
                // activity, not the view.
                AdConfig.launch(this.activity, new InstructionTask(this.activity, null, 0));
                return unit;
            case 1:
                ImageView imageView2 = (ImageView) receiver;
                // The ImageView receiver is ignored; closing the activity is the whole effect.
                this.activity.finish();
                return unit;
            case 2:
                WorkoutVo workout = (WorkoutVo) receiver;
                // Only live workouts update calories and consider downloading. The list rebuild
                // below runs for every workout.
                if (DayTimeUtils.isLive(workout)) {
                    double kcal = AppUtils.getCalories(workout);
                    // The int cast truncates rather than rounds, so 152.9 kcal shows as 152, a
                    // space, then the string resource.
                    this.activity.getBinding().caloriesText.setText(((int) kcal) + " " + this.activity.getString(2131951798));
                    // downloadChecked limits the download step to once per view model, even if the
                    // workout is emitted again. It is set whether or not a request is created, but
                    // only when DeviceState.isReady passes, so a not-ready device can retry on a
                    // later emission. Case 6 clears the flag again before reloading.
                    if (!((WorkoutViewModel) this.activity.getViewModel()).downloadChecked && DeviceState.isReady(this.activity)) {
                        long workoutId = this.activity.getWorkoutId();
                        int day = this.activity.getDay();
                        DownloadCallback callback = new DownloadCallback(this.activity);
                        DownloadRequest request;
                        // With the downloader disabled, request stays null and no callback is
                        // attached. The flag is still set below.
                        if (!ResourceDownloader.isEnabled(this.activity)) {
                            request = null;
                        } else {
                            request = ResourceDownloader.createRequest(this.activity, workout, workoutId, day, 0, DownloadMode.DEFAULT);
                            if (request != null) {
                                // The DownloadCallback is attached only when createRequest returns
                                // a request.
                                CoroutineLauncher.attach(request, callback);
                            }
                        }
                        ((WorkoutViewModel) this.activity.getViewModel()).downloadChecked = true;
                        if (request != null) {
                            // Both file lists are cast to ArrayList, so the request must hold
                            // ArrayList instances or this throws.
                            ArrayList primaryFiles = (ArrayList) request.primaryFiles;
                            ArrayList secondaryFiles = (ArrayList) request.secondaryFiles;
                            if (NetworkUtils.isConnected(this.activity, true)) {
                                // Stops at the first missing or empty file; the outcome is not used further.
                                filesCheck:
                                {
                                    int primarySize = primaryFiles.size();
                                    for (int index = 0; index < primarySize; index++) {
                                        File file = FileUtils.getFile(this.activity, (String) primaryFiles.get(index), true);
                                        if (!file.exists() || file.length() == 0L) {
                                            break filesCheck;
                                        }
                                    }
                                    int secondarySize = secondaryFiles.size();
                                    for (int index = 0; index < secondarySize; index++) {
                                        File file = FileUtils.getFile(this.activity, (String) secondaryFiles.get(index), true);
                                        if (!file.exists() || file.length() == 0L) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                List<ActionListVo> dataList = workout.getDataList();
                Map<Integer, AreaData> map = workout.getExerciseVoMap();
                Map<Integer, ActionFrames> map2 = workout.getActionFramesMap();
                // getClass() forces a NullPointerException here if the workout has no data list,
                // instead of later inside the loop.
                dataList.getClass();
                Iterable<ActionListVo> actions = (Iterable) dataList;
                ArrayList<ExerciseItem> instructionList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(actions, 10));
                // Items keep the order of the data list. Repeated action ids give repeated items,
                // each with the same looked-up name and frames.
                for (ActionListVo action : actions) {
                    int actionId = action.actionId;
                    AreaData exerciseVo = map.get(actionId);
                    String exerciseName;
                    // A missing exercise entry or a null name becomes an empty name instead of
                    // dropping the action. The item count therefore always equals the action
                    // count.
                    if (exerciseVo == null || (exerciseName = exerciseVo.name) == null) {
                        exerciseName = "";
                    }
                    int time = action.time;
                    boolean sameUnit = ViewFinder.areEqual(action.unit, StringResolver.resolve("", ""));
                    // frames is null when the map has no entry for this id, and ExerciseItem
                    // receives that null as is.
                    ActionFrames frames = map2.get(action.actionId);
                    instructionList.add(new ExerciseItem(actionId, exerciseName, time, sameUnit, frames));
                }
                int currentDay = AppUtils.getDay(workout);
                this.activity.getBinding().dayText.setText(StringPrefs.formatDay(this.activity, currentDay, true));
                // Frames types 0 and 1 take the else branch. Any other value, for example 2, sets
                // liveFrames true, and the workout type then chooses between the 2D adapter with
                // ViewState(0, 0) and the preview adapter with ViewState(1, 0).
                int framesType = AppConfig2.instance.getFramesType();
                if (framesType != 0 && framesType != 1) {
                    AppState.liveFrames = true;
                    if (DayTimeUtils.matchesType(workout, ViewFinder.listOf(new Integer[]{1, 0}))) {
                        // 0 and 8 are View.VISIBLE and View.GONE, so AnalyticsHelper alone decides
                        // whether the switch shows.
                        this.activity.getBinding().switchView.setVisibility(AnalyticsHelper.isSwitchVisible(this.activity.getWorkoutId()) ? 0 : 8);
                        WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                        ViewState viewState = new ViewState(0, 0);
                        // Case 6 reads this viewState's current value to choose between starting
                        // the workout and reloading actions.
                        viewModel.viewState.j(viewState);
                        // Headers are removed from the outgoing adapter before the field is
                        // reassigned. refreshHeader runs only after the new adapter is attached to
                        // the RecyclerView.
                        this.activity.adapter.removeAllHeaderView();
                        this.activity.adapter = new WorkoutInstruction2DAdapter(instructionList);
                        // Only this 2D path passes the new adapter to getLifecycle().a; the live
                        // and preview paths skip that call.
                        this.activity.getLifecycle().a(this.activity.adapter);
                        this.activity.adapter.setOnItemClickListener(this.activity);
                        this.activity.getBinding().recyclerView.setAdapter(this.activity.adapter);
                        this.activity.setItemsClickable(true);
                        this.activity.refreshHeader();
                        // startPending lets startWorkout run once a clickable adapter is in place.
                        // The preview paths never call startWorkout.
                        if (((WorkoutViewModel) this.activity.getViewModel()).startPending) {
                            this.activity.startWorkout();
                        }
                    } else {
                        WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                        ViewState viewState = new ViewState(1, 0);
                        viewModel.viewState.j(viewState);
                        this.activity.adapter.removeAllHeaderView();
                        // The preview adapter gets no click listener, items become unclickable,
                        // and the list is set again through setNewData after refreshHeader.
                        this.activity.adapter = new WorkoutInstructionPreviewAdapter(instructionList);
                        this.activity.getBinding().recyclerView.setAdapter(this.activity.adapter);
                        this.activity.adapter.setOnItemClickListener(null);
                        this.activity.setItemsClickable(false);
                        this.activity.refreshHeader();
                        this.activity.adapter.setNewData(instructionList);
                    }
                } else {
                    // Type 1 turns live frames off, and type 0 keeps them on like the types above.
                    // Both then share the live/preview choice below.
                    if (framesType == 1) {
                        AppState.liveFrames = false;
                    } else {
                        AppState.liveFrames = true;
                    }
                    // Non-live workouts always use the preview adapter when the frames type is 0
                    // or 1.
                    if (DayTimeUtils.isLive(workout)) {
                        this.activity.getBinding().switchView.setVisibility(AnalyticsHelper.isSwitchVisible(this.activity.getWorkoutId()) ? 0 : 8);
                        // A workout matching type 3 gets ViewState(0, 0), and any other live
                        // workout gets ViewState(1, 0). The live adapter setup that follows is
                        // identical for both.
                        if (DayTimeUtils.matchesType(workout, ViewFinder.listOfSingle(3))) {
                            WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                            ViewState viewState = new ViewState(0, 0);
                            viewModel.viewState.j(viewState);
                        } else {
                            WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                            ViewState viewState = new ViewState(1, 0);
                            viewModel.viewState.j(viewState);
                        }
                        this.activity.adapter.removeAllHeaderView();
                        StringResolver.resolve("", "");
                        // The live adapter is built with the exercise list item layout and, like
                        // the 2D path, becomes clickable with the activity as its listener.
                        this.activity.adapter = new WorkoutInstructionLiveAdapter(R.layout.layout_item_index_exercise_list, instructionList);
                        this.activity.adapter.setOnItemClickListener(this.activity);
                        this.activity.getBinding().recyclerView.setAdapter(this.activity.adapter);
                        this.activity.setItemsClickable(true);
                        this.activity.refreshHeader();
                        if (((WorkoutViewModel) this.activity.getViewModel()).startPending) {
                            this.activity.startWorkout();
                        }
                    } else {
                        WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                        ViewState viewState = new ViewState(1, 0);
                        viewModel.viewState.j(viewState);
                        this.activity.adapter.removeAllHeaderView();
                        this.activity.adapter = new WorkoutInstructionPreviewAdapter(instructionList);
                        this.activity.getBinding().recyclerView.setAdapter(this.activity.adapter);
                        this.activity.adapter.setOnItemClickListener(null);
                        this.activity.setItemsClickable(false);
                        this.activity.refreshHeader();
                        this.activity.adapter.setNewData(instructionList);
                    }
                }
                // When the flag is enabled, the previous view model job is cancelled before the
                // new one is assigned, so viewModel.job tracks only the latest LoadWorkoutJob. The
                // default EventBus queue is cleared before the launch.
                if (((FeatureFlags) this.activity.featureFlags.getValue()).isEnabled()) {
                    WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                    long workoutId = this.activity.getWorkoutId();
                    int day = this.activity.getDay();
                    int level = this.activity.getLevel();
                    Job job = viewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    LazyValue tracker = Tracker.lazyInstance;
                    EventBus.getDefault().queue.clear();
                    // Day, level and workout id are read from the activity at this moment and
                    // passed to the job with the view model and activity.
                    viewModel.job = CoroutineLauncher.launch(ActionRepository.scopeOf(viewModel), null, new LoadWorkoutJob(day, level, workoutId, null, viewModel, this.activity), 3);
                }
                return unit;
            case 3:
                // A ViewState is rendered in a fixed order: header, then list, then buttons.
                ViewState viewState = (ViewState) receiver;
                this.activity.renderHeader(viewState);
                this.activity.renderList(viewState);
                this.activity.renderButtons(viewState);
                return unit;
            case 4:
                // Two analytics calls are made before navigating, and settingsOpened is set to
                // true before Navigator.openSettings opens settings.
                View view = (View) receiver;
                LazyValue logger = Analytics.lazyInstance;
                String event = StringResolver.resolve("", "");
                String first;
                String second;
                if (AnalyticsHelper.isProgressTracked(this.activity.getWorkoutId())) {
                    first = "";
                    second = "";
                } else {
                    first = "";
                    second = "";
                }
                Analytics.logEvent(event, StringResolver.resolve(first, second));
                Analytics.track(this.activity.getPageName(), StringResolver.resolve("", ""), null, null, 28);
                this.activity.settingsOpened = true;
                Navigator.openSettings(0, this.activity);
                return unit;
            case 5:
                View view2 = (View) receiver;
                Analytics.track(this.activity.getPageName(), StringResolver.resolve("", ""), null, null, 28);
                LazyValue logger2 = Analytics.lazyInstance;
                Analytics.log(StringResolver.resolve("", ""));
                int currentType = AppConfig2.instance.getFramesType();
                // The chooser opens with the current frames type preselected.
                FramesTypeChooseDialog dialog2 = new FramesTypeChooseDialog(this.activity, currentType);
                AdLoadCallback callback = new AdLoadCallback(this.activity, 25);
                dialog2.show();
                // The callback is assigned to the dialog's adapter field only after show() has
                // been called.
                dialog2.adapter = callback;
                return unit;
            case 6:
                View view3 = (View) receiver;
                ViewState viewState2 = (ViewState) ((WorkoutViewModel) this.activity.getViewModel()).viewState.getValue();
                // With no ViewState stored yet, the play type defaults to 0, so the button starts
                // the workout. Types 1 and 3 reload actions, and any other type does nothing.
                int lastPlayType = viewState2 != null ? viewState2.type : 0;
                if (lastPlayType == 0) {
                    if (AnalyticsHelper.isStartTracked(this.activity.getWorkoutId())) {
                        // The value passed is "1" when isFirstTime() is false and "0" on the first
                        // time.
                        Analytics.track(this.activity.getPageName(), StringResolver.resolve("", ""), null, String.valueOf(!this.activity.isFirstTime() ? 1 : 0), 12);
                    }
                    if (AnalyticsHelper.isProgressTracked(this.activity.getWorkoutId())) {
                        LazyValue progressStore = WorkoutProgressStore.lazyInstance;
                        long workoutId = this.activity.getWorkoutId();
                        // A stored progress of 100 or more adds an extra logged click before the
                        // workout starts.
                        if (ViewUtils.getProgress(this.activity.getDay(), this.activity.getLevel(), workoutId) >= 100) {
                            this.activity.logClick(StringResolver.resolve("", ""));
                        }
                    }
                    this.activity.startWorkout();
                    if (this.activity.isFirstTime()) {
                        SubscriptionChecker subscriptionChecker = SubscriptionChecker.INSTANCE;
                        if (!subscriptionChecker.isPurchased("evbevex.workoutplanner.weightloss.annual")
                                || !subscriptionChecker.isPurchased("evbevex.workoutplanner.weightloss.lifetime")
                                || !subscriptionChecker.isPurchased("evbevex.weightloss.year")
                                || !subscriptionChecker.isPurchased("evbevex.weightloss.month")
                                || AppConfig.instance.isActive()
                                || ProRecord.instance.contains(this.activity.getWorkoutId())) {
                            Analytics.track(this.activity.getPageName(), StringResolver.resolve("", ""), null, null, 28);
                        }
                    }
                } else if (lastPlayType == 1 || lastPlayType == 3) {
                    // Clearing downloadChecked lets the next live workout emission in case 2 run
                    // the download step again.
                    ProgressState.reset();
                    ((WorkoutViewModel) this.activity.getViewModel()).downloadChecked = false;
                    WorkoutVo currentWorkout = (WorkoutVo) ((WorkoutViewModel) this.activity.getViewModel()).workout.getValue();
                    List actionIdList;
                    // A missing workout or a null action id list falls back to EmptyLists.LIST, so
                    // the load job is never handed a null list from here.
                    if (currentWorkout == null || (actionIdList = currentWorkout.getActionIdList()) == null) {
                        actionIdList = EmptyLists.LIST;
                    }
                    int playFramesType = AppConfig2.instance.getFramesType();
                    // Frames types other than 0 and 1 set liveFrames true, load the actions with
                    // their own ResultHandler, and return early, bypassing the useDefault choice.
                    if (playFramesType != 0 && playFramesType != 1) {
                        AppState.liveFrames = true;
                        WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                        ResultHandler handler = new ResultHandler(this.activity, null, 2);
                        viewModel.job = CoroutineLauncher.launch(ActionRepository.scopeOf(viewModel), null, new LoadActionsJob(viewModel, actionIdList, handler, null, 13), 3);
                        return unit;
                    }
                    if (playFramesType == 1) {
                        AppState.liveFrames = false;
                    } else {
                        AppState.liveFrames = true;
                    }
                    // useDefault selects LoadDefaultJob, which is not given the action id list.
                    // Otherwise the ids are reloaded through LoadActionsJob with a different
                    // ResultHandler.
                    if (((WorkoutViewModel) this.activity.getViewModel()).useDefault) {
                        WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                        ResultHandler handler = new ResultHandler(this.activity, null, 0);
                        viewModel.job = CoroutineLauncher.launch(ActionRepository.scopeOf(viewModel), null, new LoadDefaultJob(viewModel, handler, null, 2), 3);
                    } else {
                        WorkoutViewModel viewModel = (WorkoutViewModel) this.activity.getViewModel();
                        ResultHandler handler = new ResultHandler(this.activity, null, 1);
                        viewModel.job = CoroutineLauncher.launch(ActionRepository.scopeOf(viewModel), null, new LoadActionsJob(viewModel, actionIdList, handler, null, 14), 3);
                    }
                }
                return unit;
            case 7:
                TextView textView = (TextView) receiver;
                // When progress is tracked, the event value is built from the activity's event
                // prefix with the current percent appended, then one more resolved suffix.
                if (AnalyticsHelper.isProgressTracked(this.activity.getWorkoutId())) {
                    LazyValue progressStore = WorkoutProgressStore.lazyInstance;
                    long workoutId = this.activity.getWorkoutId();
                    int percent = ViewUtils.getProgress(this.activity.getDay(), this.activity.getLevel(), workoutId);
                    LazyValue logger3 = Analytics.lazyInstance;
                    String event2 = StringResolver.resolve("", "");
                    StringBuilder builder = ViewInflater.newBuilder(this.activity.getEventPrefix());
                    BuilderAppender.append("", "", builder, percent);
                    Analytics.logEvent(event2, builder.append(StringResolver.resolve("", "")).toString());
                }
                this.activity.logClick(StringResolver.resolve("", ""));
                // Each of the four strings passes through Objects.requireNonNull, so a null
                // resource string throws before the dialog is built. The Logger receives the
                // activity.
                new DialogBuilder(this.activity, Objects.requireNonNull(this.activity.getString(2131952718)), Objects.requireNonNull(this.activity.getString(2131951693)), Objects.requireNonNull(this.activity.getString(2131951660)), Objects.requireNonNull(this.activity.getString(2131951657)), new Logger(this.activity), null).show();
                return unit;
            default:
                TextView textView2 = (TextView) receiver;
                // The progress event is logged the same way as in case 7.
                if (AnalyticsHelper.isProgressTracked(this.activity.getWorkoutId())) {
                    LazyValue progressStore = WorkoutProgressStore.lazyInstance;
                    long workoutId = this.activity.getWorkoutId();
                    int percent2 = ViewUtils.getProgress(this.activity.getDay(), this.activity.getLevel(), workoutId);
                    LazyValue logger4 = Analytics.lazyInstance;
                    String event3 = StringResolver.resolve("", "");
                    StringBuilder builder2 = ViewInflater.newBuilder(this.activity.getEventPrefix());
                    BuilderAppender.append("", "", builder2, percent2);
                    Analytics.logEvent(event3, builder2.append(StringResolver.resolve("", "")).toString());
                }
                this.activity.logClick(StringResolver.resolve("", ""));
                // entrySource and entryExtra are assigned before startWorkout, so both are already
                // set when the workout starts.
                this.activity.entrySource = StringResolver.resolve("", "");
                this.activity.entryExtra = this.activity.getEntryExtra();
                this.activity.startWorkout();
                return unit;
        }
    }
}
