/*
 * Drives the instruction page for one workout day. The page shows a header with the title, day,
 * calories and cover, a list of exercises, and a bottom button bar whose state follows the
 * download status reported by the view model. The start time, day index and difficulty come from
 * lazily read delegates and are passed to every load, log and launch. A tap on the active button
 * logs progress and opens ExerciseActivity with request code 2, whose result resets the buttons.
 * onResume reloads the workout when action settings, the coach mode or a pending mode change. The
 * flags loggedStart and loggedShow keep each analytics event to once per visit, and onStop clears
 * them.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldadex.workout.framework.utils.FavouritesHelper;
import com.kproduce.roundcorners.RoundImageView;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.widget.WorkoutTitleWithLevelView;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionCache;
import unnamed.ActionNavigator;
import unnamed.ActionSettings;
import unnamed.ActivityExtraSupplier;
import unnamed.AdConfig5;
import unnamed.AdEventLogger;
import unnamed.AdRequestBuilder;
import unnamed.AnalyticsContext;
import unnamed.AnalyticsLogger;
import unnamed.AppHolder;
import unnamed.AppState;
import kotlin.collections.ArraysKt;
import unnamed.AssetUtil;
import unnamed.BackgroundTask;
import androidx.activity.SystemBarStyle;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.BuilderHelper;
import unnamed.CacheInitializer;
import kotlin.properties.ReadWriteProperty;
import unnamed.CertificateVerifier;
import unnamed.Clock;
import unnamed.CollectionUtil;
import unnamed.CollectorHandle;
import unnamed.CommonUtils;
import unnamed.ConfigInitializer;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import unnamed.CoroutineBuilders;
import unnamed.DailyBindingPropertyRef;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DialogPrefs;
import kotlinx.coroutines.Dispatchers;

import unnamed.DownloadQueue;
import unnamed.DownloadState;
import kotlin.collections.EmptyList;
import unnamed.ErrorLogger;
import unnamed.ErrorLogger2;
import unnamed.EventMapper;
import unnamed.FragmentBackCallback;
import unnamed.HealthDataHelper;
import unnamed.InstructionClickListener;
import kotlinx.coroutines.Job;
import unnamed.LayoutDirection;
import unnamed.LazyValue;
import unnamed.LifecycleLaunchBlock;
import unnamed.LifecycleRegistrar;
import unnamed.ListUtil;
import unnamed.LiveDataHolder;
import unnamed.LocaleInfo;
import unnamed.LocaleUtil;
import unnamed.LogEvent;
import unnamed.LogSession;
import kotlinx.coroutines.GlobalScope;
import unnamed.LongAppender;
import unnamed.MessageBus;
import unnamed.ObserverAdapter;
import kotlin.Pair;
import unnamed.PendingLogEntry;
import unnamed.PlanData;
import unnamed.PlanDataStore;
import unnamed.PlanIconHelper;
import unnamed.Preconditions2;
import unnamed.ProgressCalculator;
import unnamed.ProgressStore;
import unnamed.PromptDialog;
import unnamed.PurchaseManager;
import unnamed.ReadyStateMapper;
import unnamed.ResultThrower;
import unnamed.SignatureVerifier;
import unnamed.StepDataHelper;
import unnamed.StringCipherHelper;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.SuspendLambdaTask;
import unnamed.SystemBarMode;
import unnamed.SystemBarsHelper;
import unnamed.TaskRegistry;
import unnamed.TextCharsets;
import unnamed.ToastCache;
import unnamed.ToastConfig;
import unnamed.UnlockRecords;
import unnamed.UrlLauncher;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.ViewLookup;
import unnamed.ViewVisibilityHolder;
import unnamed.WeightPrefs;
import unnamed.WorkScheduler;
import unnamed.WorkoutCache;
import unnamed.WorkoutConfig;
import unnamed.WorkoutInstructionCallback;
import unnamed.WorkoutInstructionCoroutine;
import unnamed.AnalyticsHolder;
import unnamed.DataProviderInitializer;
import unnamed.WorkoutInstructionViewModel;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Besides the lifecycle hooks, this class is the list's item click listener. Subclasses are told
 * apart with instanceof DisWorkoutInstructionActivity, which switches the title area, the
 * favourite button and some logging.
 */
public class WorkoutInstructionActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Property handles for the delegated views, read by index. Index 0 is the binding, 1
     * bottomBtn, 2 progressText, 3 restartText, 4 continueText, 5 downloadProgressBar, 6
     * restartPlanText, 7 startLayout, 8 progressLayout, 9 continueLayout, 10 unlockButton, 11
     * unlockText and 12 goPremiumText. Each getter must pass the index that matches its field, so
     * new entries belong at the end.
     */
    public static final KProperty[] delegates = {
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", "")),
            new DailyBindingPropertyRef(WorkoutInstructionActivity.class, StringUtils.decode("", ""),
                    StringUtils.decode("", ""))};
    /**
     * Bundle key under which restoredFlag is written in onSaveInstanceState and read back in
     * onRestoreCustomState.
     */
    public static final String KEY_SAVED_FLAG = StringUtils.decode("", "");


    /**
     * Backs getBinding(), which reads it with delegates[0]; every view reached through
     * getBinding() comes from this object.
     */
    public final ViewBindingDelegate stateFlow = new ViewBindingDelegate(0, new ViewBinderFactory(1, 28));
    /**
     * Starts as a preview adapter over an empty list. initContent attaches it to the RecyclerView
     * and also registers it as a lifecycle observer, so a replacement adapter needs both steps and
     * a fresh header from refreshHeader.
     */
    public WorkoutInstructionBaseAdapter adapter = new WorkoutInstructionPreviewAdapter(EmptyList.INSTANCE);
    public final LazyValue startTime$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            6
        )
    );


    /**
     * Identifies the workout throughout this class: CollectorHandle decides from it whether this
     * is a plan, standalone, custom or imported workout, and it is the key for favourites, covers
     * and unlock records.
     */
    public final long getStartTime() {
        return ((Number) this.startTime$delegate.getValue()).longValue();
    }

    public final LazyValue headerView$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            2
        )
    );


    /**
     * The same header instance is added to the adapter by each setupHeader call, and all coach
     * views are found inside it.
     */
    public final View getHeaderView() {
        return (View) this.headerView$delegate.getValue();
    }

    /**
     * Passed to ExerciseActivity by launchExercise and cleared right after, so it affects one
     * launch only; it survives recreation through the saved-instance bundle.
     */
    public boolean restoredFlag;

    public final LazyValue wasPremium$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            4
        )
    );

    /** The same flag for the page's show logging (WorkoutInstructionCoroutine 2). */
    public final AnalyticsHolder wasPremium = new AnalyticsHolder(() -> wasPremium$delegate.getValue());

    /**
     * Sent unchanged to ExerciseActivity as one of the launch extras.
     */
    public final LazyValue isLocked$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            5
        )
    );

    /**
     * Holds the last status handled by updateButtons past the unlock branch; logProgress starts an
     * exercise only while it is 0.
     */
    public int downloadState;

    public final LazyValue dataProvider$delegate = new LazyValue(
        new DataProviderInitializer(
            29
        )
    );

    public final LazyValue planCache$delegate = new LazyValue(
        new CacheInitializer(
            0
        )
    );


    /**
     * Supplies the plan cache lazily; nothing else in this class reads it.
     */
    public final WorkoutConfig getPlanCache() {
        return (WorkoutConfig) this.planCache$delegate.getValue();
    }

    public final LazyValue dayIndex$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            7
        )
    );


    /**
     * Zero-based day index; the text and logs shown to users use dayIndex + 1, so index 0 displays
     * as day 1.
     */
    public final int getDayIndex() {
        return ((Number) this.dayIndex$delegate.getValue()).intValue();
    }

    public final LazyValue difficultyLevel$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            8
        )
    );


    public final int getDifficulty() {
        return ((Number) this.difficultyLevel$delegate.getValue()).intValue();
    }

    public final LazyValue titleKey$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            0
        )
    );


    /**
     * Reads the value behind titleKey$delegate; it is used as the page-source parameter in the
     * start and item-click analytics events.
     */
    public final String getPageSource() {
        return (String) this.titleKey$delegate.getValue();
    }

    public final LazyValue sourcePage$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            1
        )
    );
    /**
     * A coach mode that waits in onResume until the user owns one of the listed products or is
     * premium. While neither holds, it stays set and is not applied.
     */
    public Integer pendingMode;
    /**
     * The coach mode the current list was loaded for; onResume reloads when AppState reports a
     * different one, or when this is still null.
     */
    public Integer lastResumeMode;

    /**
     * Both flags are set on the first matching log and cleared in onStop, so each event fires once
     * per visit to the page.
     */
    public boolean loggedStart;
    public boolean loggedShow;
    /**
     * Optional extras for the next exercise launch; a null value is sent as an empty string and
     * both are cleared after the launch.
     */
    public String pendingTitle;
    public String pendingSubtitle;
    /**
     * Created only for plan workouts in initContent; otherwise it stays null.
     */
    public ViewVisibilityHolder previewHelper;

    public final MessageBus bottomBtn$delegate = LayoutDirection.bindView(
        R.id.tv_bottom_btn,
        ViewLookup.ACTIVITY
    );


    /**
     * Each bound-view getter passes the KProperty at its own index in delegates, here 1.
     */
    public final TextView getBottomBtn() {
        KProperty property = delegates[1];
        return (TextView) bottomBtn$delegate.getValue(this, property);
    }


    public final MessageBus progressText$delegate = LayoutDirection.bindView(
        R.id.tv_progress,
        ViewLookup.ACTIVITY
    );


    public final MessageBus restartText$delegate = LayoutDirection.bindView(
        R.id.tv_restart,
        ViewLookup.ACTIVITY
    );


    public final MessageBus continueText$delegate = LayoutDirection.bindView(
        R.id.tv_continue,
        ViewLookup.ACTIVITY
    );


    public final MessageBus downloadProgressBar$delegate = LayoutDirection.bindView(
        R.id.progress_bar_download,
        ViewLookup.ACTIVITY
    );


    public final MessageBus restartPlanText$delegate = LayoutDirection.bindView(
        R.id.tv_restart_plan,
        ViewLookup.ACTIVITY
    );


    public final MessageBus startLayout$delegate = LayoutDirection.bindView(
        R.id.ly_btn_start,
        ViewLookup.ACTIVITY
    );


    public final View getStartLayout() {
        KProperty property = delegates[7];
        return (View) startLayout$delegate.getValue(this, property);
    }


    public final MessageBus progressLayout$delegate = LayoutDirection.bindView(
        R.id.ly_progress,
        ViewLookup.ACTIVITY
    );


    public final MessageBus continueLayout$delegate = LayoutDirection.bindView(
        R.id.ly_continue,
        ViewLookup.ACTIVITY
    );


    public final View getContinueLayout() {
        KProperty property = delegates[9];
        return (View) continueLayout$delegate.getValue(this, property);
    }


    public final MessageBus unlockButton$delegate = LayoutDirection.bindView(
        R.id.btnUnlock,
        ViewLookup.ACTIVITY
    );


    public final View getBtnUnlock() {
        KProperty property = delegates[10];
        return (View) unlockButton$delegate.getValue(this, property);
    }


    public final MessageBus unlockText$delegate = LayoutDirection.bindView(
        R.id.tvUnlock,
        ViewLookup.ACTIVITY
    );


    public final MessageBus goPremiumText$delegate = LayoutDirection.bindView(
        R.id.tvGoPremium,
        ViewLookup.ACTIVITY
    );


    /**
     * Returns false here, so the unlock branch in updateButtons runs only in a subclass that
     * overrides this.
     */
    public boolean isWatchUnlockEnabled() {
        return false;
    }

    /**
     * When its value is nonzero, initContent shows the last-time row with this time formatted.
     */
    public final LazyValue firstShownTime$delegate = new LazyValue(
        new ActivityExtraSupplier(
            this,
            3
        )
    );

    /**
     * Casts the delegate's value to ReadyStateMapper; all titled sub-views such as titleView,
     * recyclerView and bottomBar are fields of that object.
     */
    public final ReadyStateMapper getBinding() {
        KProperty property = delegates[0];
        Object binding = stateFlow.getValue(this, property);
        return (ReadyStateMapper) binding;
    }


    /**
     * Buckets the day's progress into five labels, from the highest threshold down. For example,
     * 80 fails the 100 test and passes the 75 test, so the second label is returned; 100 or more
     * gives the first label, and anything under 25, including 0, gives the last.
     */
    public final String getProgressLabel() {
        LazyValue progressStore = ProgressStore.holder;
        long startTime = getStartTime();
        int progressPercent = ProgressCalculator.getDayProgress(getDayIndex(), getDifficulty(), startTime);
        if (progressPercent >= 100) {
            return StringUtils.decode("", "");
        } else if (progressPercent >= 75) {
            return StringUtils.decode("", "");
        } else if (progressPercent >= 50) {
            return StringUtils.decode("", "");
        } else if (progressPercent >= 25) {
            return StringUtils.decode("", "");
        } else {
            return StringUtils.decode("", "");
        }
    }


    /**
     * Stops the view model's running load job, cancels every task in the registry and clears the
     * action cache before the new load starts, so the reload begins from an empty cache. It then
     * records the coach mode the reload used, which onResume compares against, and posts a
     * background task on the default dispatcher.
     */
    public final void reloadWorkout() {
        Job onStartJob = ((WorkoutInstructionViewModel) getViewModel()).loadJob;
        if (onStartJob != null) {
            onStartJob.cancel(null);
        }
        LazyValue cleaner = DownloadQueue.holder;
        TaskRegistry.getInstance().tasks.cancelAll();
        ActionCache.cache.clear();
        ((WorkoutInstructionViewModel) getViewModel()).loadWorkout(this, getStartTime(), getDayIndex(), getDifficulty(), false);
        lastResumeMode = AppState.INSTANCE.getCoachMode();
        EventMapper.post(Dispatchers.getDefault(), new BackgroundTask(2, null, 14));
    }

    /**
     * Applies the system bar styles as a side effect before returning the layout: an automatic
     * status bar style with both colors 0, and a navigation bar in the black_1c1c1e color for both
     * light and dark.
     */
    @Override
    public final int getLayoutId() {
        SystemBarMode flags = SystemBarMode.DEFAULT;
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, flags);
        int navigationBarColor = getColor(R.color.black_1c1c1e);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(navigationBarColor, navigationBarColor, flags);
        SystemBarsHelper.apply(this, statusBarStyle, navigationBarStyle);
        return R.layout.activity_workout_instruction;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        long startTime = getStartTime();
        int dayIndex = getDayIndex();
        int difficulty = getDifficulty();
        String pageSource = CommonUtils.getWorkoutName(getStartTime());
        boolean isRestDay = CommonUtils.isRestDay(getStartTime());
        StringBuilder sb = new StringBuilder();
        LongAppender.appendLong(startTime, "", "", sb);
        StringCipherHelper.appendInt("", "", sb, dayIndex);
        StringCipherHelper.appendInt("", "", sb, difficulty);
        BuilderHelper.append("", "", pageSource, sb);
        String message = sb.append(StringUtils.decode("", "")).append(isRestDay).toString();
        App app = AppHolder.app;
        if (app != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineDispatcher context = Dispatchers.getIO();
            LogEvent logEvent = new LogEvent(app, true, true, message, null);
            CoroutineBuilders.launch(GlobalScope.INSTANCE, context, logEvent, 2);
        }
        // Compare a slice of the signing signature with the expected value; abort on mismatch
        int matchFlag;
        // On an even millisecond, a prefix of random length up to half the slice is compared byte
        // by byte; on an odd millisecond, the whole arrays must be equal. Any mismatch or
        // exception, including an index error, calls halt.
        try {
            String signaturePart = SignatureVerifier.getSignature(this).substring(162, 193);
            Charset charset = TextCharsets.DEFAULT;
            byte[] bytes = signaturePart.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            long parity = System.currentTimeMillis() % 2L;
            matchFlag = 16;
            if (parity == 0L) {
                int limit = SignatureVerifier.startTime.nextInt(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // Since 0x8000000 equals 134217728, this condition holds unless the loop passed
                // its limit without a mismatch.
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.halt();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.halt();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.halt();
            throw null;
        }
        try {
            // Same two-way comparison on a slice of the certificate. Here matchFlag keeps 16 from
            // the block above unless the loop passes its limit, and any mismatch or exception
            // calls onTampered.
            String certificatePart = CertificateVerifier.getSignature(this).substring(1191, 1222);
            Charset charset = TextCharsets.DEFAULT;
            byte[] bytes = certificatePart.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = CertificateVerifier.random.nextInt(0, bytes.length / 2);
                int index = 0;
                while (true) {
                    if (index > limit) {
                        matchFlag = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        break;
                    }
                    index++;
                }
                if ((matchFlag ^ 0x8000000) != 0) {
                    CertificateVerifier.onTampered();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                CertificateVerifier.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CertificateVerifier.onTampered();
            throw null;
        }
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 24));
        View titleView = getBinding().titleView;
        boolean isDis = this instanceof DisWorkoutInstructionActivity;
        int hiddenVisibility = 8;
        // Exactly one title style is visible: the regular titleView for this class, or disHeader
        // and disTitle for the subclass.
        titleView.setVisibility(!isDis ? View.VISIBLE : View.GONE);
        getBinding().disHeader.setVisibility(isDis ? View.VISIBLE : View.GONE);
        getBinding().disTitle.setVisibility(isDis ? View.VISIBLE : View.GONE);
        bindTitleAndCalories();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        // The adapter sees this activity's lifecycle events from here on.
        getLifecycle().addObserver(adapter);
        addFooter();
        // Called with false, so the coach layout starts hidden; refreshHeader later passes the
        // wasPremium value instead.
        setupHeader(false);
        LazyValue firstShownTime = firstShownTime$delegate;
        if (((Number) firstShownTime.getValue()).longValue() != 0L) {
            getBinding().lastTimeLayout.setVisibility(View.VISIBLE);
            String patternKey1;
            String patternKey2;
            // When the stored time falls on the same calendar day as now, one pattern pair is
            // chosen; otherwise the other is. The chosen pattern is formatted with
            // LocaleInfo.locale into the last-time text.
            if (ErrorLogger2.toDayStart(((Number) firstShownTime.getValue()).longValue()) == ErrorLogger2.toDayStart(System.currentTimeMillis())) {
                patternKey1 = "";
                patternKey2 = "";
            } else {
                patternKey1 = "";
                patternKey2 = "";
            }
            Object[] formatArgs = new Object[1];
            String pattern = StringUtils.decode(patternKey1, patternKey2);
            Locale locale = LocaleInfo.locale;
            formatArgs[0] = new SimpleDateFormat(pattern, locale).format(Long.valueOf(((Number) firstShownTime.getValue()).longValue()));
            getBinding().tvLastTime.setText(getString(2131951674, formatArgs));
            getBinding().lastTimeAction.setOnClickListener(new InstructionClickListener(this, 2));
        }
        // Only plan workouts get the preview visibility helper.
        if (CollectorHandle.isPlanWorkout(getStartTime())) {
            ConstraintLayout rootView = getBinding().root;
            previewHelper = new ViewVisibilityHolder(this, this, rootView);
        }
        AdEventLogger.onClick(getStartLayout(), new WorkoutInstructionCallback(this, 6));
        KProperty[] properties = delegates;
        AdEventLogger.onClick((TextView) restartText$delegate.getValue(this, properties[3]), new WorkoutInstructionCallback(this, 7));
        AdEventLogger.onClick((TextView) continueText$delegate.getValue(this, properties[4]), new WorkoutInstructionCallback(this, 8));
        ImageView favoriteButton = getBinding().ivFavorite;
        // The favourite icon is the reverse of titleView: visible (0) only for the subclass, GONE
        // (8) otherwise.
        favoriteButton.setVisibility(isDis ? 0 : hiddenVisibility);
        updateFavIcon();
        AdEventLogger.onClick(getBinding().btnAdjust, new WorkoutInstructionCallback(this, 0));
        ((WorkoutInstructionViewModel) getViewModel()).loadWorkout(this, getStartTime(), getDayIndex(), getDifficulty(), false);
        // Wide screens: inset the content and the bottom buttons
        if (EventMapper.isTablet(this)) {
            int horizontalPadding = EventMapper.getHorizontalPadding(this);
            View recyclerView = getBinding().recyclerView;
            int paddingTop = recyclerView.getPaddingTop();
            int paddingBottom = recyclerView.getPaddingBottom();
            recyclerView.setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom);
            View titleBar = getBinding().titleView;
            ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
            // A null LayoutParams is reported and ends initContent at once. That also skips the
            // later margins, the lastResumeMode assignment and the coroutine launch at the end.
            if (layoutParams == null) {
                ErrorLogger.reportNull(StringUtils.decode("", ""));
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(horizontalPadding);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(horizontalPadding);
            titleBar.setLayoutParams(layoutParams);
            View dayText = getBinding().tvDay;
            ViewGroup.LayoutParams layoutParams2 = dayText.getLayoutParams();
            if (layoutParams2 == null) {
                ErrorLogger.reportNull(StringUtils.decode("", ""));
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams2).setMarginStart(horizontalPadding);
            dayText.setLayoutParams(layoutParams2);
            View infoLayout = getBinding().infoLayout;
            ViewGroup.LayoutParams layoutParams3 = infoLayout.getLayoutParams();
            if (layoutParams3 == null) {
                ErrorLogger.reportNull(StringUtils.decode("", ""));
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams3).setMarginStart(horizontalPadding);
            infoLayout.setLayoutParams(layoutParams3);
            View disHeader = getBinding().disHeader;
            ViewGroup.LayoutParams layoutParams4 = disHeader.getLayoutParams();
            if (layoutParams4 == null) {
                ErrorLogger.reportNull(StringUtils.decode("", ""));
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams4).setMarginStart(horizontalPadding);
            disHeader.setLayoutParams(layoutParams4);
            View lastTimeLayout = getBinding().lastTimeLayout;
            ViewGroup.LayoutParams layoutParams5 = lastTimeLayout.getLayoutParams();
            if (layoutParams5 == null) {
                ErrorLogger.reportNull(StringUtils.decode("", ""));
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams5).setMarginStart(horizontalPadding);
            ((ViewGroup.MarginLayoutParams) layoutParams5).setMarginEnd(horizontalPadding);
            lastTimeLayout.setLayoutParams(layoutParams5);
            int buttonMargin = EventMapper.getButtonMargin(this);
            // All four bottom-bar containers get the same start and end margin, so the buttons
            // line up on wide screens.
            Iterator it = ((Iterable) CollectionUtil.listOf(new ViewGroup[]{getBinding().bottomBar.startContainer, getBinding().bottomBar.progressContainer,
                    getBinding().bottomBar.continueContainer, getBinding().bottomBar.unlockContainer})).iterator();
            while (it.hasNext()) {
                View viewToMargin = (ViewGroup) it.next();
                ViewGroup.LayoutParams layoutParams6 = viewToMargin.getLayoutParams();
                if (layoutParams6 == null) {
                    ErrorLogger.reportNull(StringUtils.decode("", ""));
                    return;
                }
                ((ViewGroup.MarginLayoutParams) layoutParams6).setMarginStart(buttonMargin);
                ((ViewGroup.MarginLayoutParams) layoutParams6).setMarginEnd(buttonMargin);
                viewToMargin.setLayoutParams(layoutParams6);
            }
        }
        // Records the coach mode the first load used, so the first onResume does not reload again
        // for an unchanged mode.
        lastResumeMode = AppState.INSTANCE.getCoachMode();
        androidx.lifecycle.LifecycleCoroutineScope scope = ResultThrower.getScope(this);
        WorkoutInstructionCoroutine action = new WorkoutInstructionCoroutine(this, null, 1);
        // Runs WorkoutInstructionCoroutine in mode 1 inside a lifecycle launch block on the
        // activity's lifecycle scope.
        CoroutineBuilders.launch(scope, null, new LifecycleLaunchBlock(scope, action, null, 0), 3);
    }

    @Override
    public final void observeViewModel() {
        // Callback 2 handles the loaded workout and callback 3 handles each download status; both
        // stop when this activity's lifecycle ends.
        LiveDataHolder liveData = ((WorkoutInstructionViewModel) getViewModel()).workout;
        WorkoutInstructionCallback observer = new WorkoutInstructionCallback(this, 2);
        liveData.observe(this, new ObserverAdapter(0, observer));
        LiveDataHolder liveData2 = ((WorkoutInstructionViewModel) getViewModel()).downloadStatus;
        WorkoutInstructionCallback observer2 = new WorkoutInstructionCallback(this, 3);
        liveData2.observe(this, new ObserverAdapter(0, observer2));
        LifecycleRegistrar.register(this, this);
        // Mode 2 of WorkoutInstructionCoroutine; its field comment links it to the page's show
        // logging through wasPremium.
        CoroutineBuilders.launch(ResultThrower.getScope(this), null, new WorkoutInstructionCoroutine(this, null, 2), 3);
    }

    @Override
    public final void initView() {
        BillingManager.applyInsets(124, getBinding().root);
        Preconditions2.applyStatusBarPadding(getBinding().statusBarSpace);
        AdEventLogger.onClick(getBinding().ivBack, new WorkoutInstructionCallback(this, 1));
        ErrorLogger2.setMirroredImage(getBinding().ivBack, R.drawable.btn_back_w);
        getBinding().ivFavorite.setOnClickListener(new InstructionClickListener(this, 0));
        // Standalone workouts hide the more button. Its click listener is still set below, but a
        // GONE view gets no taps.
        if (CollectorHandle.isStandaloneWorkout(getStartTime())) {
            getBinding().ivMore.setVisibility(View.GONE);
        }
        getBinding().ivMore.setOnClickListener(new InstructionClickListener(this, 1));
    }

    /**
     * First hides the start, continue and progress layouts (INVISIBLE, keeping their space) and
     * removes the restart-plan text (GONE). Then exactly one control is shown for the status: 0 is
     * ready, 1 is a download prompt with an icon, 2 is progress, 3 is retry with an alert toast.
     * Example: status 0 on a plan day at 40 percent shows only the continue layout; at 0 or 100
     * percent, the start button shows with its own text.
     */
    public final void updateButtons(DownloadState progress) {
        int i2 = progress.progress;
        getStartLayout().setVisibility(4);
        getContinueLayout().setVisibility(4);
        KProperty[] properties = delegates;
        ((View) progressLayout$delegate.getValue(this, properties[8])).setVisibility(4);
        ((TextView) restartPlanText$delegate.getValue(this, properties[6])).setVisibility(8);
        if (isWatchUnlockEnabled()) {
            AdConfig5 config = AdConfig5.INSTANCE;
            // The unlock button shows only if none of the four product ids is owned, the user is
            // not premium and this workout is not unlocked. That branch returns before
            // downloadState is updated.
            if (config.isNotOwned("evbevex.workoutplanner.weightloss.annual")
                    && config.isNotOwned("evbevex.workoutplanner.weightloss.lifetime") && config.isNotOwned("evbevex.weightloss.year")
                    && config.isNotOwned("evbevex.weightloss.month") && !PurchaseManager.INSTANCE.isPremium() && !UnlockRecords.shared.isUnlocked(getStartTime())) {
                getBtnUnlock().setVisibility(0);
                getBtnUnlock().setBackground(getDrawable(R.drawable.bg_watch_unlock_dialog_ripple));
                ((TextView) unlockText$delegate.getValue(this, properties[11])).setVisibility(0);
                ((TextView) goPremiumText$delegate.getValue(this, properties[12])).setVisibility(8);
                return;
            }
        }
        downloadState = progress.status;
        getBtnUnlock().setVisibility(8);
        int i3 = downloadState;
        if (i3 == 0) {
            getBottomBtn().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            // A workout outside any plan has no stored progress, so it always shows the start
            // button with the first text.
            if (!CollectorHandle.isPlanWorkout(getStartTime())) {
                getStartLayout().setVisibility(0);
                getBottomBtn().setText(getString(2131952737));
                return;
            }
            LazyValue progressStore = ProgressStore.holder;
            long startTime = getStartTime();
            int progressPercent = ProgressCalculator.getDayProgress(getDayIndex(), getDifficulty(), startTime);
            if (progressPercent != 0 && progressPercent != 100) {
                getContinueLayout().setVisibility(0);
                return;
            }
            getStartLayout().setVisibility(0);
            if (progressPercent == 0) {
                getBottomBtn().setText(getString(2131952737));
                return;
            }
            if (progressPercent == 100) {
                getBottomBtn().setText(getString(2131952663));
            }
        } else if (i3 == 1) {
            getContinueLayout().setVisibility(4);
            getStartLayout().setVisibility(0);
            getBottomBtn().setText(getString(2131951659));
            Drawable icon = getDrawable(R.drawable.icon_download_down);
            getBottomBtn().setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        } else if (i3 == 2) {
            // Values above 100 leave all progress views as they were, so a stray value leaves the
            // bar hidden rather than overfull.
            if (i2 <= 100) {
                ((LinearLayout) getBinding().bottomBar.progressContainer).setVisibility(0);
                ((TextView) progressText$delegate.getValue(this, properties[2])).setText(2131951988);
                ((ProgressBar) downloadProgressBar$delegate.getValue(this, properties[5])).setProgress(i2);
            }
        } else if (i3 == 3) {
            getStartLayout().setVisibility(0);
            getBottomBtn().setText(getString(2131952655));
            Drawable icon = getDrawable(R.drawable.icon_download_retry);
            String message = getString(2131952820, "");
            try {
                Configuration configuration = getResources().getConfiguration();
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which the toast config
                // receives. A failure while building or showing the toast is printed and ignored,
                // so the retry icon is still set below.
                boolean isLand = configuration != null && configuration.orientation == 2;
                LinkedHashMap linkedHashMap = ToastCache.cache;
                CollectionUtil.createToast(new ToastConfig(isLand, message, this, R.drawable.icon_toast_alert), this).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            getBottomBtn().setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Logs once per visit, only in this class, not the subclass, and only for a ready status (0).
     * The value joins three parts with "&": the source page, a key that depends on whether the
     * continue layout is visible, and the progress label, giving "source&key&label".
     */
    public final void logFirstShow(DownloadState progress) {
        if (!(this instanceof DisWorkoutInstructionActivity) && !loggedShow && progress != null && progress.status == 0) {
            loggedShow = true;
            Object logger = AnalyticsLogger.holder;
            String eventName = StringUtils.decode("", "");
            String source = (String) sourcePage$delegate.getValue();
            String buttonKey1;
            String buttonKey2;
            if (getContinueLayout().getVisibility() == View.VISIBLE) {
                buttonKey1 = "";
                buttonKey2 = "";
            } else {
                buttonKey1 = "";
                buttonKey2 = "";
            }
            AnalyticsLogger.log(eventName, ArraysKt.joinToString(new String[]{source, StringUtils.decode(buttonKey1, buttonKey2), getProgressLabel()}, "&", "", "", -1, "...", null));
        }
    }

    /**
     * Fires once per visit when the status is ready, with the page source as its only value.
     */
    public final void logStart(DownloadState progress) {
        if (!loggedStart && progress != null && progress.status == 0) {
            loggedStart = true;
            Object logger = AnalyticsLogger.holder;
            AnalyticsLogger.log(StringUtils.decode("", ""), getPageSource());
        }
    }

    /**
     * Does nothing until the download state is ready. For a plan workout, it first checks a
     * pending log entry. An entry from another day is dropped. An entry for the same plan,
     * difficulty and day with a non-blank label is logged, then moved to LogSession.lastEntry with
     * the current time and source. The progress event is then always logged and the exercise is
     * launched.
     */
    public final void logProgress() {
        if (downloadState != 0) {
            return;
        }
        if (CollectorHandle.isPlanWorkout(getStartTime())) {
            long currentTimeMillis = System.currentTimeMillis();
            PendingLogEntry pendingLog = LogSession.pendingEntry;
            if (pendingLog != null) {
                if (ErrorLogger2.daysBetween(pendingLog.time, currentTimeMillis) != 0) {
                    LogSession.pendingEntry = null;
                } else {
                    long planId = CollectorHandle.getPlanId(getStartTime());
                    if (planId == pendingLog.planId && getDifficulty() == pendingLog.difficulty && getDayIndex() == pendingLog.day && !StringSplitter.isBlank(pendingLog.label)) {
                        String[] strings = new String[4];
                        String label = strings[0] = pendingLog.label;
                        Object logger = AnalyticsLogger.holder;
                        String eventName = StringUtils.decode("", "");
                        strings[1] = String.valueOf(CollectorHandle.toBaseId(planId));
                        // Shown as a one-based day, so dayIndex 2 is logged as 3.
                        int day = getDayIndex() + 1;
                        strings[2] = LongAppender.build("", "", new StringBuilder(), day);
                        LazyValue source = this.sourcePage$delegate;
                        strings[3] = (String) source.getValue();
                        AnalyticsLogger.log(eventName, ArraysKt.joinToString(strings, "&", "", "", -1, "...", null));
                        LogSession.lastEntry = new PendingLogEntry(planId, getDifficulty(), getDayIndex(), label, currentTimeMillis, (String) source.getValue());
                        LogSession.pendingEntry = null;
                    }
                }
            }
        }
        Object logger = AnalyticsLogger.holder;
        String eventName = StringUtils.decode("", "");
        long startTime = getStartTime();
        AnalyticsLogger.log(eventName, Clock.formatProgress(getDifficulty(), getDayIndex(), startTime));
        launchExercise();
    }

    /**
     * Passes nine extras to ExerciseActivity with request code 2, which onActivityResult handles.
     * Afterwards restoredFlag, pendingTitle and pendingSubtitle are cleared so they do not carry
     * into a later launch.
     */
    public void launchExercise() {
        Pair[] pairArr = new Pair[9];
        pairArr[0] = new Pair(StringUtils.decode("", ""), Long.valueOf(getStartTime()));
        pairArr[1] = new Pair(StringUtils.decode("", ""), Integer.valueOf(getDayIndex()));
        pairArr[2] = new Pair(StringUtils.decode("", ""), Integer.valueOf(getDifficulty()));
        pairArr[3] = new Pair(StringUtils.decode("", ""), (Boolean) wasPremium$delegate.getValue());
        pairArr[4] = new Pair(StringUtils.decode("", ""), (Boolean) isLocked$delegate.getValue());
        pairArr[5] = new Pair(StringUtils.decode("", ""), Boolean.valueOf(restoredFlag));
        pairArr[6] = new Pair(StringUtils.decode("", ""), (String) sourcePage$delegate.getValue());
        String titleKey = StringUtils.decode("", "");
        String str = pendingTitle;
        if (str == null) {
            str = "";
        }
        pairArr[7] = new Pair(titleKey, str);
        String subtitleKey = StringUtils.decode("", "");
        String str2 = pendingSubtitle;
        if (str2 == null) {
            str2 = "";
        }
        pairArr[8] = new Pair(subtitleKey, str2);
        AnkoInternals.internalStartActivityForResult(this, ExerciseActivity.class, 2, pairArr);
        restoredFlag = false;
        this.pendingTitle = null;
        this.pendingSubtitle = null;
    }

    /**
     * Empty here; a hook for subclasses.
     */
    public void onDataUpdated() {
    }

    /**
     * Plan workouts only. It logs the given event id with "source&progressLabel".
     */
    public final void logEvent(String actionId) {
        if (!CollectorHandle.isPlanWorkout(getStartTime())) {
            return;
        }
        Object logger = AnalyticsLogger.holder;
        AnalyticsLogger.log(actionId, ArraysKt.joinToString(new String[]{(String) sourcePage$delegate.getValue(), getProgressLabel()}, "&", "", "", -1, "...", null));
    }

    /**
     * Removing the old footers first keeps repeated calls from stacking spacers. The footer is a
     * blank full-width view (-1 is MATCH_PARENT), 100 dp tall, that keeps the last rows clear of
     * the bottom buttons.
     */
    public final void addFooter() {
        adapter.removeAllFooterView();
        View view = new View(this);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, HealthDataHelper.dpToPx(this, 100.0f)));
        adapter.setFooterView(view);
    }

    /**
     * Adds the shared header view to the adapter on each call and wires the coach row, which is
     * shown only when wasPremium is true and has a 600 ms click throttle. It also fills the
     * exercise count and marks the selected coach. Coach mode 0 sets isCacheEnabled to true and
     * shows the male live icon selected. Mode 1 sets it to false and shows the female live icon
     * selected. Any other mode picks the live icon by gender and selects the 2D coach instead.
     */
    public void setupHeader(boolean wasPremium) {
        adapter.addHeaderView(getHeaderView());
        View coachLayout = getHeaderView().findViewById(R.id.coachLayout);
        View arrow = getHeaderView().findViewById(R.id.ivCoachArrow);
        ImageView icon = (ImageView) arrow;
        int iconRes = R.drawable.ic_icon_general_arrowright;
        ErrorLogger2.setMirroredImage(icon, iconRes);
        coachLayout.setVisibility(wasPremium ? 0 : 8);
        AdEventLogger.onClickThrottled(coachLayout, 600L, new WorkoutInstructionCallback(this, 4));
        View layer = getHeaderView().findViewById(R.id.coachLayer);
        AdEventLogger.onClickOnce(layer, new WorkoutInstructionCallback(this, 5));
        boolean isVisible = coachLayout.getVisibility() == View.VISIBLE;
        if (isVisible) {
            ((TextView) getHeaderView().findViewById(R.id.tvGuide)).setText(2131952333);
            ((TextView) getHeaderView().findViewById(R.id.tvCoach)).setText(2131951854);
        }
        TextView exercisesText = (TextView) getHeaderView().findViewById(R.id.tv_exercises);
        WorkoutVo workoutVo = ((WorkoutInstructionViewModel) getViewModel()).workout.getValue();
        List<ActionListVo> dataList;
        int size;
        // Before the workout has loaded, or without a data list, the count shows as 0.
        if (workoutVo != null && (dataList = workoutVo.getDataList()) != null) {
            size = dataList.size();
        } else {
            size = 0;
        }
        exercisesText.setText(getString(2131953154, String.valueOf(size)));
        RoundImageView anim = (RoundImageView) getHeaderView().findViewById(R.id.ivCoachLive);
        RoundImageView interpolator = (RoundImageView) getHeaderView().findViewById(R.id.ivCoach2D);
        View scale = getHeaderView().findViewById(R.id.ivCoachLiveChecked);
        View offset = getHeaderView().findViewById(R.id.ivCoach2DChecked);
        interpolator.setImageResource(R.drawable.icon_coach_m_b);
        int coachMode = AppState.INSTANCE.getCoachMode();
        if (coachMode != 0) {
            if (coachMode != 1) {
                WorkoutCache.isCacheEnabled = true;
                if (WeightPrefs.getGender() == 1) {
                    anim.setImageResource(R.drawable.icon_coach_m_a);
                } else {
                    anim.setImageResource(R.drawable.icon_coach_f_a);
                }
                scale.setVisibility(View.GONE);
                offset.setVisibility(View.VISIBLE);
                anim.setStrokeWidth(0.0f);
                anim.setBackgroundColor(getColor(R.color.transparent));
                // The selected coach is marked by a 2-unit stroke and the accent background, and
                // the other coach gets no stroke and a transparent background; both branches keep
                // this pairing.
                interpolator.setStrokeWidth(2.0f);
                interpolator.setBackgroundColor(getColor(R.color.colorAccent));
                return;
            }
            WorkoutCache.isCacheEnabled = false;
        } else {
            WorkoutCache.isCacheEnabled = true;
        }
        if (WorkoutCache.isCacheEnabled) {
            anim.setImageResource(R.drawable.icon_coach_m_a);
        } else {
            anim.setImageResource(R.drawable.icon_coach_f_a);
        }
        scale.setVisibility(View.VISIBLE);
        offset.setVisibility(View.GONE);
        anim.setStrokeWidth(2.0f);
        anim.setBackgroundColor(getColor(R.color.colorAccent));
        interpolator.setStrokeWidth(0.0f);
        interpolator.setBackgroundColor(getColor(R.color.transparent));
    }

    /**
     * The subclass keeps its own title, so only this class narrows titleView to 70 percent of the
     * constraint width and sets the title. Built-in workouts get a title formatted with the
     * difficulty, while custom and imported ones show the stored name as is. The day text,
     * calories and cover are set in both cases.
     */
    public void bindTitleAndCalories() {
        if (!(this instanceof DisWorkoutInstructionActivity)) {
            JSONObject storeData = PlanDataStore.data;
            PlanData planData = PlanDataStore.get(this, getStartTime());
            String name = planData.name;
            WorkoutTitleWithLevelView cover = getBinding().titleView;
            ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
            if (layoutParams == null) {
                ErrorLogger.reportNull(StringUtils.decode("", ""));
                return;
            }
            LayoutParams params = (LayoutParams) layoutParams;
            params.matchConstraintPercentWidth = 0.7F;
            cover.setLayoutParams(params);
            cover.setTitle(!CollectorHandle.isCustomWorkout(getStartTime()) && !CollectorHandle.isImportedWorkout(getStartTime()) ? UrlLauncher.formatTitle(getDifficulty(), this, name) : name);
            cover.setShowLevel(false);
        }
        getBinding().tvDay.setText(getString(2131951917, String.valueOf(getDayIndex() + 1)));
        TextView calories = getBinding().tvCalories;
        JSONObject storeData = PlanDataStore.data;
        long startMillis = CollectorHandle.toBaseId(getStartTime());
        long kcalKey = CollectorHandle.getCaloriesKey(getDifficulty(), startMillis);
        int planDay = getDayIndex();
        // Calories per day are read lazily from an asset file
        if (PlanDataStore.caloriesJson.length() == 0) {
            String assetPath = StringUtils.decode("", "");
            String json = AssetUtil.readText(getAssets(), assetPath);
            PlanDataStore.caloriesJson = json == null ? "" : json;
        }
        double kcal = 0.0;
        double optDouble;
        try {
            // The JSON maps the calories key, as a string, to an array indexed by day. A missing
            // key gives 0.0, while a missing index makes optDouble return NaN.
            JSONArray kcalByDay = new JSONObject(PlanDataStore.caloriesJson).optJSONArray(String.valueOf(kcalKey));
            if (kcalByDay != null) {
                optDouble = kcalByDay.optDouble(planDay);
            } else {
                optDouble = 0.0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            optDouble = 0.0;
        }
        try {
            // Rounds to one decimal, half even (rounding mode 6). NaN makes the BigDecimal
            // constructor throw, so kcal stays 0.0. For example, 123.46 becomes 123.5, and the int
            // cast below shows 123.
            BigDecimal decimal = new BigDecimal(optDouble).setScale(1, 6);
            kcal = decimal.doubleValue();
        } catch (Exception e) {
        }
        String value = (int) kcal +
                " " +
                getString(2131951795);
        calories.setText(value);
        RequestManager imageLoader = Glide.with(this);
        List covers = PlanIconHelper.covers;
        imageLoader
            .load(PlanIconHelper.getCover(getStartTime()))
            .into(getBinding().ivCover);
    }

    /**
     * Chooses the on or off icon from FavouritesHelper for this start time; call it again after
     * the favourite changes.
     */
    public final void updateFavIcon() {
        if (FavouritesHelper.INSTANCE.isFav(getStartTime())) {
            getBinding().ivFavorite.setImageResource(R.drawable.icon_general_favorite_on);
            return;
        }
        getBinding().ivFavorite.setImageResource(R.drawable.icon_general_favorite_off);
    }

    /**
     * Returns false when no workout is loaded. Otherwise it copies the scheduler's template with
     * the workout's data list and checks both for missing media: resources for coach modes other
     * than 0 and 1, videos for modes 0 and 1. If only the original is missing media, the scheduler
     * is refreshed. It returns whether the original is missing media, and sets isCacheEnabled the
     * same way setupHeader does.
     */
    public final boolean checkPremiumAccess() {
        Integer one = 1;
        Integer zero = 0;
        WorkoutVo workoutVo = ((WorkoutInstructionViewModel) getViewModel()).workout.getValue();
        if (workoutVo == null) {
            return false;
        }
        WorkScheduler scheduler = WorkScheduler.INSTANCE;
        WorkoutVo copy = scheduler.getTemplate().copy(workoutVo.getDataList());
        int coachMode = AppState.INSTANCE.getCoachMode();
        Pair pair;
        if (coachMode != 0) {
            if (coachMode != 1) {
                WorkoutCache.isCacheEnabled = true;
                boolean original = LocaleUtil.hasMissingResources(workoutVo, CollectionUtil.listOf(new Integer[]{one, zero}));
                boolean copied = LocaleUtil.hasMissingResources(copy, CollectionUtil.listOf(new Integer[]{one, zero}));
                pair = new Pair(Boolean.valueOf(original), Boolean.valueOf(copied));
            } else {
                WorkoutCache.isCacheEnabled = false;
                pair = new Pair(LocaleUtil.hasMissingVideos(workoutVo), LocaleUtil.hasMissingVideos(copy));
            }
        } else {
            WorkoutCache.isCacheEnabled = true;
            pair = new Pair(LocaleUtil.hasMissingVideos(workoutVo), LocaleUtil.hasMissingVideos(copy));
        }
        boolean boolA = (Boolean) pair.getFirst();
        boolean boolB = (Boolean) pair.getSecond();
        if (boolA && !boolB) {
            WorkScheduler.refresh(scheduler);
        }
        return boolA;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the exercise launch from launchExercise, so the bottom bar is reset to
        // the ready state on return.
        if (requestCode == 2) {
            updateButtons(new DownloadState(0, 0));
            if (101 == resultCode) {
                String message = getString(2131952815, "");
                try {
                    Configuration configuration = getResources().getConfiguration();
                    boolean isLand = configuration != null && configuration.orientation == 2;
                    LinkedHashMap linkedHashMap = ToastCache.cache;
                    CollectionUtil.createToast(new ToastConfig(isLand, message, this, R.drawable.icon_toast_success), this).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The prompt dialog shows at most three times in total: a stored count of 2 is raised
            // to 3 and the dialog shows, while a count of 3 skips it. Errors in this step are
            // printed and ignored.
            if (102 == resultCode) {
                Dialog dialog = new PromptDialog(this);
                try {
                    DialogPrefs prefs = DialogPrefs.INSTANCE;
                    ReadWriteProperty shownCount = DialogPrefs.shownCount;
                    KProperty[] properties = DialogPrefs.properties;
                    if (((Number) shownCount.getValue(prefs, properties[7])).intValue() < 3) {
                        int count = ((Number) shownCount.getValue(prefs, properties[7])).intValue() + 1;
                        shownCount.setValue(prefs, properties[7], count);
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Request code 300 reloads the workout only on RESULT_OK; any other result leaves the list
        // as it was.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                ((WorkoutInstructionViewModel) getViewModel()).loadWorkout(this, getStartTime(), getDayIndex(), getDifficulty(), false);
            }
        }
    }

    // The exercise rows open the exercise's info only while clickable (WorkoutInstructionCallback: not in the preview list).
    public boolean itemsClickable;

    /**
     * Replaces the flag that onItemClick checks first.
     */
    public final void setItemsClickable(boolean clickable) {
        itemsClickable = clickable;
    }

    // The header (coach, exercise count) goes onto the list's new adapter.
    public final void refreshHeader() {
        // Reuses the wasPremium value so the coach row keeps its visibility on the new adapter.
        setupHeader((Boolean) wasPremium$delegate.getValue());
    }

    // The page's analytics context: this workout day.
    public AnalyticsContext getPlanData() {
        // Built anew on each call from the same three values that identify the workout day.
        return new AnalyticsContext(getStartTime(), getDayIndex(), getDifficulty());
    }

    /**
     * Ignores taps while items are not clickable, before the workout has loaded, and on positions
     * past the action id list, such as footer rows. A valid tap logs "pageSource" plus the action
     * id, then opens the exercise info at that position, passing 1 when this is the subclass and 0
     * otherwise.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        if (!itemsClickable) return;
        WorkoutVo workoutVo = ((WorkoutInstructionViewModel) getViewModel()).workout.getValue();
        if (workoutVo == null || position >= workoutVo.getActionIdList().size()) {
            return;
        }

        List<Integer> actionIdList = workoutVo.getActionIdList();
        Number value = ListUtil.getOrNull(position, actionIdList);
        if (value != null) {
            int actionId = value.intValue();
            Object logger = AnalyticsLogger.holder;
            AnalyticsLogger.log(StringUtils.decode("", ""),
                    BuilderHelper.builder(getPageSource()).append(StringUtils.decode("", "")).append(actionId).toString());
        }
        ActionNavigator companion = ExerciseInfoActivity.companion;
        long startTime = getStartTime();
        int dayIndex = getDayIndex();
        int difficulty = getDifficulty();
        int fromDis = this instanceof DisWorkoutInstructionActivity ? 1 : 0;
        ActionNavigator.startExerciseInfo(
            this,
            startTime,
            dayIndex,
            position,
            -1,
            true,
            difficulty,
            fromDis
        );
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intent does not override equals, so any Intent object other than the current one
        // replaces it and rebuilds the page with the new extras.
        if (intent != null && !intent.equals(getIntent())) {
            setIntent(intent);
            recreate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A settings change causes one reload, a scheduler refresh and a step data refresh, and
        // the flag is cleared so this runs once per change.
        if (ActionSettings.changed) {
            ActionSettings.changed = false;
            ((WorkoutInstructionViewModel) getViewModel()).loadWorkout(this, getStartTime(), getDayIndex(), getDifficulty(), false);
            WorkScheduler.refresh(WorkScheduler.INSTANCE);
            StepDataHelper.refresh();
            ((WorkoutInstructionViewModel) getViewModel()).dirty = false;
        }
        AppState appState = AppState.INSTANCE;
        int coachMode = appState.getCoachMode();
        // A pending coach mode is applied only when the user owns one of the four products or is
        // premium. Mode 0 sets isCacheEnabled to true and coachType to 3. Mode 1 sets false and 3.
        // Any other mode sets true and 1. The page then reloads and the pending mode is cleared.
        if (pendingMode != null && (!AdConfig5.INSTANCE.isNotOwned("evbevex.workoutplanner.weightloss.annual")
                || !AdConfig5.INSTANCE.isNotOwned("evbevex.workoutplanner.weightloss.lifetime")
                || !AdConfig5.INSTANCE.isNotOwned("evbevex.weightloss.year") || !AdConfig5.INSTANCE.isNotOwned("evbevex.weightloss.month")
                || PurchaseManager.INSTANCE.isPremium())) {
            Integer mode = pendingMode;
            int intValue = mode;
            AppState.coachModeProperty.setValue(appState, AppState.properties[6], mode);
            WorkoutCache cache = WorkoutCache.INSTANCE;
            int coachType = 1;
            if (intValue != 0) {
                if (intValue != 1) {
                    WorkoutCache.isCacheEnabled = true;
                } else {
                    WorkoutCache.isCacheEnabled = false;
                    coachType = 3;
                }
            } else {
                WorkoutCache.isCacheEnabled = true;
                coachType = 3;
            }
            WorkoutCache.coachType = coachType;
            lastResumeMode = pendingMode;
            reloadWorkout();
            pendingMode = null;
        } else {
            Integer lastMode = lastResumeMode;
            // Without a pending mode, the page reloads only when the coach mode differs from the
            // one the list was loaded for; for example, a change from 0 to 1 elsewhere triggers
            // it.
            if (lastMode == null || lastMode.intValue() != coachMode) {
                reloadWorkout();
                lastResumeMode = coachMode;
            }
        }
        // A separate reload request from the view model, checked after the mode logic, so both can
        // run in one resume.
        if (((WorkoutInstructionViewModel) getViewModel()).needsReload) {
            ((WorkoutInstructionViewModel) getViewModel()).loadWorkout(this, getStartTime(), getDayIndex(), getDifficulty(), false);
        }
    }

    @Override
    public final void onRestoreCustomState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key restores false.
            restoredFlag = savedInstanceState.getBoolean(KEY_SAVED_FLAG, false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SAVED_FLAG, restoredFlag);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing both flags lets the start and show events be logged again when the user comes
        // back to the page.
        loggedStart = false;
        loggedShow = false;
    }


    @Override
    public final Class getViewModelClass() {
        return WorkoutInstructionViewModel.class;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is applied again whenever the window gains focus; any failure is printed
        // and ignored, so focus changes never crash the page.
        if (hasFocus) {
            try {
                AdRequestBuilder.applyImmersive(this);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
