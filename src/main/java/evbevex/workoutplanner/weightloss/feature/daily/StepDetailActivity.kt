/*
 * Shows a weekly step history as a RecyclerView of WeekWorkoutsInfo entries, loaded five weeks at
 * a time under a header that holds a step card and an empty-state view. buildWeekInfos walks back
 * week by week, from today or from before the last loaded week, to the week of the first stored
 * step record. It skips weeks without records and sums the steps of each day. After the signature
 * check, checkSignature wires the receiver, adapter, paging and header. onDestroy removes that
 * wiring. weekWorkoutsInfos is the same list object handed to the adapter, and loadMoreData reads
 * its last element to pick where the next page starts.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.zaldadex.workout.data.model.WorkoutsInfo
import com.zaldadex.pedometer.model.StepInfo
import com.github.mikephil.charting.charts.BarChart
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import unnamed.AppCharsets
import unnamed.AppSignatureUtil2
import unnamed.AttachStateListener
import unnamed.SystemBarDefaults as BarStyleResolver
import unnamed.BaseActivity
import unnamed.BindingMessageBuilder
import unnamed.DataObserver
import unnamed.EventMapper
import unnamed.HeaderPostRunnable
import unnamed.IndexedRunnable
import androidx.core.view.ViewCompat as InsetsCompat
import unnamed.LazyValue
import unnamed.ListenerHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.LocaleInfo
import unnamed.RecyclerViewBinding
import unnamed.SignatureVerifier3
import unnamed.StepDataHelper
import unnamed.StepDetailCallback
import unnamed.StringUtils
import unnamed.SystemBarsHelper
import androidx.activity.SystemBarStyle
import unnamed.ToolkitUtils
import unnamed.TroubleShootingHelper
import unnamed.ViewBinderFactory
import unnamed.ViewBindingDelegate
import unnamed.InsetsListener as WindowInsetsListener

class StepDetailActivity : BaseActivity() {

    val bindingDelegate = ViewBindingDelegate<RecyclerViewBinding>(
            0,
            ViewBinderFactory(1, 25)
    )
    val binding: RecyclerViewBinding by bindingDelegate
    private var broadcastReceiver: ListenerHelper? = null
    private var stepCardView: DailyStepView? = null
    var emptyView: View? = null
    private var mTroubleShootItem: MenuItem? = null

    /**
     * Built on first access, with a page of up to five weeks ending at today.
     */
    val weekWorkoutsInfos: MutableList<WeekWorkoutsInfo> by LazyValue<MutableList<WeekWorkoutsInfo>> {
        val firstItem = buildWeekInfos(null)
        ArrayList<WeekWorkoutsInfo>(firstItem)
    }

    /**
     * The adapter wraps weekWorkoutsInfos itself, so rows added through the adapter land in that
     * same list.
     */
    val stepAdapter: StepDetailAdapter by LazyValue {
        StepDetailAdapter(weekWorkoutsInfos)
    }
    private val attachStateListener = AttachStateListener(this)
    private val dataObserver = DataObserver(this)

    /**
     * When the launch intent carries one particular action, this starts SplashActivity with a
     * matching action and finishes. The layout id is still returned afterwards, and the system bar
     * styles are applied in both cases.
     */
    override fun getLayoutId(): Int {
        val barStyleResolver = BarStyleResolver.INSTANCE
        if (intent != null && intent.action != null && StringUtils.getAction(
                        this,
                        BindingMessageBuilder.decode("", "")
                ) == intent.action
        ) {
            val intent1 = Intent(this, SplashActivity::class.java)
            intent1.action = StringUtils.getAction(
                    this,
                    BindingMessageBuilder.decode("", "")
            )
            startActivity(intent1)
            finish()
        }

        SystemBarsHelper.setup(
                this,
                SystemBarStyle.auto(0, 0, barStyleResolver),
                SystemBarStyle.auto(0, 0, barStyleResolver)
        )
        return R.layout.activity_step_detail
    }

    override fun getPermissions(): Array<String> = arrayOf(BindingMessageBuilder.decode("", ""))

    override fun checkSignature() {
        app.promo.SignatureGuard.check(this)
        // Compares part of the app signature with the expected value, either fully or over a random prefix
        try {
            val signature = AppSignatureUtil2.getAppSignature(this)
            val flag = ""
            val signatureSub = signature.substring(427, 458)
            val charset = AppCharsets.defaultCharset
            val signatureBytes = signatureSub.toByteArray(charset)
            val flagBytes = flag.toByteArray(charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val end = AppSignatureUtil2.startClock.nextInt(0, signatureBytes.size / 2)
                var i = 0
                val result: Int
                while (true) {
                    if (i > end) {
                        result = 134217728
                        break
                    }
                    if (signatureBytes[i] != flagBytes[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    AppSignatureUtil2.exitProcess()
                }
            } else if (!Arrays.equals(flagBytes, signatureBytes)) {
                AppSignatureUtil2.exitProcess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppSignatureUtil2.exitProcess()
        }

        // The receiver is registered with LocalBroadcastManager for one action and unregistered in
        // onDestroy.
        broadcastReceiver = ListenerHelper(this, 7)
        val intentFilter = IntentFilter(BindingMessageBuilder.decode("", ""))
        LocalBroadcastHelper.getInstance(this@StepDetailActivity).registerReceiver(broadcastReceiver!!, intentFilter)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addOnChildAttachStateChangeListener(attachStateListener)
        stepAdapter.registerAdapterDataObserver(dataObserver)

        // buildWeekInfos returns at most five weeks, so a first page shorter than five means the
        // whole history is already loaded and paging stays off.
        if (weekWorkoutsInfos.size >= 5) {
            stepAdapter.setEnableLoadMore(true)
            stepAdapter.setOnLoadMoreListener(
                    { loadMoreData() },
                    binding.recyclerView
            )
        }
        binding.recyclerView.adapter = stepAdapter
        val rootView = LayoutInflater.from(this)
                .inflate(R.layout.layout_item_step, null)

        emptyView = rootView.findViewById(R.id.ly_empty)
        emptyView?.let {
            val monthTitle = it.findViewById<TextView>(R.id.tvMonthTitle)
            monthTitle?.text = ToolkitUtils.formatMonthYear(System.currentTimeMillis())
        }

        // This must run after emptyView is assigned. Otherwise the safe call leaves the empty
        // state untouched.
        updateEmptyView()

        stepCardView = rootView.findViewById<DailyStepView>(R.id.stepCardView)
        stepAdapter.setHeaderView(rootView)

        // post defers this work to a later turn of the main loop, after the header has been handed
        // to the adapter.
        rootView.post(HeaderPostRunnable(this, rootView, 0))

        // On large screens only the horizontal padding changes; the top and bottom padding are
        // kept.
        if (EventMapper.isLargeScreen(this)) {
            val padding = EventMapper.getHorizontalPadding(this)
            val recyclerView = binding.recyclerView
            recyclerView.setPadding(padding, recyclerView.paddingTop, padding, recyclerView.paddingBottom)
        }

        // Result code 0 is Activity.RESULT_CANCELED.
        setResult(0)
    }

    override fun setupToolbar() {
        InsetsCompat.setOnApplyWindowInsetsListener(binding.rootLayout, WindowInsetsListener(16))

        // The title is uppercased with LocaleInfo.locale, not the default locale.
        val stepHistory = getString(R.string.step_history).uppercase(LocaleInfo.locale)
        toolbar()?.title = stepHistory

        setupActionBar()
        // The menu is inflated after setupActionBar, and the trouble-shooting item is looked up
        // before its visibility is set.
        toolbar()?.inflateMenu(R.menu.step_detail)
        mTroubleShootItem = toolbar()?.menu?.findItem(R.id.action_trouble_shooting)
        updateTroubleShootingVisibility()
        toolbar()?.setOnMenuItemClickListener(StepDetailCallback(this, 1))
    }

    /**
     * On large screens this forces the chart's bar width to 0.12. It redraws only when the width
     * differs, so repeated calls cost nothing.
     */
    fun updateBarWidth(view: View) {
        if (EventMapper.isLargeScreen(this)) {
            view.findViewById<BarChart>(R.id.mBarChart)?.let {
                val barData = it.data
                if (barData != null && barData.barWidth != 0.12f) {
                    barData.barWidth = 0.12f
                    it.notifyDataSetChanged()
                    it.invalidate()
                }
            }
        }
    }

    /**
     * With a null lastItem the walk starts at today, truncated to the day. Otherwise it starts at
     * the end of the week before lastItem's week, so pages never overlap. It stops at the week
     * that holds the first stored step record or after five weeks with data, whichever comes
     * first.
     */
    fun buildWeekInfos(
            lastItem: WeekWorkoutsInfo?
    ): ArrayList<WeekWorkoutsInfo> {
        val currentTime: Long = if (lastItem == null) {
            ToolkitUtils.truncateToDay(System.currentTimeMillis())
        } else {
            ToolkitUtils.getEndOfPreviousWeek(lastItem.workoutsInfo.endTime)
        }

        val firstStepInfo = StepDataHelper.getFirstStepInfo(this)
        // With no first step record at all, the result is empty, which loadMoreData treats as the
        // end of the history.
        val firstWorkoutInfo = toWorkoutsInfo(firstStepInfo) ?: return arrayListOf()

        val firstDay = ToolkitUtils.getStartOfWeek(firstWorkoutInfo.startTime)

        var tempLastWeek: WeekWorkoutsInfo? = null
        val weekInfos = ArrayList<WeekWorkoutsInfo>()

        var firstDayOfWeek = ToolkitUtils.getStartOfWeek(currentTime)
        while (firstDayOfWeek >= firstDay) {
            val lastDayOfWeek = ToolkitUtils.getEndOfWeek(firstDayOfWeek)

            val days = StepDataHelper.getStepInfos(
                    this,
                    toDayKey(firstDayOfWeek),
                    toDayKey(lastDayOfWeek)
            )
            // A week with no records is skipped and does not count toward the five.
            if (days.isNullOrEmpty()) {
                firstDayOfWeek = ToolkitUtils.getStartOfPreviousWeek(firstDayOfWeek)
                continue
            }

            val firstDayOfMonth = ToolkitUtils.getStartOfMonth(firstDayOfWeek)
            // yearMonth is left empty when this week's month start equals that of the week placed
            // just before it. A month title therefore appears only on the first listed week of
            // each month, and lastItem carries that comparison across pages.
            val tempYear = if (tempLastWeek == null) {
                lastItem?.monthStartTime ?: 0L
            } else {
                tempLastWeek.monthStartTime
            }

            val weekWorkoutsInfo = WorkoutsInfo()
            weekWorkoutsInfo.startTime = firstDayOfWeek
            weekWorkoutsInfo.endTime = lastDayOfWeek

            val pairs = ToolkitUtils.getWeekDays(firstDayOfWeek)
            val dayWorkoutInfos = ArrayList<WorkoutsInfo>()
            // A day whose range is missing is skipped, so a week can hold fewer than seven day
            // entries.
            for (index in 0 until 7) {
                val range = pairs[index] ?: continue
                val startDay = range.start
                val endDay = range.end
                val workoutInfos = StepDataHelper.getStepInfos(
                        this,
                        toDayKey(startDay),
                        toDayKey(endDay)
                )
                val dayWorkoutInfoList = ArrayList<WorkoutsInfo>()
                workoutInfos?.forEach { workoutInfo ->
                    val stepWorkoutInfo = toWorkoutsInfo(workoutInfo)
                    stepWorkoutInfo?.let {
                        dayWorkoutInfoList.add(it)
                    }
                }

                // The day's total is the sum of the counts of all its records. For example,
                // records of 1200 and 800 give 2000.
                var stepCount = 0
                dayWorkoutInfoList.forEach { stepCount += it.count }

                val dayWorkoutsInfo = WorkoutsInfo().apply {
                    startTime = startDay
                    endTime = endDay
                    count = stepCount
                }
                dayWorkoutInfos.add(dayWorkoutsInfo)
            }

            tempLastWeek = if (firstDayOfMonth == tempYear) {
                WeekWorkoutsInfo(firstDayOfMonth, "", weekWorkoutsInfo, ArrayList(), dayWorkoutInfos)
            } else {
                WeekWorkoutsInfo(
                        firstDayOfMonth,
                        ToolkitUtils.formatMonthYear(firstDayOfMonth),
                        weekWorkoutsInfo,
                        ArrayList(),
                        dayWorkoutInfos
                )
            }

            weekInfos.add(tempLastWeek)
            // Returning at five keeps each page the same size as the threshold checked before
            // paging is enabled.
            if (weekInfos.isNotEmpty() && weekInfos.size == 5) {
                return weekInfos
            }
            firstDayOfWeek = ToolkitUtils.getStartOfPreviousWeek(firstDayOfWeek)
        }

        return weekInfos
    }

    fun loadMoreData() {
        // Paging is only enabled after a full first page, so the list is not empty here.
        val lastItem = weekWorkoutsInfos.last()
        val weekInfos = buildWeekInfos(lastItem)
        if (weekInfos.size > 0) {
            stepAdapter.addData(weekInfos)
            stepAdapter.loadMoreComplete()
        } else {
            // An empty page means no older data exists, so loading more is switched off.
            stepAdapter.loadMoreEnd(true)
        }
    }

    fun updateEmptyView() {
        val emptyViewVisibility: Int
        val data = stepAdapter.data
        // The empty view shows only while the adapter has no week entries, header aside.
        emptyViewVisibility = if (data.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        emptyView?.visibility = emptyViewVisibility
    }

    /**
     * Runs at setup and again in every onResume, so a change to the helper's state shows when the
     * screen returns.
     */
    fun updateTroubleShootingVisibility() {
        val item = mTroubleShootItem
        if (item != null) {
            // Lazily create the shared helper instance
            if (TroubleShootingHelper.instance == null) {
                // Double-checked locking, so concurrent callers create only one shared instance.
                synchronized(TroubleShootingHelper.lock) {
                    if (TroubleShootingHelper.instance == null) {
                        TroubleShootingHelper.instance = TroubleShootingHelper(0)
                    }
                }
            }
            val helper = TroubleShootingHelper.instance
            item.isVisible = helper!!.isEnabled(this)
        }
    }

    /**
     * Teardown mirrors the setup. The step card's helper loses its callback and activity, and its
     * receiver is unregistered against that helper's own activity.
     */
    override fun onDestroy() {
        binding.recyclerView.removeOnChildAttachStateChangeListener(attachStateListener)
        stepAdapter.unregisterAdapterDataObserver(dataObserver)

        val cardView = stepCardView
        if (cardView != null) {
            val helper = cardView.stepHelper
            val receiver = helper.receiver
            helper.callback = null
            val activity = helper.activity
            if (activity != null) {
                if (receiver != null) {
                    LocalBroadcastHelper.getInstance(activity).unregisterReceiver(receiver)
                }
                helper.activity = null
            }
        }
        if (broadcastReceiver != null) {
            LocalBroadcastHelper.getInstance(this).unregisterReceiver(broadcastReceiver!!)
            broadcastReceiver = null
        }
        super.onDestroy()
    }

    override fun onEventReceived(eventName: String, vararg args: Any?) {
        if (eventName == BindingMessageBuilder.decode("", "")) {
            // runOnUiThread lets the view be updated whichever thread delivers the event.
            runOnUiThread {
                updateEmptyView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateTroubleShootingVisibility()
    }

    companion object {

        @JvmStatic
        fun postChartUpdate(activity: StepDetailActivity) {
            activity.binding.recyclerView.post(IndexedRunnable(activity, 29))
        }

        @JvmStatic
        fun toDayKey(timeMillis: Long): Long {
            val sdf = SimpleDateFormat(BindingMessageBuilder.decode("", ""))
            val dateStr = sdf.format(timeMillis)
            return try {
                dateStr.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }

        @JvmStatic
        fun toWorkoutsInfo(stepWorkoutInfo: StepInfo?): WorkoutsInfo? {
            return stepWorkoutInfo?.let {
                val workoutInfo = WorkoutsInfo()
                workoutInfo.count = it.totalSteps
                val dateStr = it.mDate.toString()
                val sdf = SimpleDateFormat(BindingMessageBuilder.decode("", ""))
                var dayTime: Long = 0

                // A parse failure is swallowed, leaving both times at 0.
                try {
                    val date = sdf.parse(dateStr)
                    dayTime = date.time
                } catch (e: Exception) {
                }
                workoutInfo.startTime = dayTime
                workoutInfo.endTime = dayTime
                workoutInfo
            }
        }
    }
}
