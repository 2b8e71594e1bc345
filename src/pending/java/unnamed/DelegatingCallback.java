/*
 * Serves as a single callback class for many listener interfaces, each instance bound to one
 * target object and a variant number. Each interface method casts target to the type that method
 * expects. Methods shared by several callers, such as onAdClosed, onValueChange, execute,
 * onAdReady and onItemClick, switch on variant to pick the body. A mismatched target and variant
 * therefore fails at run time with ClassCastException. No state is kept beyond the two final
 * fields, so one instance is reusable for repeated events.
 */
package unnamed;

import android.app.dly.detail.weight.WeightRecordActivity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.picker.NumberPickerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldadex.workout.framework.widget.WeekDaySelectLayout;
import com.google.firebase.storage.StorageRegistrar;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.FreePlanDetailDialog;
import evbevex.workoutplanner.weightloss.feature.instruction.ProPlanPreviewDialog;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.Pair;

/**
 * Callers must pair the variant with the matching target type. For example, variant 5 needs a
 * UnitPickerDialog and variant 7 an UploadScheduler.
 */
public final class DelegatingCallback implements ResultObserver, OnItemClickListener, ItemConsumer, ResultConsumer,
        ValueChangeListener, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, InstanceFactory, EventReporter, OpenHelperFactory, GuardedWork, AdLoadListener,
        AdCloseListener, VisibilityListener, NativeAdListener, AdDismissListener, AdClickListener, AdReadyListener, AdActionListener {
    // Selects which callback body runs for the shared interfaces
    public final int variant;
    /**
     * The object each callback acts on; its type depends on which interface method is invoked and
     * on variant.
     */
    public final Object target;

    public DelegatingCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * The slot config is not stored; only the handler is kept, with variant fixed at 18.
     */
    public DelegatingCallback(AdRequestHandler handler, AdSlotConfig slotConfig) {
        this.variant = 18;
        this.target = handler;
    }

    /**
     * Forwards an ad request straight to the AdRequestHandler target.
     */
    @Override
    public void onAdRequested() {
        ((AdRequestHandler) this.target).requestAd();
    }

    /**
     * A non-null result is shown immediately. A null result instead triggers a retry after the
     * refresh interval, if auto refresh is on. The error argument is not read.
     */
    @Override
    public void onAdLoaded(AdResult result, AdError error) {
        StandardAdMasterEngine this$0 = (StandardAdMasterEngine) this.target;
        LoadedAd loadedAd = (LoadedAd) result;
        if (loadedAd != null) {
            this$0.showAd(loadedAd);
            return;
        }
        AdLog.e(null, "StandardAdMasterEngine: No new ad");
        RefreshRunnable runnable = this$0.refreshRunnable;
        View view = this$0.view;
        // Removing any queued runnable before posting keeps at most one pending refresh. With a
        // 30000 ms interval, the next attempt is scheduled 30 seconds after this one, not after an
        // earlier one.
        if (this$0.autoRefresh && this$0.refreshInterval > 0) {
            view.removeCallbacks(runnable);
            view.postDelayed(runnable, this$0.refreshInterval);
        }
    }

    /**
     * Does nothing when the controller has no callback. Otherwise it posts the controller's work
     * to the main thread, whatever visible is.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        AdViewController this$0 = (AdViewController) this.target;
        if (this$0.callback == null) {
            return;
        }
        MainThread.post(new TaskRunnable(this$0, 9));
    }

    /**
     * Casts the incoming value to SubtitleResult and passes it to the SubtitleConsumer target.
     */
    @Override
    public void accept(Object obj) {
        ((SubtitleConsumer) this.target).onResult((SubtitleResult) obj);
    }

    /**
     * Variant picks which kind of ad is being closed. Any variant other than 15, 20 or 21 takes
     * the interstitial body.
     */
    @Override
    public void onAdClosed() {
        switch (variant) {
            // Removes the stored ad from its host; the target must be a PendingAdRemoval.
            case 15: {
                PendingAdRemoval removal = (PendingAdRemoval) this.target;
                removal.host.remove(removal.ad);
                return;
            }
            // Nothing happens unless both the expanded and the default containers exist.
            case 20: {
                ExpandableAdController controller = (ExpandableAdController) ((CloseHandler) this.target).controller;
                View expanded = controller.expandedContainer;
                // The collapse runs only while the expanded container is still attached. The
                // refresh resume below runs either way.
                if (expanded != null && controller.defaultContainer != null) {
                    // Collapse the expanded ad back into its default container
                    if (expanded.getParent() != null) {
                        ((ViewGroup) controller.expandedContainer.getParent()).removeView(controller.expandedContainer);
                        controller.expandedContainer.removeAllViews();
                        controller.expandedContainer.setOnCloseListener(null);
                        controller.expandedContainer = null;
                        // The controller is reattached to its default container before its state
                        // is set to default.
                        controller.attachTo(controller.defaultContainer);
                        controller.setState("default");
                    }
                    // Unpauses the engine's refresh state and schedules a refresh only if
                    // canRefresh allows it, so closing an expanded ad resumes rotation.
                    AdEventBridge listener = controller.listener;
                    if (listener != null) {
                        AdListenerHolder holder = (AdListenerHolder) ((AdSource) listener.source).adListener;
                        if (holder != null) {
                            StandardAdMasterEngine engine = (StandardAdMasterEngine) holder.engine;
                            RefreshState state = engine.refreshState;
                            state.paused = false;
                            if (state.canRefresh()) {
                                engine.scheduleRefresh();
                            }
                        }
                    }
                }
                return;
            }
            case 21: {
                // Before the tracker is released, it is stopped and its listener is told the slot
                // has finished. It is then cleared so a second close skips this block. The state
                // is marked closed even when no tracker existed.
                AdSession session = (AdSession) this.target;
                AdTracker tracker = session.tracker;
                if (tracker != null) {
                    AdSlotConfig slotConfig = session.slotConfig;
                    tracker.stop();
                    tracker.listener.onFinished(slotConfig);
                    session.tracker.release();
                    session.tracker = null;
                }
                ((AdState) session.stateRef.value).closed = true;
                return;
            }
            // Stops tracking and destroys the web view and session before the view's own cleanup,
            // then removes the ad from its host.
            default: {
                InterstitialAdView adView = (InterstitialAdView) this.target;
                WebAd webAd = adView.webAd;
                if (webAd != null) {
                    webAd.stopTracking();
                    webAd.webView.destroy();
                    webAd.session.finish();
                }
                adView.cleanup();
                adView.host.remove(adView.ad);
                return;
            }
        }
    }

    /**
     * Ignores clicks when the presenter is null; otherwise passes all four arguments through.
     */
    @Override
    public void onAdClicked(ClickableAd ad, int i, HealthEvent type, View view) {
        InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
        if (interstitialPresenter != null) {
            interstitialPresenter.handleAdClick(ad, i, type, view);
        }
    }

    /**
     * Logs the event through EventLogger with the splash activity as context. The companion read
     * does not affect the logging.
     */
    @Override
    public void onLogEvent(String event, String value) {
        SplashActivity this$0 = (SplashActivity) this.target;
        ActivityCompanion companion = SplashActivity.instance;
        EventLogger.logEvent(this$0, event, value);
    }

    /**
     * Variant 5 handles a unit picker; every other variant maps a picker index to an offset.
     */
    @Override
    public void onValueChange(NumberPickerView numberPickerView, int oldVal, int newVal) {
        int offset;
        switch (variant) {
            case 5: {
                UnitPickerDialog this$0 = (UnitPickerDialog) this.target;
                // Takes the display label at newVal from the unitPicker view, so newVal must lie
                // within its displayed values.
                String str = ((NumberPickerView) this$0.findViewById(R.id.unitPicker)).getDisplayedValues()[newVal];
                this$0.unitName = str;
                // Index 0 gives unit 0 and any other index gives 1. For example, newVal 2 also
                // yields 1.
                this$0.unit = newVal == 0 ? 0 : 1;
                return;
            }
            default: {
                OffsetPickerDialog this$02 = (OffsetPickerDialog) this.target;
                // Indices 0 to 4 map to -10, -5, 0, 5 and 10. For example, newVal 3 sets offset 5,
                // and an index outside that range gives 0.
                switch (newVal) {
                    case 0:
                        offset = -10;
                        break;
                    case 1:
                        offset = -5;
                        break;
                    case 2:
                        offset = 0;
                        break;
                    case 3:
                        offset = 5;
                        break;
                    case 4:
                        offset = 10;
                        break;
                    default:
                        offset = 0;
                        break;
                }
                this$02.offset = offset;
                return;
            }
        }
    }

    /**
     * Variant 7 clears dropped-event records. Any other variant reschedules stored events.
     */
    @Override
    public Object execute() {
        switch (variant) {
            case 7: {
                LogEventStore store = (LogEventStore) ((UploadScheduler) this.target).eventStore;
                SQLiteDatabase database = store.getDatabase();
                // Both statements share one transaction. If either throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls both back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Stores the store clock's current time as the last metrics upload time.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            // Every event context returned for StoreQuery(3) is passed to the scheduler with 1 and
            // false.
            default: {
                WorkRestorer restorer = (WorkRestorer) this.target;
                for (EventContext context : (Iterable<EventContext>) ((LogEventStore) restorer.eventStore).query(new StoreQuery(3))) {
                    ((EventScheduler) restorer.scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Stores the ready native ad on the holder chosen by variant: 22, 25 and 26 each map to their
     * own type, and any other variant to NativeAdBanner.
     */
    @Override
    public void onAdReady(LoadedNativeAd ad) {
        switch (variant) {
            case 22:
                ((NativeAdSlot) this.target).nativeAd = ad;
                return;
            case 25:
                ((NativeAdCard) this.target).nativeAd = ad;
                return;
            case 26:
                ((NativeAdPanel) this.target).nativeAd = ad;
                return;
            default:
                ((NativeAdBanner) this.target).nativeAd = ad;
                return;
        }
    }

    // Removes the first registered occurrence of the target listener
    public void unregister() {
        // Builds a new list rather than editing in place, then swaps the shared reference while
        // holding the registry lock. Code still iterating the old list is not disturbed. Only the
        // first equal element is dropped, so [A, B, A] minus A becomes [B, A]. If there is no
        // match, the copy is identical.
        RegisteredListener listener = (RegisteredListener) this.target;
        synchronized (ListenerRegistry.lock) {
            Iterable listeners = (Iterable) ListenerRegistry.listeners;
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(listeners, 10));
            boolean removed = false;
            for (Object o : listeners) {
                boolean keep = true;
                if (!removed && Checks.equal(o, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    list.add(o);
                }
            }
            ListenerRegistry.listeners = list;
        }
    }

    /**
     * Derives the vsync period in nanoseconds from the display refresh rate.
     */
    public void onDisplayChanged(Display display) {
        FrameReleaseTimer timer = (FrameReleaseTimer) this.target;
        // At 60 Hz the duration is (long)(1E09 / 60) = 16666666 ns, and the offset is 16666666 *
        // 80 / 100 = 13333332 ns. The multiplication happens before the division, to keep integer
        // precision.
        if (display != null) {
            // Offset is 80% of the vsync period
            timer.vsyncOffsetNs = (timer.vsyncDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
            return;
        }
        // Without a display, both fields receive the same sentinel value and a warning is logged.
        PlayerLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        timer.vsyncDurationNs = -9223372036854775807L;
        timer.vsyncOffsetNs = -9223372036854775807L;
    }

    /**
     * Reacts to a StatusInfo status on a MatchRequest. Status -1 invokes the callback with TRUE.
     * Status 0 requests an app update and then invokes it with FALSE; both need a pending request,
     * a non-zero mode and a delegate. Status 1 invokes FALSE whenever a delegate exists. Other
     * statuses do nothing.
     */
    @Override
    public void onEvent(Object obj) {
        MatchRequest matchRequest = (MatchRequest) this.target;
        StatusInfo info = (StatusInfo) obj;
        App app = AppHolder.app;
        info.toString();
        int status = info.status;
        if (status != -1) {
            if (status != 0) {
                // Status 1 clears pending but ignores mode, so the FALSE callback fires even when
                // mode is 0.
                if (status == 1) {
                    if (matchRequest.pending) {
                        matchRequest.pending = false;
                    }
                    AdaptiveCallbackDelegate adaptiveCallbackDelegate = (AdaptiveCallbackDelegate) matchRequest.delegate;
                    if (adaptiveCallbackDelegate != null) {
                        TagLogger.tag(StringUtils.resolve("", ""))
                                .log(StringUtils.resolve("", ""));
                        ((ResultCallback) adaptiveCallbackDelegate.callback).invoke(Boolean.FALSE);
                        return;
                    }
                }
            } else if (matchRequest.pending) {
                // Pending is cleared before the mode check, so a repeated status 0 event does
                // nothing.
                matchRequest.pending = false;
                int mode = matchRequest.mode;
                if (mode != 0) {
                    AdaptiveCallbackDelegate adaptiveCallbackDelegate2 = (AdaptiveCallbackDelegate) matchRequest.delegate;
                    if (adaptiveCallbackDelegate2 != null) {
                        // The logged flag is true only for mode 2; it is only logged and does not
                        // change the result.
                        boolean flag = mode == 2;
                        TagLogger.tag(StringUtils.resolve("", ""))
                                .debug(StringUtils.resolve("", "") + flag);
                        AppUpdateManager.requestUpdate();
                        ((ResultCallback) adaptiveCallbackDelegate2.callback).invoke(Boolean.FALSE);
                        return;
                    }
                }
            }
        } else if (matchRequest.pending) {
            // Same guard as status 0, but without an update request, and the callback receives
            // TRUE.
            matchRequest.pending = false;
            int mode = matchRequest.mode;
            if (mode != 0) {
                AdaptiveCallbackDelegate adaptiveCallbackDelegate3 = (AdaptiveCallbackDelegate) matchRequest.delegate;
                if (adaptiveCallbackDelegate3 != null) {
                    boolean flag = mode == 2;
                    TagLogger.tag(StringUtils.resolve("", ""))
                            .debug(StringUtils.resolve("", "") + flag);
                    ((ResultCallback) adaptiveCallbackDelegate3.callback).invoke(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Variant 2 selects an option in a list dialog. Other variants toggle a weekday in a
     * WeekDaySelectLayout.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (variant) {
            case 2: {
                OptionListDialog this$0 = (OptionListDialog) this.target;
                this$0.selectedIndex = i;
                // The index is stored first, so if the lookup throws, selectedIndex changes while
                // selectedValue keeps its previous value. The adapter is refreshed either way.
                try {
                    this$0.selectedValue = ((OptionItem) this$0.options.get(i)).value;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            // Collects the currently selected days to decide whether this tap may deselect one.
            default: {
                WeekDaySelectLayout layout = (WeekDaySelectLayout) this.target;
                ArrayList days = layout.dayList;
                ArrayList selected = new ArrayList<>();
                int size = days.size();
                int index = 0;
                while (index < size) {
                    Object o = days.get(index);
                    index++;
                    if (((WeekDayItem) o).selected) {
                        selected.add(o);
                    }
                }
                // With only Monday selected, tapping Monday is ignored, while tapping Tuesday
                // selects it. Accepted toggles refresh that row and report the layout's reminder
                // to the listener, if one is set.
                WeekDayItem item = (WeekDayItem) days.get(i);
                // At least one day has to stay selected
                if (selected.size() > 1 || !item.selected) {
                    item.selected ^= true;
                    days.set(i, item);
                    baseQuickAdapter.notifyItemChanged(i);
                    if (layout.onSelectChangeListener != null) {
                        layout.onSelectChangeListener.invoke(layout.getReminder());
                    }
                }
                return;
            }
        }
    }

    /**
     * Handles four toolbar actions on the workout instruction screen, tracking an event for each.
     * An unmatched id does nothing.
     */
    @Override
    public void onMenuItemSelected(MenuItem item) {
        WorkoutInstructionActivity activity = (WorkoutInstructionActivity) this.target;
        KProperty[] properties = WorkoutInstructionActivity.$$delegatedProperties;
        int itemId = item.getItemId();
        if (itemId == R.id.action_workout_settings) {
            TrackerConfig config = EventTracker.config;
            String event = StringUtils.resolve("", "");
            String first;
            String second;
            if (PlanUtils.isBuiltInPlan(activity.getPlanId())) {
                first = "";
                second = "";
            } else {
                first = "";
                second = "";
            }
            EventTracker.track(event, StringUtils.resolve(first, second));
            EventTracker.trackScreen(activity.getScreenName(), StringUtils.resolve("", ""), null, null, 28);
            // The flag is set before the settings screen starts, so it is already true when this
            // activity resumes.
            activity.settingsOpened = true;
            SettingsLauncher.start(0, activity);
            return;
        }
        if (itemId == R.id.action_plan_info) {
            TrackerConfig config = EventTracker.config;
            EventTracker.track(StringUtils.resolve("", ""), String.valueOf(PlanUtils.planCode(activity.getPlanId())));
            // Pro plans open a preview with only the plan id. Other plans open the free detail
            // dialog with the plan id and level.
            if (PlanUtils.isProPlan(activity.getPlanId())) {
                Pair[] extras = new Pair[1];
                String key = StringUtils.resolve("", "");
                Long planId = activity.getPlanId();
                extras[0] = new Pair(key, planId);
                AnkoInternals.internalStartActivity(activity, ProPlanPreviewDialog.class, extras);
                return;
            }
            Pair[] extras = new Pair[2];
            String key = StringUtils.resolve("", "");
            Long planId = activity.getPlanId();
            extras[0] = new Pair(key, planId);
            String levelKey = StringUtils.resolve("", "");
            Integer level = activity.getLevel();
            extras[1] = new Pair(levelKey, level);
            AnkoInternals.internalStartActivity(activity, FreePlanDetailDialog.class, extras);
            return;
        }
        if (itemId == R.id.action_change_level) {
            TrackerConfig config = EventTracker.config;
            EventTracker.track(StringUtils.resolve("", ""), StringUtils.resolve("", ""));
            LevelChanger.showLevelDialog(activity, activity.getPlanId(), true, activity.getLevel(), null, null, 1768);
            return;
        }
        // Editing is offered only for built-in plans that canEditWorkout allows; otherwise the
        // click is ignored.
        if (itemId == R.id.action_edit_workout && PlanUtils.isBuiltInPlan(activity.getPlanId()) && activity.canEditWorkout()) {
            TrackerConfig config = EventTracker.config;
            EventTracker.trackEvent(StringUtils.resolve("", ""));
            ActivityCompanion launcher = EditWorkoutActivity.launcher;
            long planId = activity.getPlanId();
            int day = activity.getDay();
            int level = activity.getLevel();
            Intent intent = new Intent(activity, EditWorkoutActivity.class);
            intent.putExtra(StringUtils.resolve("", ""), planId);
            intent.putExtra(StringUtils.resolve("", ""), day);
            intent.putExtra(StringUtils.resolve("", ""), level);
            // Request code 300 identifies this launch when the result comes back.
            activity.startActivityForResult(intent, 300);
        }
    }

    /**
     * Only the reset-goal item opens a dialog, but true is returned for every item, so no click
     * reaches other handlers.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        WeightRecordActivity this$0 = (WeightRecordActivity) this.target;
        int stable = WeightRecordActivity.DEFAULT_STATE;
        if (item.getItemId() == R.id.action_reset_goal) {
            // Each read of the health data adapter is preceded by a check that throws through
            // Checks.throwUninitialized if it was never set.
            if (HealthDataHelper.dailyHealthDataAdapter == null) {
                Checks.throwUninitialized("dailyHealthDataAdapter");
                throw null;
            }
            double goal = UserSettings.getGoalWeight();
            if (HealthDataHelper.dailyHealthDataAdapter == null) {
                Checks.throwUninitialized("dailyHealthDataAdapter");
                throw null;
            }
            int unit = UserSettings.store.getWeightUnit();
            // The dialog starts from the current goal weight and unit. onGoalSet receives a
            // StatementHolder bound to this activity.
            WeightGoalPickerDialog2 weightGoalPickerDialog2 = new WeightGoalPickerDialog2(this$0, goal, unit);
            weightGoalPickerDialog2.onGoalSet = new StatementHolder(this$0, 26);
            weightGoalPickerDialog2.show();
        }
        return true;
    }

    /**
     * Passes the registrar target and the container to StorageRegistrar.a and returns its result.
     */
    @Override
    public Object create(DependencyContainer container) {
        return StorageRegistrar.a((StorageRegistrar) this.target, container);
    }

    /**
     * Builds an open helper for the configured database name, with the target as context.
     */
    @Override
    public OpenHelper createOpenHelper(OpenHelperConfig config) {
        Context context = (Context) this.target;
        String str = config.name;
        OpenHelperCallback callback = config.callback;
        // A null or empty name is rejected: the error is reported and null is returned, so callers
        // must handle a null helper.
        if (str != null && str.length() != 0) {
            return new FrameworkOpenHelper(context, str, callback, true, true);
        }
        ActionMetaState.reportError("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }
}
