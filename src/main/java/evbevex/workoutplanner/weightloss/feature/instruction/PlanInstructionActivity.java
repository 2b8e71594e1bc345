/*
 * Shows one workout plan as a scrolling list of days, with a header holding the title, cover,
 * progress bar and day counter. From this screen the user can open a day, mark a day done, or
 * restart a finished plan. setupContent and onNewIntent both read planId, level and a few flags
 * from a Bundle through restoreState, then call initAdapter, updateTitle and updateProgressUi in
 * that order, because the later calls read the planInfo and adapter that initAdapter builds.
 * Progress comes from static helpers keyed by level and planId, so each header refresh recomputes
 * it. currentPosition and visibilityLogged are shared by updateCurrentPosition,
 * trackCurrentItemVisibility and onStop, so the in-progress day is logged once each time it
 * scrolls into view.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldadex.workout.db.WorkoutDao;
import com.zaldadex.workout.data.model.RecentWorkout;
import com.zaldadex.workout.data.model.Workout;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.SnappingLinearLayoutManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import unnamed.ActionSettings;
import unnamed.ActivityPlanInstructionBinding;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.AnalyticsLogger;
import unnamed.AppHolder;
import kotlin.collections.ArraysKt;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.BuilderAppender;
import unnamed.BuilderHelper;
import unnamed.CharsetHolder;
import unnamed.PlanInstructionAction;
import unnamed.ClickHandler3;
import unnamed.CollectorHandle;
import unnamed.CommonUtils;
import unnamed.CoroutineBuilders;
import unnamed.DailyBindingPropertyRef;
import unnamed.DayStreakPrefs;
import unnamed.DisplayUtils;
import unnamed.FeatureFlags;
import unnamed.FileHelpers;
import unnamed.IapManager;
import kotlin.random.Random;
import unnamed.IntegrityChecker;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.LiveDataObserver;
import unnamed.LocalizedDataLoader;
import unnamed.LogEvent;
import unnamed.LogStringBuilder;
import unnamed.LogTag;
import kotlinx.coroutines.GlobalScope;
import unnamed.MarkDayCoroutine;
import unnamed.MessageBuilder;
import unnamed.PlanIconHelper;
import unnamed.PlanInstructionCoroutine;
import unnamed.PlanInstructionViewModel;
import unnamed.PlanSnapshot;
import unnamed.PlanStatusHelper;
import unnamed.PostRunnable;
import unnamed.PreferenceProperty;
import unnamed.ProgressCalculator;
import unnamed.ProgressTracker;
import unnamed.ReferenceCounter;
import unnamed.ResumeState;
import unnamed.ScrollListener;
import unnamed.SecurityGuard;
import unnamed.StringUtils;
import unnamed.TextHelper;
import unnamed.ToolkitUtils;
import unnamed.UserCountResult;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.WorkoutDatabase;
import unnamed.WorkoutPrefs;
import unnamed.WorkoutRepository;
import kotlinx.coroutines.Dispatchers;

/**
 * Screen for a single plan; the overridden hooks initViews, observeViewModel, getViewModelClass,
 * getLayoutResId and setupContent come from BaseActivity.
 */
public final class PlanInstructionActivity extends BaseActivity {
    /**
     * Property metadata handed to the binding delegate in getBinding; index 0 is its only entry.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(PlanInstructionActivity.class,
            StringUtils.join("", ""), StringUtils.join("", ""))};
    /**
     * Holds the layout binding; it is read only through getBinding, which passes
     * delegatedProperties[0].
     */
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBinderFactory(1, 9));
    /**
     * Rebuilt by initAdapter on each setup and new intent; it is null-checked at each use because
     * it exists only after initAdapter has run.
     */
    public PlanInstructionAdapter adapter;
    /**
     * Plan details loaded in initAdapter; when null, updateTitle shows an empty title.
     */
    public PlanSnapshot planInfo;
    /**
     * Starts at -1, and restoreState also falls back to -1 when the Bundle lacks the key.
     */
    public long planId = -1L;
    /**
     * Zero-based level; text shown to the user uses level + 1, so level 0 appears as 1.
     */
    public int level;
    /**
     * Day indices handed to the adapter; initAdapter clears and refills this same list instance on
     * every call.
     */
    public final ArrayList dayItems = new ArrayList();
    public SnappingLinearLayoutManager layoutManager;
    /**
     * Saved and restored across recreation; while false, onResume posts extra bottom-layout work
     * and launches a coroutine.
     */
    public boolean introShown;
    /**
     * Index of the day that is started but not finished, or -1 when there is none; set only by
     * updateCurrentPosition.
     */
    public int currentPosition = -1;
    /**
     * True while the current day is on screen and its visibility event has already been logged,
     * which stops repeat logs while scrolling.
     */
    public boolean visibilityLogged;
    /**
     * Passed unchanged to the workout screen in startWorkoutInstruction.
     */
    public boolean isRestart;
    /**
     * Passed unchanged to the workout screen in startWorkoutInstruction, and kept across
     * recreation.
     */
    public long lastStartTime;
    /**
     * True when the launching intent names MainActivity; after a workout is started, this triggers
     * the subscription check.
     */
    public boolean fromMainActivity;

    /**
     * Rebuilds the day list and the adapter for the current planId and level; for a 5-day plan the
     * list becomes 0, 1, 2, 3, 4.
     */
    public final void initAdapter() {
        ArrayList dayItems = this.dayItems;
        dayItems.clear();
        int planSize = PlanIconHelper.getDayCount(this.planId);
        for (int f = 0; f < planSize; f++) {
            dayItems.add(Integer.valueOf(f));
        }
        // When loading yields null, requireNonNull throws and the catch calls finish(), but the
        // method still goes on to build the adapter.
        PlanSnapshot info = this.planInfo = LocalizedDataLoader.load(this, this.planId);
        try {
            Objects.requireNonNull(info);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        this.adapter = new PlanInstructionAdapter(dayItems, false, this.planId, this.level);
    }

    /**
     * Sets the title from planInfo, and falls back to an empty string when the plan or its name is
     * missing.
     */
    public final void updateTitle() {
        String name;
        ActivityPlanInstructionBinding binding = getBinding();
        View proTipsBtnLayout = binding.proTipsBtnLayout;
        TextView tvTitle = binding.tvTitle;
        PlanSnapshot planInfo = this.planInfo;
        if (planInfo == null || (name = planInfo.name) == null) {
            name = "";
        }
        tvTitle.setText(name);
        // Only level plans that are not challenges show the level button, whose text uses the
        // one-based level (level 2 shows 3) and whose ad tip icon is hidden; every other plan
        // hides the whole button layout.
        if (CollectorHandle.isLevelPlan(this.planId) && !CollectorHandle.isChallengePlan(this.planId)) {
            proTipsBtnLayout.setVisibility(View.VISIBLE);
            binding.proTipsBtnTv.setText(getString(2131952281, String.valueOf(this.level + 1)));
            binding.ivAdTips.setVisibility(View.GONE);
            return;
        }
        proTipsBtnLayout.setVisibility(View.GONE);
    }

    /**
     * Reads back the six values written by onSaveInstanceState, field by field in the same order;
     * missing keys fall back to -1, 0, false, false, 0 and false, so an empty Bundle gives planId
     * -1 and level 0.
     */
    public final void restoreState(Bundle savedInstanceState) {
        this.planId = savedInstanceState.getLong(StringUtils.join("", ""), -1L);
        this.level = savedInstanceState.getInt(StringUtils.join("", ""), 0);
        this.introShown = savedInstanceState.getBoolean(StringUtils.join("", ""), false);
        this.isRestart = savedInstanceState.getBoolean(StringUtils.join("", ""), false);
        this.lastStartTime = savedInstanceState.getLong(StringUtils.join("", ""), 0L);
        this.fromMainActivity = savedInstanceState.getBoolean(StringUtils.join("", ""), false);
    }

    @Override
    public final void initViews() {
        // Offsets the status bar view, then wires the back and jump-test views to
        // PlanInstructionAction selectors 0 and 2.
        BillingManager.adjustTopInset(124, getBinding().statusBar);
        ActivityPlanInstructionBinding binding = getBinding();
        ImageView ivBack = binding.ivBack;
        ToolkitUtils.setDrawableResource(ivBack, R.drawable.btn_back_w);
        AdEventTracker.onClick(ivBack, new PlanInstructionAction(this, 0));
        // Passes a 600 ms interval to the debounced click helper.
        AdEventTracker.onClickDebounced(binding.tvJumpTest, 600L, new PlanInstructionAction(this, 2));
        getBinding().btnAction.setOnClickListener(new ClickHandler3(this, 25));
    }

    /**
     * Refreshes currentPosition first, then switches the header between the finished and
     * in-progress layouts depending on whether overall progress has reached 100.
     */
    public final void updateProgressUi() {
        updateCurrentPosition();
        int progress = ProgressCalculator.getProgress(this.level, this.planId);
        // At 100 or more, the restart button and completed layout are shown, and challenge plans
        // get their own restart label.
        if (progress >= 100) {
            getBinding().btnRestart.setVisibility(View.VISIBLE);
            if (CollectorHandle.isChallengePlan(this.planId)) {
                getBinding().btnRestart.setText(2131952640);
            }
            getBinding().completedLayout.setVisibility(View.VISIBLE);
            PlanInstructionAdapter planInstructionAdapter = this.adapter;
            if (planInstructionAdapter != null) {
                // Removing old footers before adding the new one keeps repeated calls from
                // stacking several footers.
                planInstructionAdapter.removeAllFooterView();
            }
            View view = new View(this);
            // A width of -1 is MATCH_PARENT; the height converts 100 dp to pixels for this
            // screen's density.
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, DisplayUtils.dpToPx(this, 100.0F)));
            PlanInstructionAdapter planInstructionAdapter2 = this.adapter;
            if (planInstructionAdapter2 != null) {
                planInstructionAdapter2.setFooterView(view);
            }
            getBinding().progressBar.setProgress(100);
            getBinding().tvDayProgress.setText(2131952139);
            // Size unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning
            // pixels.
            getBinding().tvDayProgress.setTextSize(0, getResources().getDimension(R.dimen.sp_17));
            getBinding().tvDayLabel.setText("");
            return;
        }
        // Below 100, the footer is removed and the restart controls are hidden; for example,
        // progress 40 sets the bar to 40, and the counter shows the current day against the plan's
        // day count.
        PlanInstructionAdapter planInstructionAdapter3 = this.adapter;
        if (planInstructionAdapter3 != null) {
            planInstructionAdapter3.removeAllFooterView();
        }
        getBinding().btnRestart.setVisibility(View.GONE);
        getBinding().completedLayout.setVisibility(View.GONE);
        getBinding().progressBar.setProgress(progress);
        int currentProgress = PlanIconHelper.getCurrentDay(this.level, this.planId);
        int sum = PlanIconHelper.getDayCount(this.planId);
        String dayText = LogStringBuilder.appendIntAndBuild("", "", MessageBuilder.fromInt(currentProgress), sum);
        getBinding().tvDayProgress.setText(dayText);
        getBinding().tvDayProgress.setTextSize(0, getResources().getDimension(R.dimen.sp_22));
        TextView tvDayLabel = getBinding().tvDayLabel;
        String str2 = getString(2131951919, "");
        tvDayLabel.setText(TextHelper.trim(str2).toString());
    }

    /**
     * Day progress 0 or 100 gives -1, while a value such as 35 keeps the current day; a change of
     * position clears visibilityLogged so the new day can be logged once.
     */
    public final void updateCurrentPosition() {
        int currentDay = PlanIconHelper.getCurrentDay(this.level, this.planId);
        int dayProgress = ProgressCalculator.getDayProgress(currentDay, this.level, this.planId);
        // Only a day that is started but not finished is tracked
        if (1 > dayProgress || dayProgress >= 100) {
            currentDay = -1;
        }
        if (currentDay != this.currentPosition) {
            this.visibilityLogged = false;
        }
        this.currentPosition = currentDay;
    }

    /**
     * Logs the current day's visibility once per appearance. With first visible 3, last visible 7
     * and currentPosition 5, it logs and sets the flag; once 5 leaves the range the flag clears,
     * so the next appearance logs again.
     */
    public final void trackCurrentItemVisibility() {
        SnappingLinearLayoutManager layoutManager = this.layoutManager;
        // Until setupContent or onNewIntent assigns a layout manager, the call does nothing.
        if (layoutManager != null) {
            // With no in-progress day there is nothing to log, so the flag is cleared.
            if (this.currentPosition < 0) {
                this.visibilityLogged = false;
                return;
            }
            int visible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            // A value of -1 means no rows are laid out yet; in that case the flag keeps its value
            // until a real range exists.
            if (visible != -1) {
                boolean isVisible = visible <= this.currentPosition && this.currentPosition <= lastVisible;
                if (!this.visibilityLogged && isVisible) {
                    AnalyticsLogger.log(StringUtils.join("", ""), String.valueOf(CollectorHandle.toLogId(this.planId)));
                }
                this.visibilityLogged = isVisible;
            }
        }
    }

    /**
     * Resolves the binding through the delegate using the single property entry; every view access
     * in this class goes through here.
     */
    public final ActivityPlanInstructionBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (ActivityPlanInstructionBinding) binding.getValue(this, property);
    }

    /**
     * Restarts the plan: it marks the day in the view model scope, logs an event, resets tracked
     * progress, zeroes the recent-workout record, and scrolls back to the top before redrawing.
     */
    public final void finishCurrentDay() {
        PlanInstructionViewModel viewModel = (PlanInstructionViewModel) getViewModelClassInstance();
        long mDay2 = CollectorHandle.getWorkoutId(this.level, this.planId);
        int value = this.level;
        // Runs MarkDayCoroutine in the view model's scope with the workout id for this level and
        // plan.
        CoroutineBuilders.launch(CollectorHandle.getScope(viewModel), null, new MarkDayCoroutine(mDay2, value, null, 0), 3);
        long mDay3 = CollectorHandle.getWorkoutId(this.level, this.planId);
        StringBuilder log = new StringBuilder();
        LogStringBuilder.appendLong(mDay3, "", "", log);
        String event = BuilderHelper.appendAndBuild(log, "", "");
        App app = AppHolder.app;
        // The log coroutine runs on the IO dispatcher, and only when the application instance has
        // been set.
        if (app != null) {
            CoroutineBuilders.launch(GlobalScope.INSTANCE, Dispatchers.getIO(),
                    new LogEvent(app, true, true, event, null), 2);
        }
        // Resets tracker state for the same level workout id used above.
        ProgressTracker.reset(CollectorHandle.getWorkoutId(this.level, this.planId));
        // An existing recent-workout entry is kept but set to progress 0, day 0 and the current
        // time, then saved back; when there is none, nothing is written.
        RecentWorkout recentWorkout = WorkoutRepository.getRecentWorkout(this.planId);
        if (recentWorkout != null) {
            recentWorkout.setProgress(0.0F);
            recentWorkout.setDay(0);
            recentWorkout.setLastTime(System.currentTimeMillis());
            WorkoutRepository.saveRecentWorkout(recentWorkout);
        }
        // Scrolling to 0 and notifying the adapter redraw the list from the first day before the
        // header is recomputed.
        getBinding().recyclerView.scrollToPosition(0);
        PlanInstructionAdapter planInstructionAdapter = this.adapter;
        if (planInstructionAdapter != null) {
            planInstructionAdapter.notifyDataSetChanged();
        }
        updateProgressUi();
        // The shared completion flag is set only after all the updates above.
        ActionSettings.completed = true;
    }

    /**
     * Opens the workout screen only for a day that is not past the current day; with current day
     * 3, days 2 and 3 open, while day 4 shows a notice toast.
     */
    public final void startWorkoutInstruction(int day, boolean fromLastStudy) {
        if (day <= PlanIconHelper.getCurrentDay(this.level, this.planId)) {
            String event = StringUtils.join("", "");
            String first;
            String second;
            if (fromLastStudy) {
                first = "";
                second = "";
            } else {
                first = "";
                second = "";
            }
            AnalyticsLogger.log(event, StringUtils.join(first, second));
            // Days are logged one-based, so day 0 is recorded as 1, joined to the plan's log id
            // with &.
            if (fromLastStudy) {
                AnalyticsLogger.log(StringUtils.join("", ""),
                        ArraysKt.joinToString(
                        new String[]{String.valueOf(CollectorHandle.toLogId(this.planId)),
                        LogStringBuilder.appendIntAndBuild("", "", new StringBuilder(), day + 1)}, "&", "", "", -1, "...", null));
            }
            // Six extras carry the plan id, day, level, restart flag, start time and one fixed
            // string to the workout screen.
            Pair[] pairArr2 = new Pair[6];
            pairArr2[0] = new Pair(StringUtils.join("", ""), Long.valueOf(this.planId));
            pairArr2[1] = new Pair(StringUtils.join("", ""), Integer.valueOf(day));
            pairArr2[2] = new Pair(StringUtils.join("", ""), Integer.valueOf(this.level));
            pairArr2[3] = new Pair(StringUtils.join("", ""), Boolean.valueOf(this.isRestart));
            pairArr2[4] = new Pair(StringUtils.join("", ""), Long.valueOf(this.lastStartTime));
            pairArr2[5] = new Pair(StringUtils.join("", ""), StringUtils.join("", ""));
            // Request code 1 is the value that onActivityResult checks before refreshing the list
            // and header.
            AnkoInternals.internalStartActivityForResult(this, WorkoutInstructionActivity.class, 1, pairArr2);
            if (this.fromMainActivity) {
                IapManager.checkSubscriptionAndProceed(this);
            }
            return;
        }
        PlanStatusHelper.instance.showAlertById(this, 2131952141, R.drawable.icon_toast_notice);
    }

    /**
     * Records a day as done without running it, under the same day limit as
     * startWorkoutInstruction.
     */
    public final void markDayComplete(int day, boolean consecutiveNoAction) {
        PlanStatusHelper statusHelper = PlanStatusHelper.instance;
        if (day <= PlanIconHelper.getCurrentDay(this.level, this.planId)) {
            // With consecutiveNoAction set, only a success toast is shown and no record is
            // written.
            if (consecutiveNoAction) {
                statusHelper.showAlertById(this, 2131952139, R.drawable.icon_toast_success);
                return;
            }
            // Caches the latest count and total in PreferenceProperty, or zeros when no result is
            // found.
            UserCountResult countResult = FileHelpers.getLatestCount();
            if (countResult != null) {
                PreferenceProperty.lastCount = countResult.count;
                PreferenceProperty.lastTotal = countResult.total;
            } else {
                PreferenceProperty.lastCount = 0;
                PreferenceProperty.lastTotal = 0;
            }
            long now = System.currentTimeMillis();
            long workoutId = CollectorHandle.getWorkoutId(this.level, this.planId);
            // Builds a workout record with the same timestamp in both time slots and zero in the
            // remaining counters.
            Workout workout = new Workout(workoutId, day, now, now, 0, 0, 0, 0, 0.0);
            WorkoutDatabase database = WorkoutRepository.database;
            // The insert is skipped when the repository database has not been set.
            if (database != null) {
                ((WorkoutDao) database.workoutDao).insert(workout);
            }
            WorkoutPrefs workoutPrefs = WorkoutPrefs.INSTANCE;
            WorkoutPrefs.lastWorkout.setValue(workoutPrefs, WorkoutPrefs.properties[2], workout);
            Long recentId = CollectorHandle.getWorkoutId(this.level, this.planId);
            Long lastTime = now;
            float progress;
            // Plans that don't track progress store -1 for both progress and action index; the
            // others store the current progress and the tracker's current index.
            if (CollectorHandle.tracksProgress(this.planId)) {
                progress = ProgressCalculator.getProgress(this.level, this.planId);
            } else {
                progress = -1.0F;
            }
            Float progressValue = progress;
            int actionIndex;
            if (CollectorHandle.tracksProgress(this.planId)) {
                actionIndex = ProgressTracker.getCurrentIndex(CollectorHandle.getWorkoutId(this.level, this.planId));
            } else {
                actionIndex = -1;
            }
            WorkoutRepository.saveRecentWorkout(new RecentWorkout(recentId, day, lastTime, progressValue, actionIndex));
            FileHelpers.onWorkoutSaved(workout);
            ProgressTracker.update(day, 1, 1, CollectorHandle.getWorkoutId(this.level, this.planId));
            if (CollectorHandle.isLevelPlan(this.planId)) {
                ActionSettings.completed = true;
            }
            // Recomputes currentPosition after all the writes above.
            updateCurrentPosition();
            // If at least one day has passed since the streak screen last showed, that screen is
            // launched and this activity finishes, which skips the toast and list refresh below.
            if (ToolkitUtils.daysBetween(DayStreakPrefs.INSTANCE.getLastShowTime(), System.currentTimeMillis()) >= 1) {
                LogTag.launch(DayStreakActivity.streakSpec, this, 1, null, 248);
                finish();
                return;
            }
            statusHelper.showAlertById(this, 2131952796, R.drawable.icon_toast_success);
            PlanInstructionAdapter planInstructionAdapter = this.adapter;
            if (planInstructionAdapter != null) {
                planInstructionAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Days past the current day are refused with the same notice toast used by
        // startWorkoutInstruction.
        statusHelper.showAlertById(this, 2131952141, R.drawable.icon_toast_notice);
    }

    /**
     * Subscribes to planData with this activity as lifecycle owner, sending updates to
     * PlanInstructionAction selector 4.
     */
    @Override
    public final void observeViewModel() {
        ReferenceCounter planData = ((PlanInstructionViewModel) getViewModelClassInstance()).planData;
        PlanInstructionAction observer = new PlanInstructionAction(this, 4);
        planData.observe(this, new LiveDataObserver(observer));
    }

    @Override
    public final Class getViewModelClass() {
        return PlanInstructionViewModel.class;
    }

    /**
     * Sets up the status bar as a side effect before returning the layout id.
     */
    @Override
    public final int getLayoutResId() {
        BillingManager.setupStatusBar(this, false, 6);
        return R.layout.activity_plan_instruction;
    }

    /**
     * Runs on creation. It checks integrity first, restores state, builds the adapter and header,
     * logs a plan-open event, attaches the list, starts the view model load, and widens margins on
     * tablets.
     */
    @Override
    public final void setupContent(Bundle message) {
        SecurityGuard.check(this);
        // Compares part of the app signature with the expected value
        try {
            // Takes characters 590 through 620 of the signature string; a shorter string throws,
            // and the catch turns that into failure.
            String signature = IntegrityChecker.readSignature(this).substring(590, 621);
            Charset charset = CharsetHolder.DEFAULT;
            byte[] bytes = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // On even milliseconds only a random-length prefix is compared; on odd ones the full
            // arrays must be equal.
            if (System.currentTimeMillis() % 2L == 0L) {
                Random random = IntegrityChecker.random;
                int half = bytes.length / 2;
                int index = 0;
                // end is drawn from 0 up to, but not including, half the length, and the loop
                // compares indices 0 through end inclusive; for 31 bytes, half is 15, so end is at
                // most 14.
                int end = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > end) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when every
                        // compared byte matched; a mismatch leaves 16 and leads to failure.
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        // A non-null Bundle means the activity was recreated, so saved values win; otherwise the
        // intent extras are used, or an empty Bundle that yields the defaults.
        if (message != null) {
            restoreState(message);
        } else {
            Intent intent = getIntent();
            Bundle extras;
            if (intent == null || (extras = intent.getExtras()) == null) {
                extras = new Bundle();
            }
            restoreState(extras);
            Intent intent1 = getIntent();
            // fromMainActivity is read from the intent only on first creation; after recreation it
            // comes from the saved state.
            fromMainActivity = ToolkitUtils.equalsNullable(
                    intent1 != null ? intent1.getStringExtra(StringUtils.join("", "")) : null, "MainActivity");
        }
        // The order matters because updateTitle reads the planInfo that initAdapter sets.
        initAdapter();
        updateTitle();
        ImageView ivPlanCover = getBinding().ivPlanCover;
        ivPlanCover.setImageResource(PlanIconHelper.getCoverRes(this.planId));
        // Multi-stage plans pick a progress drawable by level: 1 uses the level2 drawable, 2 uses
        // level3, and any other value uses level1.
        if (!CollectorHandle.isSingleStage(this.planId)) {
            int i2 = this.level;
            int resId = i2 != 1 ? i2 != 2 ? R.drawable.progressbar_stage_level1 : R.drawable.progressbar_stage_level3
                    : R.drawable.progressbar_stage_level2;
            getBinding().progressBar.setProgressDrawable(getDrawable(resId));
        }
        updateProgressUi();
        long planId = this.planId;
        int level = this.level;
        String planName = CommonUtils.getPlanName(planId);
        boolean vipPlan = CommonUtils.isVipPlan(this.planId);
        int progress = ProgressCalculator.getProgress(this.level, this.planId);
        int currentDay = PlanIconHelper.getCurrentDay(this.level, this.planId);
        int dayCount = PlanIconHelper.getDayCount(this.planId);
        // Builds one log line from plan id, level, name, vip flag, progress, current day and day
        // count, in that order.
        StringBuilder sb2 = new StringBuilder();
        LogStringBuilder.appendLong(planId, "", "", sb2);
        BuilderAppender.appendInt("", "", sb2, level);
        BuilderHelper.appendString("", "", planName, sb2);
        BuilderAppender.appendBoolean("", "", sb2, vipPlan);
        BuilderAppender.appendInt("", "", sb2, progress);
        BuilderAppender.appendInt("", "", sb2, currentDay);
        String event = LogStringBuilder.appendIntAndBuild("", "", sb2, dayCount);
        App app = AppHolder.app;
        if (app != null) {
            CoroutineBuilders.launch(GlobalScope.INSTANCE, Dispatchers.getIO(),
                    new LogEvent(app, true, true, event, null), 2);
        }
        // The new layout manager is kept in the field so trackCurrentItemVisibility can read
        // visible positions.
        this.layoutManager = new SnappingLinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(this.layoutManager);
        getBinding().recyclerView.setAdapter(this.adapter);
        PlanInstructionAdapter planInstructionAdapter = this.adapter;
        if (planInstructionAdapter != null) {
            // Gives the adapter a back-reference to this activity.
            planInstructionAdapter.activity = this;
        }
        // The scroll listener and restart click are attached only here, not in onNewIntent.
        getBinding().recyclerView.addOnScrollListener(new ScrollListener(this));
        AdEventTracker.onClick(getBinding().btnRestart, new PlanInstructionAction(this, 3));
        PlanInstructionViewModel viewModel = (PlanInstructionViewModel) getViewModelClassInstance();
        viewModel.load(this, this.planId, this.level);
        // Phones stop here. Tablets get side padding on the list, start and end margins on the
        // header, a start margin on the progress bar, and a separate margin on the restart button.
        if (!AdConfig2.isTablet(this)) {
            return;
        }
        int padding = AdConfig2.getContentPadding(this);
        View recyclerView = getBinding().recyclerView;
        recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        View headerLayout = getBinding().headerLayout;
        ViewGroup.MarginLayoutParams headerParams = (ViewGroup.MarginLayoutParams) headerLayout.getLayoutParams();
        headerParams.setMarginStart(padding);
        headerParams.setMarginEnd(padding);
        headerLayout.setLayoutParams(headerParams);
        View progressBar = getBinding().progressBar;
        ViewGroup.MarginLayoutParams progressParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        progressParams.setMarginStart(padding);
        progressBar.setLayoutParams(progressParams);
        int buttonMargin = AdConfig2.getButtonMargin(this);
        View btnRestart = getBinding().btnRestart;
        ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) btnRestart.getLayoutParams();
        buttonParams.setMarginStart(buttonMargin);
        buttonParams.setMarginEnd(buttonMargin);
        btnRestart.setLayoutParams(buttonParams);
    }

    /**
     * Repeats the setup for the intent delivered to the existing instance, without the integrity
     * check, open-event log, scroll listener or restart click, which remain from the first setup.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls, including the flag check at the end, see the new intent.
        setIntent(intent);
        Bundle extras;
        // Unlike setupContent, saved state is ignored here; values come from the new extras, or
        // defaults when there are none.
        if (intent == null || (extras = intent.getExtras()) == null) {
            extras = new Bundle();
        }
        restoreState(extras);
        String str;
        if (intent != null) {
            str = intent.getStringExtra(StringUtils.join("", ""));
        } else {
            str = null;
        }
        fromMainActivity = ToolkitUtils.equalsNullable(str, "MainActivity");
        initAdapter();
        updateTitle();
        ImageView ivPlanCover = getBinding().ivPlanCover;
        ivPlanCover.setImageResource(PlanIconHelper.getCoverRes(this.planId));
        if (!CollectorHandle.isSingleStage(this.planId)) {
            int i2 = this.level;
            int resId = i2 != 1 ? i2 != 2 ? R.drawable.progressbar_stage_level1 : R.drawable.progressbar_stage_level3
                    : R.drawable.progressbar_stage_level2;
            getBinding().progressBar.setProgressDrawable(getDrawable(resId));
        }
        updateProgressUi();
        this.layoutManager = new SnappingLinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(this.layoutManager);
        getBinding().recyclerView.setAdapter(this.adapter);
        PlanInstructionAdapter planInstructionAdapter = this.adapter;
        if (planInstructionAdapter != null) {
            planInstructionAdapter.activity = this;
        }
        PlanInstructionViewModel viewModel = (PlanInstructionViewModel) getViewModelClassInstance();
        viewModel.load(this, this.planId, this.level);
        // When the new intent carries this flag, a toast confirms the level change using the
        // one-based level.
        if (!getIntent().getBooleanExtra(StringUtils.join("", ""), false)) {
            return;
        }
        AdjustLevelToast adjustLevelToast = getBinding().adjustLevelToast;
        String content = getString(2131952566, getString(2131952281, String.valueOf(this.level + 1)));
        adjustLevelToast.setContent(R.drawable.ic_adjust_level_toast_success, content);
        AdjustLevelToast.show(adjustLevelToast);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag before loading means each pending request causes exactly one reload.
        if (ResumeState.pendingRefresh) {
            ResumeState.pendingRefresh = false;
            PlanInstructionViewModel viewModel2 = (PlanInstructionViewModel) getViewModelClassInstance();
            viewModel2.load(this, this.planId, this.level);
        }
        // Non-level plans launch PlanInstructionCoroutine selector 1 through AdConfig2.
        if (!CollectorHandle.isLevelPlan(this.planId)) {
            AdConfig2.launch(this, new PlanInstructionCoroutine(this, null, 1));
        }
        String event = StringUtils.join("", "");
        long logId = CollectorHandle.toLogId(this.planId);
        String levelText = String.valueOf(CollectorHandle.getLevelIndex(this.level, this.planId) + 1);
        // Logs the plan's log id together with the one-based level index.
        AnalyticsLogger.log(event, MessageBuilder.fromLong(logId).append(StringUtils.join("", "")).append(levelText).toString());
        AnalyticsLogger.log(StringUtils.join("", ""), String.valueOf(CollectorHandle.toLogId(this.planId)));
        // Posting defers the runnable until the list's message queue reaches it.
        getBinding().recyclerView.post(new PostRunnable(this, 1));
        // Once introShown is true, the bottom-layout post and the IO coroutine are skipped.
        if (this.introShown) {
            return;
        }
        getBinding().bottomLayout.post(new PostRunnable(this, 2));
        LifecycleCoroutineScope coroutineScope = FeatureFlags.lifecycleScope(this);
        CoroutineBuilders.launch(coroutineScope, Dispatchers.getIO(), new PlanInstructionCoroutine(this, null, 0), 2);
    }

    /**
     * Only request code 1, used by startWorkoutInstruction, refreshes the list and header; the
     * result code and data are not read.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            PlanInstructionAdapter planInstructionAdapter = this.adapter;
            if (planInstructionAdapter != null) {
                planInstructionAdapter.notifyDataSetChanged();
            }
            updateProgressUi();
        }
    }

    /**
     * Writes the same six fields in the order restoreState reads them back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(StringUtils.join("", ""), this.planId);
        outState.putInt(StringUtils.join("", ""), this.level);
        outState.putBoolean(StringUtils.join("", ""), this.introShown);
        outState.putBoolean(StringUtils.join("", ""), this.isRestart);
        outState.putLong(StringUtils.join("", ""), this.lastStartTime);
        outState.putBoolean(StringUtils.join("", ""), this.fromMainActivity);
    }

    /**
     * Clearing the flag means the current day is logged again when the screen returns.
     */
    @Override
    public final void onStop() {
        super.onStop();
        this.visibilityLogged = false;
    }
}
