package unnamed

import android.app.ProgressDialog

import androidx.core.lg.sync.FileSyncUserDataWorker
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.work.CoroutineWorker

import com.zaldadex.adjustdifficult.ui.AdjustDiffAskActivity
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import com.zaldadex.workout.debuglab.DebugActivity
import com.zaldadex.workout.framework.db.PlanStatus
import com.google.code.health.UserWeightInfo

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.adjustlevel.LevelAdjustPreviewActivity
import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity
import evbevex.workoutplanner.weightloss.feature.workouts.ClassicAdapter

import java.util.ArrayList
import java.util.HashSet

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private suspend fun loadAndEmitCount(flow: CountFlowHolder) {
    val result = withContext(Dispatchers.IO, IoTask(2, null, 10)) as CountResult
    flow.countFlow.emit(result.count)
}

suspend fun adjustDiffAskCase(t: AdjustDiffAskActivity) {
    try {
        t.dismissLoading()
        val show = ProgressDialog.show(t, null, t.getString(2131952314));
        t.loadingDialog = show; show.setCancelable(true)
        val level = t.getSelectedLevel()
        t.adjustType
        AdjustDiffUtil.Companion.adjust(level, t)
    } catch (e: Exception) {
        return e.printStackTrace()
    }
    try {
        t.dismissLoading()
        AppState.adjustListener?.let {
            val string = t.getString(2131952635)
            ToastUtils.show(t, string)
        }
        t.finish()
    } catch (e: Exception) {
        return e.printStackTrace()
    }
}

suspend fun resultFlowCase(t: ResultPage) {
    val source = ResultFlows.create(ResultProvider(t, 6))
    val mapper = ResultMapper(t, null, 5)
    val mapped = source.mapLatest(mapper)
    mapped.collect(ResultCollector(t, 0))
}

suspend fun countSourceCase(t: CountSource): Any? = t.load(1)

suspend fun classicAdapterCase(t: ClassicWorkoutsPage) {
    val workoutAdapter = withContext(Dispatchers.IO, ClassicWorkoutsTask(t, null, 0)) as List<Nothing>
    (t.adapter as ClassicAdapter).setNewData(workoutAdapter)
}

suspend fun workerCase(t: CoroutineWorker) {
    val future = t.future
    try { future.set(t.doWork()) } catch (th: Throwable) { future.setException(th) }
}

suspend fun levelCase(t: LevelViewModel) {
    val state = t.savedState
    val longValue = (state.get(Strings.concat("", "")) as Long?) ?: 0L
    val intValue = (state.get(Strings.concat("", "")) as Int?) ?: 1
    val list = withContext(Dispatchers.IO, LevelLoadTask(intValue, t, longValue, null)) as List<*>
    t.setState(LevelState(0, list))
}

suspend fun dailyDrinkCase(t: DailyDrinkView) {
    withContext(Dispatchers.IO, ContextTask(t.context, null, 1))
    t.refresh(true)
}

suspend fun weightCase(t: WeightController) {
    withContext(Dispatchers.Main, WeightUiTask(t, withContext(Dispatchers.IO, IoTask(2, null, 4)) as UserWeightInfo, null, 6))
}

suspend fun dayStreakControllerCase(t: DayStreakController) {
    DayStreakController.prepare(t)
    withContext(Dispatchers.Main, TargetTask(t, null, 3))
}

fun dayStreakCase(t: DayStreakActivity, s: Int) {
    val xm: Pair<String, String>
    if (s > 1) { val s1 = t.getString(2131952207); val s2 = t.getString(2131951710, s.toString()); xm = Pair(s1, s2) }
    else { val s3 = t.getString(2131952505); val s2 = t.getString(2131951709); xm = Pair(s3, s2) }
    val (string, string2) = xm
    val binding = t.binding(); val clBg = binding.clBg; val bg2 = binding.bg2
    val poppinBoldTv = binding.poppinBoldTv; binding.titleTv.text = string
    poppinBoldTv.text = SpanUtils.colorize(t.getColor(R.color.level_1_bg), string2)
    if (s <= 0) { poppinBoldTv.visibility = 8; bg2.visibility = 8; clBg.visibility = 8 }
    else { poppinBoldTv.visibility = 0; bg2.visibility = 0; clBg.visibility = 0 }
}

suspend fun progressCase(t: ProgressPage) { withContext(Dispatchers.IO, TargetTask(t, null, 4)) }

suspend fun debugActivityCase(t: DebugActivity) { withContext(Dispatchers.IO, TargetTask(t, null, 5)); t.refresh() }

suspend fun planListCase(t: PlanListPage) {
    val debugActivity = t.host as DebugActivity
    val planStatusList = PlanStatusStore.getAll(debugActivity, true)
    val filtered = planStatusList.filter { OneToManyRouteProvider.oneToOneRate(it.planId) }
    if (filtered.isEmpty()) return
    val items = filtered.sortedWith(PlanStatusComparator(11))
    // keep only the first status of each plan
    val seen = HashSet<Long>()
    val distinctItems = ArrayList<PlanStatus>()
    for (item in items) { if (seen.add(item.planId)) distinctItems.add(item) }
    val result = ArrayList<PlanListItem>(distinctItems.size)
    for (item in distinctItems) {
        val planId = item.planId % 100000L
        val actionNames = PlanNames.all()
        val actionName = actionNames[planId.toInt() - 1].toString()
        val planId1 = item.planId
        val dayStreakExpired = AdjustDiffUtil.Companion.getLevel(debugActivity, planId1)
        val abtestPlanValue = AdjustDiffUtil.Companion.getLevelCount(debugActivity, item.planId)
        val abtestPlanIndex = AdjustDiffUtil.Companion.getDefaultLevel(item.planId)
        result.add(PlanListItem(abtestPlanIndex, dayStreakExpired, abtestPlanValue, item.planId, actionName))
    }
    t.items = result
    withContext(Dispatchers.Main, PlanListUiTask(t, null))
}

suspend fun progressListCase(t: ProgressListPage) {
    val planStatusList = PlanStatusStore.getAll(t.host as DebugActivity, true)
    if (planStatusList.isEmpty()) return
    val items = planStatusList.sortedWith(PlanStatusComparator(12))
    // keep only the first status of each plan
    val seen = HashSet<Long>()
    val distinctItems = ArrayList<PlanStatus>()
    for (item in items) { if (seen.add(item.planId)) distinctItems.add(item) }
    val result = ArrayList<ProgressListItem>(distinctItems.size)
    for (item in distinctItems) {
        val planId = item.planId % 100000L
        val actionNames = PlanNames.all()
        val actionName = actionNames[planId.toInt() - 1].toString()
        val totalDays = if (planId == 7L) 28 else if (planId == 10L) 60 else 30
        val dayStreakList = OneToManyRouteProvider.workoutType(item.id)
        val planId2 = item.planId
        val totalDays2 = if (planId2 % 100000L == 7L) 28 else if (planId2 % 100000L == 10L) 60 else 30
        // last day that has any recorded progress
        var currentDay = 0
        for (day in 0 until totalDays2) {
            val dayStreakList2 = OneToManyRouteProvider.workoutKey(dayStreakList, planId2); val dayProgress = DayProgressStore.get(day, dayStreakList2)
            val progress = dayProgress.progress; val totalActionCount = dayProgress.totalActionCount
            if (progress > 0 || (totalActionCount > 0 && dayProgress.saveTime > 0L)) { currentDay = day }
        }
        val item2 = ProgressListItem(actionName, item.planId, currentDay, totalDays, item)
        result.add(item2)
    }
    t.items = result
    withContext(Dispatchers.Main, ProgressListUiTask(t, null))
}

suspend fun disWorkoutCase(t: DisWorkoutInstructionActivity) {
    val isConnect = NetworkUtils.isConnected(t)
    if (!isConnect) { DisWorkoutInstructionActivity.openWorkout(t); return }
    try {
        t.dismissLoading();
        val show = ProgressDialog.show(t, null, t.getString(2131952314))
        t.loadingDialog = show; show?.setCancelable(true)
        t.loadingDialog?.setOnCancelListener(LoadingCancelListener())
    } catch (e: Throwable) { e.printStackTrace() }
    // waits until an interstitial ad is ready or the request finishes
    val intValue = suspendCancellableCoroutine<Int> { cont ->
        AdFlags.dismissed = false
        if (InterstitialAds.isReady(t)) {
            if (cont.isActive) cont.resume(0)
        } else {
            InterstitialAds.pendingRequest = PendingAdRequest(9, cont, t, false)
            synchronized(InterstitialAds) {
                if (InterstitialAds.isReady(t)) {
                    val pending = InterstitialAds.pendingRequest
                    if (pending != null) {
                        val waiting = pending.continuation as CancellableContinuation<Int>
                        if (waiting.isActive) waiting.resume(0)
                    }
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastRequestTime = InterstitialAds.lastRequestTime
                    if (lastRequestTime != 0L && currentTimeMillis - lastRequestTime > AdConfig.getExpireTime(t)) {
                        InterstitialAds.release(t, true)
                    }
                    val listener = AdListenerAdapter(InstructionAdCallback(t))
                    InterstitialAds.loader = AdLoader(1)
                    AdTracker.register(t, listener)
                    InterstitialAds.loader?.load(t, listener, false)
                    InterstitialAds.lastRequestTime = System.currentTimeMillis()
                }
            }
        }
    }
    if (intValue == -1) { t.dismissLoading(); DisWorkoutInstructionActivity.openWorkout(t); return }
    val isShowing = t.loadingDialog?.isShowing
    if (isShowing != true) { DisWorkoutInstructionActivity.openWorkout(t) }
    else {
        t.lifecycle.withResumed { t.lifecycleScope.launch(block = OpenWorkoutTask(t, intValue, null)) }
    }
}

suspend fun pauseViewCase(t: PauseViewController) {
    delay(200L)
    val view = t.pauseView
    if ((view == null || view.visibility != 0) && t.autoSaveProgress) {
        t.pauseView?.visibility = 0
        UserPrefs.pauseViewShown = true
    }
}

suspend fun exerciseInfoCase(t: ExerciseInfoPage) {
    var id = ActionSettings.frameType
    if (id == 1 && ActionIds.specialIds.contains(t.getActionId())) id = 0
    val frames = ActionFrameLoader.load(t.getActionId(), id, 4)
    val playView = t.actionPlayView
    if (frames == null) { (playView.a)?.placeholderView?.visibility = 0; ExerciseInfoPage.loadFrames(t) }
    else { playView.d(frames) }
}

suspend fun actionCase(t: ActionPage) { withContext(Dispatchers.IO, TargetTask(t, null, 9)) }

suspend fun premiumCase(t: PremiumPage) { FlowUtils.collectEach(MappedFlow(PremiumState.status, 2), TargetTask(t, null, 11)) }

suspend fun syncCase(t: FileSyncUserDataWorker) { t.setWorkProgress(100) }

suspend fun refreshPageCase(t: RefreshPage) { withContext(Dispatchers.IO, TargetTask(t, null, 12)) }

suspend fun flowCase(t: Flow<*>) {
    t.collect()
}

suspend fun billingCase(t: BillingRequest) { try { BillingHolder.client?.refresh(t) } catch (tp: BillingException) { tp.toString() } }

suspend fun guideIapCase(t: GuideIapActivity) {
    t.dismissLoading()
    val dialog = ProgressDialog.show(t, null, t.getString(2131952314))
    t.loadingDialog = dialog
    dialog?.setCancelable(true)
    IapLoader.preload(t)
    delay(2000L)
    t.dismissLoading()
    try {
        if (FlagStorage.has("evbevex.workoutplanner.weightloss.annual")
            && FlagStorage.has("evbevex.workoutplanner.weightloss.lifetime")
            && FlagStorage.has("evbevex.weightloss.year")
            && FlagStorage.has("evbevex.weightloss.month")
            && !SubscriptionManager.isSubscribed()) {
            val debugFragment = IapGuideStep(t, 17)
            debugFragment.start()
        } else {
            t.goNext()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

suspend fun refresherCase(t: DataRefresher) {
    t.refresh()
}

suspend fun preferenceDataCase(t: PreferenceRepository): Any? {
    val data = t.dataStore.data
    val first = FlowUtils.firstOrNull(data) as StoredPreferences?
    return if (first != null) first.asMap() else EmptyValues.instance
}

fun levelPreviewCase(t: LevelAdjustPreviewActivity, s: Int) {
    val isUp1 = s == 1
    val icBg = if (isUp1) R.drawable.ic_adjust_level_plus else R.drawable.ic_adjust_level_minus
    val adjust = if (isUp1) 2131952131 else 2131952755
    val adjustDesc = if (isUp1) 2131952199 else 2131952198
    val color = t.getColor(if (isUp1) R.color.color_d44848 else R.color.color_385DCF)
    val string = t.getString(adjust); val string2 = t.getString(adjustDesc)
    val spannableString = SpanUtils.colorize(color, string2)
    val format = t.getString(2131951917, Strings.concat("", ""))
    val builder = StringBuilder()
    StringBuilders.appendAll("", "", format, builder)
    val string3 = t.getString(2131952471, StringBuilders.appendAndBuild(builder, "", ""))
    val spannableString2 = SpanUtils.colorize(color, string3)
    val binding = t.binding()
    binding.titleTv.text = string; binding.descTv.text = spannableString; binding.tipTv.text = spannableString2
    binding.levelView.setRvBackground(color); ImageUtils.setImage(binding.iconIv, icBg)
}

suspend fun loaderCase(t: LoaderHolder): Any? = t.loader.load()

suspend fun guideGeneratingCase(t: NewUserGuideGeneratingActivity) {
    GuideGenerator.instance.generate(t)
}
