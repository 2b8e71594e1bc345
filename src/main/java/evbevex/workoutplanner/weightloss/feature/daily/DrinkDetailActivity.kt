/*
 * Builds and shows a week-by-week history of water-drink records. loadWeeks fetches the DAO,
 * buildWeekSummaries walks backwards through the weeks with Room queries, and the result goes to
 * the UI thread, where showWeeks hands it to DrinkDetailAdapter. A launch from the matching
 * notification action redirects to SplashActivity and sets splashRequested, which makes
 * checkIntegrity return before it starts the loading thread. The list's layout manager, adapter
 * and listeners are installed once, tracked by listenersRegistered, and removed in onDestroy only
 * if they were installed.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.zaldadex.workout.data.model.WorkoutsInfo
import com.zaldadex.workout.waterplan.data.WaterRecord
import com.github.mikephil.charting.charts.BarChart
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity
import java.util.ArrayList
import java.util.Arrays
import org.jetbrains.anko.doAsync
import unnamed.ActionUtils
import unnamed.ActivityDrinkDetailBinding
import unnamed.AppCharsets
import app.promo.SignatureGuard
import unnamed.StringUtils as AppUtils
import androidx.activity.SystemBarStyle
import unnamed.BaseActivity
import unnamed.BindingFactory
import unnamed.WaterRecordQueries
import androidx.room.util.performBlocking
import unnamed.SystemBarDefaults
import unnamed.DisplayUtils
import unnamed.DrinkChartAttachListener
import unnamed.DrinkDataObserver
import unnamed.DrinkDetailAsyncTask
import unnamed.DrinkDetailRunnable
import unnamed.EdgeToEdgeHelper
import unnamed.InsetsListener
import unnamed.LazyInitializer
import unnamed.LocaleManager
import unnamed.NotificationHelper
import unnamed.SignatureVerifier
import unnamed.ToolkitUtils
import unnamed.ViewBindingDelegate
import androidx.core.view.ViewCompat
import unnamed.WaterRecordDao
import unnamed.WaterRecordRangeQuery
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.workout.waterplan.data.WaterRecordRepository

class DrinkDetailActivity : BaseActivity() {
    /**
     * Runs before the layout is inflated, so the notification redirect happens first. finish()
     * does not stop this method, and the layout id is still returned afterwards.
     */
    override fun getLayoutId(): Int {
        // Handle notification intent if needed
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                val notificationAction = ActionUtils.buildAction(this, AppUtils.decode("", ""))
                // Only an action equal to the built notification action triggers the redirect; any
                // other action, or none, falls through to the normal setup.
                if (notificationAction == action) {
                    val notificationManager =
                        getSystemService("notification") as NotificationManager

                    val notificationId = 100
                    notificationManager.cancel(notificationId)

                    intent.getStringExtra(AppUtils.decode("", ""))
                    fromNotification = true

                    // This flag makes checkIntegrity return early, so no data load is started for
                    // an activity that is finishing.
                    splashRequested = true
                    val intent = Intent(this, SplashActivity::class.java)
                    // Launched from history or excluded from recents: keep the plain splash intent
                    var keepDefaultAction = false
                    try {
                        // Each mask is compared with its own value, so each test is true exactly
                        // when that flag bit is set on the launching intent.
                        keepDefaultAction = (getIntent().flags and 0x100000) == 1048576 || (getIntent().flags and 0x800000) == 8388608
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!keepDefaultAction) {
                        intent.action = ActionUtils.buildAction(this, AppUtils.decode("", ""))
                    }

                    startActivity(intent)
                    finish()
                }
            }
        }

        // Both the status bar style and the navigation bar style use a scrim of 0 for both light
        // and dark mode.
        val resources = SystemBarDefaults.DEFAULT
        val title = SystemBarStyle.auto(0, 0, resources)
        val summary = SystemBarStyle.auto(0, 0, resources)
        EdgeToEdgeHelper.enable(this, title, summary)

        return R.layout.activity_drink_detail
    }


    /**
     * Assigned only in loadWeeks. Any query in buildWeekSummaries before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: WaterRecordDao

    /**
     * Set on the UI thread once loading ends. getDataList, getWeeksInfo and showWeeks throw if
     * they are called earlier.
     */
    private lateinit var dataList: ArrayList<WeekWorkoutsInfo>

    /**
     * Bound on first access, so it must not be touched until the content view containing
     * layoutRoot exists.
     */
    val binding: ActivityDrinkDetailBinding by lazy { ActivityDrinkDetailBinding.bind(findViewById(R.id.layoutRoot)) }

    /**
     * Starts with an empty list; showWeeks replaces its contents through setList.
     */
    val adapter: DrinkDetailAdapter by lazy { DrinkDetailAdapter(ArrayList()) }
    /**
     * While this is null, updateEmptyView changes nothing.
     */
    var emptyView: View? = null
    private var fromNotification: Boolean = false
    private var splashRequested = false

    private var drinkView: DailyDrinkView? = null


    private val attachListener = DrinkChartAttachListener(this)
    private var listenersRegistered: Boolean = false
    private val dataObserver = DrinkDataObserver(this)

    /**
     * Any mismatch between the stored signature slice and the reference bytes, or any exception
     * along the way, ends in SignatureVerifier.fail(). The load thread starts only after these
     * checks, and only if no splash redirect was requested.
     */
    override fun checkIntegrity() {
        SignatureGuard.check(this)
        try {
            val storedSignatureBytes = SignatureVerifier
                .readSignature(this)
                .substring(1396, 1427)
                .toByteArray(AppCharsets.DEFAULT)
            val computedSignatureBytes = "".toByteArray(AppCharsets.DEFAULT)

            val timestamp = System.currentTimeMillis()

            // Alternates between comparing a random prefix of the signature and comparing it whole
            if (timestamp % 2 == 0L) {
                // lastIndex lies in [0, size/2), so this branch compares only bytes 0 through
                // lastIndex.
                val lastIndex = SignatureVerifier.random.nextInt(0, storedSignatureBytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > lastIndex) {
                        // This value is reached only when every compared byte matched. A mismatch
                        // leaves 16 instead.
                        result = 134217728
                        break
                    }
                    if (storedSignatureBytes[index] != computedSignatureBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // The XOR is zero only for 0x8000000. For example, a mismatch at index 2 leaves
                // 16, 16 xor 0x8000000 is nonzero, and fail() is called.
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(computedSignatureBytes, storedSignatureBytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        if (splashRequested) {
            return
        }

        Thread(
            DrinkDetailRunnable(
                this,
                1
            )
        ).start()
    }

    override fun getRequiredPermissions(): Array<String> =
        arrayOf(AppUtils.decode("", ""))



    override fun initToolbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot, InsetsListener(29))
        // The title is upper-cased with the app's locale rather than the device default.
        val title = getString(2131953208).uppercase(LocaleManager.appLocale)
        getSupportToolbar()?.title = title
        applyToolbarStyle()
    }

    fun postRecyclerViewUpdate() {
        // Posting queues runnable 3 on the UI thread until the RecyclerView's pending work is
        // done.
        binding.recyclerView.post(DrinkDetailRunnable(this, 3))
    }


    /**
     * This acts only on wide screens. It redraws only when the width differs from 0.12, so
     * repeated calls do not cause repeated redraws.
     */
    fun updateBarWidth(view: View) {
        if (DisplayUtils.isWideScreen(this)) {
            val barChart = view.findViewById<BarChart>(R.id.mBarChart)
            if (barChart != null) {
                val barData = barChart.data
                if (barData != null && barData.barWidth != 0.12f) {
                    barData.barWidth = 0.12f
                    barChart.notifyDataSetChanged()
                    barChart.invalidate()
                }
            }
        }
    }

    /**
     * The guard keeps this from unregistering listeners that showWeeks never added.
     */
    override fun onDestroy() {
        if (listenersRegistered) {
            binding.recyclerView.removeOnChildAttachStateChangeListener(attachListener)
            adapter.unregisterAdapterDataObserver(dataObserver)
            listenersRegistered = false
        }
        super.onDestroy()
    }

    /**
     * Walks backwards one week at a time, from the week of endTime down to the week of the
     * earliest record. It keeps weeks that have at least one record and stops after five. Passing
     * the last week of a page continues from the week before it. If no first record exists, the
     * result is an empty list.
     */
    fun buildWeekSummaries(baseWeek: WeekWorkoutsInfo?): ArrayList<WeekWorkoutsInfo> {
        var endTime = ToolkitUtils.truncateToDay(System.currentTimeMillis())
        if (baseWeek != null) {
            endTime = ToolkitUtils.getEndOfPreviousWeek(baseWeek.workoutsInfo.endTime)
        }

        // The date of the first returned record sets the lower bound for the walk.
        val firstRecords = performBlocking(repository.database, true, false, WaterRecordQueries(16)) as List<WaterRecord>
        val earliestDate = (if (firstRecords.isEmpty()) null else firstRecords[0])
            ?.date ?: return ArrayList()

        val beginTime = ToolkitUtils.getStartOfWeek(earliestDate)
        val weeks = ArrayList<WeekWorkoutsInfo>()
        var weekStart = ToolkitUtils.getStartOfWeek(endTime)
        var previousWeek: WeekWorkoutsInfo? = null

        while (weekStart >= beginTime) {
            val weekEnd = ToolkitUtils.getEndOfWeek(weekStart)
            // Queries run while the activity's monitor is held, so two loads cannot interleave
            // their queries.
            val records = synchronized(this) {
                performBlocking(
                    repository.database, true, false, WaterRecordRangeQuery(weekStart, weekEnd)
                ) as List<*>
            }

            if (records.isNotEmpty()) {
                val monthStart = ToolkitUtils.getStartOfMonth(weekStart)
                // This falls back to the base week's month and then to 0. The first week of a
                // fresh load therefore gets a month title unless its month start equals that
                // fallback.
                val previousMonthStart = previousWeek?.monthStartTime ?: baseWeek?.monthStartTime ?: 0L
                val weekInfo = WorkoutsInfo(startTime = weekStart, endTime = weekEnd)
                val dayOfWeekRanges = ToolkitUtils.getWeekDays(weekStart)
                val dailyInfoList = ArrayList<WorkoutsInfo>()

                for (i in 0 until 7) {
                    // A day with no range is skipped, so dailyInfoList can hold fewer than seven
                    // entries.
                    val range = dayOfWeekRanges[i] ?: continue
                    val rangeStart = range.start
                    val rangeEnd = range.end
                    val dailyRecords = synchronized(this) {
                        performBlocking(
                            repository.database, true, false, WaterRecordRangeQuery(rangeStart, rangeEnd)
                        ) as List<*>
                    }
                    val count = dailyRecords.size
                    dailyInfoList.add(
                        WorkoutsInfo(
                            startTime = range.start,
                            endTime = rangeEnd,
                            count = count
                        )
                    )
                }


                // The month title appears only when a week's month differs from the previous kept
                // week. For two consecutive weeks in one month, the first gets the formatted month
                // and the second gets an empty title.
                val newWeek = if (monthStart != previousMonthStart) {
                    WeekWorkoutsInfo(
                        monthStart,
                        ToolkitUtils.formatMonthYear(monthStart),
                        weekInfo,
                        ArrayList(),
                        dailyInfoList
                    )
                } else {
                    WeekWorkoutsInfo(monthStart, "", weekInfo, ArrayList(), dailyInfoList)
                }
                previousWeek = newWeek
                weeks.add(newWeek)

                // The list is capped at five weeks. The walk stops immediately even if older weeks
                // have records.
                if (weeks.size == 5) return weeks
            }
            weekStart = ToolkitUtils.getStartOfPreviousWeek(weekStart)
        }

        return weeks
    }

    fun getDataList(): List<WeekWorkoutsInfo> {
        return dataList
    }

    /** The loaded weeks, as the list's adapter factory (SwitchTask 10) reads them. */
    fun getWeeksInfo(): List<WeekWorkoutsInfo> = dataList

    fun updateEmptyView() {
        if(adapter.data.isNotEmpty()){
            emptyView?.visibility = View.GONE
        }else{
            emptyView?.visibility = View.VISIBLE

        }
    }


    override fun onResume() {
        super.onResume()
        if (drinkView != null) {
            drinkView?.refreshProgress(false)
        }
    }

    /**
     * Only the single matching key reloads the data in the background; all other keys are ignored.
     */
    override fun onEventReceived(key: String, vararg args: Any?) {
        when (key) {
            AppUtils.decode("", "") -> {
                doAsync(task = DrinkDetailAsyncTask(this, 0))
            }
        }
    }

    /** Loads the weeks of drinks (off the main thread: DrinkDetailRunnable 1, DrinkDetailAsyncTask), then shows them. */
    fun loadWeeks() {
        // The queries run on the calling thread. Only the assignment and display are moved to the
        // UI thread, so dataList is never written from the background.
        repository = WaterRecordRepository.getInstance(this).waterRecordDao()
        val weeks = buildWeekSummaries(null)
        runOnUiThread {
            dataList = weeks
            showWeeks()
        }
    }

    /** Shows the loaded weeks in the list, which gets its layout and listeners the first time. */
    fun showWeeks() {
        // This skips binding once the activity is finishing, for example after a late background
        // load.
        if (isFinishing) return
        if (!listenersRegistered) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addOnChildAttachStateChangeListener(attachListener)
            adapter.registerAdapterDataObserver(dataObserver)
            listenersRegistered = true
        }
        adapter.setList(dataList)
        updateEmptyView()
    }
}
