/*
 * Runs one of many unrelated behaviours through a single invoke(arg) entry point, chosen by the
 * integer caseId. Each branch casts the two stored objects (operand, value) and the call-time
 * argument to the types it expects. The branches cover view updates, database inserts, a
 * bound-statement execution, copies of immutable state, ad-event forwarding and callback
 * composition. Branch 15 creates a new CaseRunner with caseId 16 and registers it as a throttled
 * click handler, so those two cases work together across calls. A mismatched object for a given
 * caseId fails with a ClassCastException at invoke time, not at construction.
 */
package unnamed

import android.app.Activity
import android.app.dly.detail.workouts.adapter.HistoryMultiAdapter
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylalor.workouthelper.vo.ActionListVo
import com.zaldadex.workout.data.model.RecentWorkout

import com.zaldadex.workout.framework.model.FineAdjustmentData
import com.zaldadex.workout.waterplan.data.WaterRecord
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ej
import com.inmobi.media.Hd
import com.inmobi.media.Jg
import com.moloco.sdk.publisher.createAdInfo

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.daily.MyHistoryListAdapter
import evbevex.workoutplanner.weightloss.feature.main.PlanAdapter
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.functions.Function0

/** Runs one of several callbacks, picked by [caseId], on the two captured objects and the argument. */
class CaseRunner(@JvmField val caseId: Int, @JvmField val operand: Any?, @JvmField val value: Any?): ResultFunction {

    /**
     * Builds a case-2 runner. The items become operand, the numbers to bind, and the name becomes
     * value, the SQL text, which matches the casts that branch performs.
     */
    constructor(name: String, items: List<*>): this(2, items, name)

    /**
     * Returns Unit unless a branch has its own result: an insert result, a copied state, a built
     * View or a helper's return value. The three fields are read-only, so repeated calls reuse the
     * same captured objects.
     */
    override fun invoke(arg: Any?): Any? {
        // Only branch 2 uses this bind position, and it starts at 1, so the first list element
        // binds to parameter 1.
        var i = 1
        val unit = Unit
        when (caseId) {
            0 -> {
                (operand as TextView).setText((value as String) + " " + (arg as Int) + "%")
                return unit
            }
            1 -> {
                val dao = operand as FineAdjustmentDao
                val data = value as FineAdjustmentData
                val db = arg as MediaSourceBase
                // Inserts the captured record through the DAO's insert adapter on the database
                // supplied at call time, and returns the adapter's result unchanged.
                return dao.insertAdapter.insert(db, data)
            }
            2 -> {
                val sql = value as String
                val list = operand as List<*>
                val db = arg as MediaSourceBase
                // The statement is prepared on every call, so one runner can run against different
                // databases.
                val statement = db.prepare(sql)
                // The finally block closes the statement even when a bind or the step throws.
                try {
                    // Binds elements in list order, with positions counting from 1: [7, 9] binds 7
                    // to parameter 1 and 9 to parameter 2. Each element is narrowed with toLong,
                    // so a fraction is dropped. An empty list runs the statement with no bindings.
                    for (number in list as List<Number>) {
                        statement.bindLong(i, number.toLong())
                        i += 1
                    }
                    // A single step runs the statement once.
                    statement.step()
                } finally {
                    statement.close()
                }
                return unit
            }
            3 -> {
                val flags = operand as AdFlags
                val selected = value as SelectedOption
                val state = arg as ScreenState
                // The same operand object is cast to both AdFlags and AdInfo, so it must implement
                // both types.
                val adInfo = flags as AdInfo
                // Builds the result from the state passed at call time, the ad info's currentValue
                // and the selected option, and passes the trailing 215 to copyOf as given.
                return ScreenState.copyOf(state, false, adInfo.currentValue, null, selected.option, null, null, 215)
            }
            4 -> {
                // Whatever completion cause arrives, including null, the pending runnable is
                // removed from the host's handler, so it will not run after this call.
                val host = operand as DelayedTaskHost
                val runnable = value as SwitchRunnable
                val cause = arg as Throwable?
                host.handler.removeCallbacks(runnable)
                return unit
            }
            // Cases 5 to 7 differ only in the type of value, which picks the Hd.a overload that
            // receives the native ad.
            5 -> {
                return Hd.a(operand as Hd, value as InMobiAdRequestStatus, arg as InMobiNative)
            }
            6 -> {
                return Hd.a(operand as Hd, value as AdMetaInfo, arg as InMobiNative)
            }
            7 -> {
                return Hd.a(operand as Hd, value as com.inmobi.media.sm, arg as InMobiNative)
            }
            8 -> {
                // The first callback is optional and runs first. The second always runs afterwards
                // with the same argument, so two handlers act as one.
                val first = operand as ResultFunction?
                val second = value as ResultFunction
                if (first != null) {
                    first.invoke(arg)
                }
                second.invoke(arg)
                return unit
            }
            9 -> {
                val adapter = operand as MyHistoryListAdapter
                val holder = value as HistoryMultiAdapter.HistoryMultiViewHolder
                val view = arg as ImageView
                val listener = adapter.iconClickListener
                if (listener != null) {
                    // Converts the holder's layout position to a data index by subtracting the
                    // header count. With one header, a holder at position 3 reports index 2.
                    // Nothing happens when no listener is set.
                    listener.onIconClick(view, holder.layoutPosition - adapter.headerLayoutCount)
                }
                return unit
            }
            10 -> {
                val fragment = operand as PagedListFragment
                val list = value as ArrayList<*>
                val target = arg as PagedListFragment
                val defaultIndex = PagedListFragment.DEFAULT_INDEX
                // When the fragment is not added or has no RecyclerView, the whole update is
                // skipped, setNewData included.
                if (fragment.isAdded()) {
                    val recyclerView = fragment.recyclerView
                    if (recyclerView != null) {
                        // Scrolls to the top before the data is replaced.
                        recyclerView.scrollToPosition(0)
                        // Load-more is switched on only when at least five items arrive. A list of
                        // 4 leaves the earlier load-more setting untouched.
                        if (list.size >= 5) {
                            fragment.getListAdapter().setEnableLoadMore(true)
                            fragment.getListAdapter().setOnLoadMoreListener(PagedLoadMoreListener(fragment, 1), recyclerView)
                        }
                        fragment.getListAdapter().setNewData(list)
                    }
                }
                return unit
            }
            // Resets the plan identified by snapshot.timestamp and refreshes the UI. When arg is
            // false, it continues on to the plan preview and the subscription check.
            11 -> {
                val snapshot = operand as PlanSnapshot
                val fragment = value as PlanFragment
                val booleanValue = arg as Boolean
                val helper: AppMiscHelper = PlanFragment.helper
                val planId = snapshot.timestamp
                val builder = StringBuilder()
                // Writes the plan id into a builder and finishes it into the event text that is
                // logged below.
                LongAppender.appendTo(planId, "", "", builder)
                val event = BuilderHelper.finish(builder, "", "")
                val app = AppHolder.app
                // Logging is handed to the launch helper with GlobalScope and Dispatchers.IO, and
                // only when an app instance exists.
                if (app != null) {
                    val dispatcher = Dispatchers.Default
                    val context = Dispatchers.IO
                    val logEvent = LogEvent(app, true, true, event, null)
                    CoroutineBuilders.launch(GlobalScope, context, logEvent, 2)
                }
                // Resets the stored progress first. Then the matching recent-workout record, if
                // there is one, is set to progress 0 and day 0, stamped with the current time and
                // saved.
                PlanProgressStore.reset(planId)
                val workout = RecentWorkoutStore.find(planId)
                if (workout != null) {
                    workout.progress = 0.0f
                    workout.day = 0
                    workout.lastTime = System.currentTimeMillis()
                    RecentWorkoutStore.save(workout)
                }
                val value = fragment.planAdapterHolder.value
                val planAdapter: PlanAdapter = value as PlanAdapter
                // The adapter and controller refresh come after the store updates, so anything
                // they reload already includes the reset.
                planAdapter.notifyDataSetChanged()
                val controller = fragment.getPlanController()
                (controller as PlanController).refresh(fragment.requireActivity())
                val label: String = fragment.getString(2131952771)
                // The resource label is stored in a shared static field paired with an asterisk,
                // so it outlives this call.
                AdRequestBuilder.pendingLabel = TextPair("*", label)
                // A false argument continues to the preview and the subscription check. A true
                // argument stops after the reset and refresh.
                if (!booleanValue) {
                    AppUtils.startPlanPreview(fragment.requireActivity(), snapshot.timestamp)
                    val manager: IapManager = SplashActivity.instance
                    val activity: Activity = fragment.requireActivity()
                    IapManager.checkSubscriptionAndProceed(activity)
                }
                return unit
            }
            12 -> {
                // Cases 12 and 13 both copy the view model's current ActionListState. Case 12
                // supplies the property's token value and case 13 the chosen ActionListVo, each
                // with its own trailing argument to copyOf.
                val viewModel = operand as ActionSelectViewModel
                val property = value as PreferenceProperty
                return ActionListState.copyOf(viewModel.uiState.state.value as ActionListState, 0, (property as TokenHolder).value, null, null, 27)
            }
            13 -> {
                val viewModel = operand as ActionSelectViewModel
                val vo = value as ActionListVo
                return ActionListState.copyOf(viewModel.uiState.state.value as ActionListState, 0, null, null, vo, 15)
            }
            14 -> {
                val dao = operand as WaterRecordDao
                val record = value as WaterRecord
                val db = arg as MediaSourceBase
                // Follows the same insert pattern as case 1, applied to a water record.
                return dao.insertAdapter.insert(db, record)
            }
            // Binds a RecentWorkout to the recent card. It reveals the card if it is hidden, fills
            // in title, subtitle and icon, then attaches a click handler.
            15 -> {
                val binding = operand as FragmentWorkoutsBinding
                val fragment = value as WorkoutsFragment2
                val workout = arg as RecentWorkout
                val tabIndex = WorkoutsFragment2.DEFAULT_TAB_INDEX
                val card = binding.recentCard as PermissionGuideBinding
                val motionLayout = binding.motionLayout as MotionLayout
                val container = card.container as ConstraintLayout
                var title: String
                // 8 is View.GONE. The reveal block, with its scene change and child reloads, runs
                // only while the card is still gone, not on every update.
                if (container.getVisibility() == 8) {
                    container.setVisibility(View.VISIBLE)
                    motionLayout.t(R.xml.fragment_workouts_scene_recent)
                    val value = fragment.popularWorkoutsHolder.value
                    val classicAdapterLoader: ClassicAdapterLoader = value as ClassicAdapterLoader
                    // Each child reload is launched only if that fragment is currently added,
                    // using that fragment's own lifecycle scope.
                    if (classicAdapterLoader.isAdded()) {
                        CoroutineBuilders.launch(
                            FeatureFlags.lifecycleScopeOf(classicAdapterLoader),
                            null,
                            ReloadTask(classicAdapterLoader, null, 1),
                            3
                        )
                    }
                    val recent = fragment.recentWorkoutsHolder.value
                    val allWorkoutFragment: AllWorkoutFragment = recent as AllWorkoutFragment
                    if (allWorkoutFragment.isAdded()) {
                        CoroutineBuilders.launch(
                            FeatureFlags.lifecycleScopeOf(allWorkoutFragment),
                            null,
                            TaskContinuation(allWorkoutFragment, null, 1),
                            3
                        )
                    }
                    motionLayout.z()
                }
                val activity = fragment.requireActivity()
                val workoutId = workout.workoutId
                title = AppHelper2.workoutName(activity, workoutId)
                // For plan workouts, the title is combined with a day string built from
                // workout.day + 1, so a stored day of 0 is shown as 1.
                if (CollectorHandle.isPlanWorkout(workout.workoutId)) {
                    title = Errors.compose(
                        "",
                        "",
                        fragment.requireActivity().getString(2131951917, (workout.day + 1).toString()),
                        BuilderHelper.builderOf(title)
                    )
                }
                // When the fragment's binding is null, the text and icon updates are skipped, but
                // the click handler is still attached to the card captured earlier.
                val currentBinding = fragment.binding
                if (currentBinding != null) {
                    val picker = (currentBinding.recentCard as PermissionGuideBinding).content as PickerBinding
                    val titleView = picker.title as TextView
                    val subtitleView = picker.subtitle as TextView
                    titleView.setText(title)
                    val floatValue = workout.progress
                    val hostActivity = fragment.requireActivity()
                    val progressText: String = AssetUtils.formatProgress(hostActivity, floatValue, workout.lastTime)
                    val countText: String
                    // Plan workouts get no count text. Other workouts use one of two resource
                    // strings depending on whether workedCount exceeds 1, so a count of 1 or 0
                    // uses the second string.
                    if (CollectorHandle.isPlanWorkout(workout.workoutId)) {
                        countText = ""
                    } else {
                        countText = if (workout.workedCount > 1) {
                            fragment.requireActivity().getString(2131953162, workout.workedCount.toString())
                        } else {
                            fragment.requireActivity().getString(2131952506, workout.workedCount.toString())
                        }
                    }
                    // With count text present, the subtitle joins the progress text, a decoded
                    // string and the count. Otherwise it shows only the progress text.
                    if (countText.length > 0) {
                        subtitleView.setText(
                            BuilderHelper.builderOf(progressText).append(StringUtils.decode("", ""))
                                .append(countText).toString()
                        )
                    } else {
                        subtitleView.setText(progressText)
                    }
                    val iconView = picker.icon as ImageView
                    val imageActivity = fragment.requireActivity()
                    iconView.setImageResource(AppHelper2.workoutImage(imageActivity, workout.workoutId))
                }
                // Clicks are throttled to 600 ms and handled by a case-16 runner that captures
                // this workout and fragment, so a click opens the workout that was bound at this
                // point.
                AdEventTracker.setThrottledClick(card.clickArea as FrameLayout, 600L, CaseRunner(16, workout, fragment))
                return unit
            }
            // Logs an analytics event carrying the progress passed through formatNumber with 0. It
            // then opens the workout with its stored id, day and lastTime.
            16 -> {
                val workout = operand as RecentWorkout
                val fragment: BasePanelFragment = value as WorkoutsFragment2
                val layout = arg as FrameLayout
                val tabIndex = WorkoutsFragment2.DEFAULT_TAB_INDEX
                val tracker = AnalyticsLogger.tracker
                val event = StringUtils.decode("", "")
                AnalyticsLogger.log(
                    event,
                    BuilderHelper.builderOf(StringUtils.formatNumber(workout.progress, 0))
                        .append(StringUtils.decode("", ""))
                        .toString()
                )
                AppHelper2.openWorkout(
                    fragment.requireActivity(),
                    workout.workoutId,
                    workout.day,
                    workout.lastTime,
                    StringUtils.decode("", ""),
                    8
                )
                return unit
            }
            17 -> {
                // Reports a completed rewarded video to the listener, with ad info built by
                // createAdInfo from the ad object's field.
                val listener = operand as com.moloco.sdk.internal.publisher.g
                val ad = value as com.moloco.sdk.internal.publisher.f
                listener.onRewardedVideoCompleted(createAdInfo(ad.b))
                return unit
            }
            18 -> {
                val closeState = (operand as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p).g
                val callback = value as com.moloco.sdk.internal.publisher.b1
                val event = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // Three event values mark the close state. Because compareAndSet expects null,
                // only the first of them sets true and later ones leave the state unchanged.
                if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.e) {
                    val closed = true
                    closeState.compareAndSet(null, closed)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a) {
                    val closed = true
                    closeState.compareAndSet(null, closed)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.c) {
                    val closed = true
                    closeState.compareAndSet(null, closed)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.g) {
                    // The remaining known events are forwarded to the callback. An event of the c
                    // type passes along its own field.
                    callback.a(true)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.h) {
                    callback.c()
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.b) {
                    callback.a(false)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a) {
                    callback.b()
                } else if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) {
                    callback.a((event as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c).a)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f || event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d) {
                    // nothing to do for these events
                } else {
                    // Events not matched above go to noWhenBranchMatched, and this branch returns
                    // null instead of Unit.
                    ActionMetaState.noWhenBranchMatched()
                    return null
                }
                return unit
            }
            19 -> {
                val onDismiss = operand as Function0<*>
                val installer = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k?
                val text = arg as String
                // The dismiss callback always runs first. The text is passed on only when an
                // installer is present.
                onDismiss.invoke()
                if (installer != null) {
                    installer.a(text)
                }
                return unit
            }
            20 -> {
                val callback = operand as ResultFunction
                val holder = value as ValueHolder
                val info = arg as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                // The holder is updated before the callback runs, so code reached from the
                // callback already sees the new value.
                holder.value = info
                callback.invoke(info)
                return unit
            }
            21 -> {
                val current = operand as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                val callback = value as ResultFunction
                val node = arg as LayoutNodeWrapper
                // Converts the node's root position and size from pixels to dp by dividing by the
                // system display density. At density 2.0, x 300 px and width 600 px become 150 and
                // 300.
                val screen = current.a
                // The offset is truncated to an Int before the division, so 10.7 px counts as 10
                // px.
                val x = PackedOffset.getX(LayoutPositions.positionInRoot(node)).toInt() / Resources.getSystem().displayMetrics.density
                val y = PackedOffset.getY(LayoutPositions.positionInRoot(node)).toInt() / Resources.getSystem().displayMetrics.density
                val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x, y)
                // node.size holds the width in the upper 32 bits and the height in the lower 32
                // bits. For example, (400 shl 32) or 200 unpacks to width 400 and height 200.
                val height = (node.size and 0xffffffff).toInt() / Resources.getSystem().displayMetrics.density
                val width = (node.size shr 32).toInt() / Resources.getSystem().displayMetrics.density
                val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h(width, height)
                val updated =
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d(screen, position, size)
                // The callback fires only for a non-empty size, and only when the rebuilt value is
                // not equal to the current one, so an unchanged layout triggers nothing.
                if (height > 0 && width > 0 && updated != current) {
                    callback.invoke(updated)
                }
                return unit
            }
            22 -> {
                val factory = operand as Callback2
                val model = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m
                val context = arg as Context
                // The factory builds the view from the call-time context and the captured model.
                // The result must be a View, or the cast throws.
                return factory.invoke(context, model) as View
            }
            else -> {
                // Any caseId outside 0 to 22, negative values included, lands here and passes the
                // three objects to the ub.a helper.
                return com.inmobi.media.ub.a(
                    operand as com.inmobi.media.ub,
                    value as Jg,
                    arg as Ej
                )
            }
        }
    }

}
