/*
 * Shows a before-and-after preview of a fine adjustment to a workout, then sends the user to the
 * next screen. getLayoutId sets the system bar styles and returns the layout. initViews logs the
 * type extra with the source tag, wires the back, recover and done buttons and widens margins on
 * wide screens. observeData hands state from the view model's store to FineAdjustPreviewUpdater
 * and a CoroutineTask. navigateNext decides where the flow continues, and DiffPreviewListAdapter
 * draws each DiffItem's before and after values.
 */
package evbevex.workoutplanner.weightloss.feature.adjustlevel

import android.content.Intent
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity
import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity
import evbevex.workoutplanner.weightloss.feature.disrecommend.ExerciseResultFeelActivity
import evbevex.workoutplanner.weightloss.feature.main.MainActivity

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import unnamed.AdActivityHost
import unnamed.AnalyticsLogger
import unnamed.AnalyticsSink
import androidx.activity.SystemBarStyle
import unnamed.ClickUtil
import unnamed.DayDiffUtil
import unnamed.DayStreakPrefs
import unnamed.DiffItem
import unnamed.EventMapper
import unnamed.FineAdjustPreviewAction
import unnamed.PreviewBinding
import unnamed.PreviewCompanion
import unnamed.FineAdjustPreviewUpdater
import unnamed.FineAdjustViewModelProducer
import unnamed.FragmentBackCallback
import unnamed.IdConverter
import androidx.core.view.ViewCompat
import unnamed.LazyValue
import unnamed.LazyViewModelProvider
import unnamed.LogSourceProvider
import unnamed.InsetsListener
import unnamed.ProgressViewModel
import unnamed.PropertyAccessor
import unnamed.ResultFunction
import unnamed.CoroutineTask
import unnamed.LevelIndexSelector
import unnamed.StateFilter
import unnamed.StateMapper
import unnamed.StringBuilders
import unnamed.StringDecoder
import unnamed.SystemBarDefaults
import unnamed.SystemBarsHelper
import unnamed.TagProvider
import unnamed.TextFormat
import unnamed.ViewBindingDelegate
import unnamed.ViewBindingFactory

class FineAdjustPreviewActivity : AdActivityHost() {
    companion object {
        /**
         * Key of the int extra read by initViews and navigateNext; when the extra or the intent is
         * missing, both fall back to 2.
         */
        val EXTRA_TYPE: String = StringDecoder.decode("", "")

        // The companion and the mode extra under the names FineAdjustPreviewAction reads them by.
        @JvmField
        val COMPANION = PreviewCompanion()
        /**
         * The same string as EXTRA_TYPE, so both names address one extra.
         */
        @JvmField
        val EXTRA_MODE: String = EXTRA_TYPE
    }
    val binding: PreviewBinding by ViewBindingDelegate(
        0,
        ViewBindingFactory(1, 6)
    )
    /**
     * navigateNext reads adjustmentData from this view model's store state.
     */
    val viewModel: ProgressViewModel by LazyViewModelProvider(
        ProgressViewModel::class,
        FineAdjustViewModelProducer(this, 1),
        FineAdjustViewModelProducer(this, 0),
        FineAdjustViewModelProducer(this, 2)
    )

    private val logSource = LazyValue(LogSourceProvider(this, 0))

    /**
     * Cast to String when initViews builds the event text, so the provider must yield a String.
     */
    @JvmField val sourceTag = LazyValue(LogSourceProvider(this, 1))
    /**
     * Cast to AnalyticsSink in onResume.
     */
    @JvmField val analyticsLogger = LazyValue(TagProvider(0))

    @JvmField
    var adapter: DiffPreviewListAdapter? = null

    /**
     * Both system bars get the same auto style before the layout id is returned.
     */
    override fun getLayoutId(): Int {
        SystemBarsHelper.setup(
            this,
            SystemBarStyle.auto(0, 0, SystemBarDefaults.autoDarkMode),
            SystemBarStyle.auto(0, 0, SystemBarDefaults.autoDarkMode)
        )
        return R.layout.activity_fine_adjust_preview
    }

    override fun initViews() {
        // The event text is the type followed by a decoded separator and the source tag; with no
        // extra it starts with 2.
        val type = intent?.getIntExtra(EXTRA_TYPE, 2) ?: 2
        AnalyticsLogger.event(
            StringDecoder.decode("", ""),
            StringBuilders.ofInt(type).append(StringDecoder.decode("", "")).append(sourceTag.value as String).toString()
        )
        // All three buttons share a 600 ms throttle, so repeated taps within that window are
        // dropped.
        ClickUtil.setThrottledClick(binding.ivBack, 600L, FineAdjustPreviewAction(this, 0))
        ClickUtil.setThrottledClick(binding.tvRecover, 600L, FineAdjustPreviewAction(this, 1))
        ClickUtil.setThrottledClick(binding.tvDone, 600L, FineAdjustPreviewAction(this, 2))
        // On wide screens the title, description, list and diff panel get the content margin on
        // both sides, and the done button gets the separate button margin.
        if (EventMapper.isWideScreen(this)) {
            val e = EventMapper.getContentMargin(this)
            val listK = listOf(
                binding.tvTitle,
                binding.tvDes,
                binding.recyclerView,
                binding.diffPreviewLy
            )
            for (it in listK) {
                // The cast assumes each view sits in a parent whose params support margins; the
                // params are assigned back so the change takes effect.
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = e
                lp.marginEnd = e
                it.layoutParams = lp
            }
            val bottom = EventMapper.getButtonMargin(this)
            val button = binding.tvDone
            val lp = button.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = bottom
            lp.marginEnd = bottom
            button.layoutParams = lp
        }
        // Back presses go to FragmentBackCallback, which is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, FragmentBackCallback(this, 15))
    }

    /**
     * isFromPreview picks between the result-feel screen and the course recommend screen, and
     * decides whether the day streak page is told to continue to recommendations.
     */
    fun navigateNext(isFromPreview: Boolean) {
        val action = intent?.getIntExtra(EXTRA_TYPE, 2) ?: 2
        // Only type 2, which is also the default, continues the flow; any other type just closes
        // the screen.
        if (action == 2) {
            val workoutId = viewModel.store.state.value.adjustmentData?.workoutId
            // At least one day since the stored time: the day streak page comes first.
            val nextStage = DayStreakPrefs.lastShowTime()
            val now = System.currentTimeMillis()
            // For example, a stored time from the previous day gives a stage of at least 1, and
            // the streak page is shown.
            val stage = DayDiffUtil.daysBetween(nextStage, now)
            val isStreakScene = stage >= 1

            if (isStreakScene) {
                // The static flag is only set here, never cleared.
                if (!isFromPreview) {
                    DayStreakActivity.courseRecommendPending = true
                }
                DayStreakActivity.start(
                    this,
                    1,
                    workoutId
                )
                // Returning here keeps the branches below from starting a second screen.
                finish()
                return
            }

            // With no workout id, the main screen opens with a decoded string extra and a true
            // flag.
            if (workoutId == null) {
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    ).apply {
                        putExtra(StringDecoder.decode("", ""), StringDecoder.decode(
                            "", ""))
                        putExtra(StringDecoder.decode("", ""), true)
                    }
                )
            } else {
                // From the preview, the result-feel screen is next; otherwise course
                // recommendation opens with mode 2.
                if (isFromPreview) {
                    ExerciseResultFeelActivity.start(
                        this,
                        workoutId
                    )
                } else {
                    CourseRecommendActivity.startCourseRecommend(
                        this,
                        workoutId,
                        2
                    )
                }
            }
            finish()
        } else {
            // Any other type closes the screen without navigating.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not just once; a missing long extra becomes 0 before
        // IdConverter turns it into the id string.
        AnalyticsLogger.track(
            analyticsLogger.value as AnalyticsSink,
            StringDecoder.decode("", ""),
            null,
            IdConverter.convert(
                intent.getLongExtra(
                    StringDecoder.decode("", ""),
                    0L
                )
            ).toString(),
            12
        )
    }

    override fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(12))
    }

    /**
     * Two subscriptions: one watches the pair picked by StateFilter and LevelIndexSelector and
     * passes it to FineAdjustPreviewUpdater; the other watches the value picked by
     * PropertyAccessor and runs a CoroutineTask.
     */
    override fun observeData() {
        EventMapper.observeStatePair(
            viewModel.store,
            this,
            StateFilter.INSTANCE,
            LevelIndexSelector.INSTANCE,
            FineAdjustPreviewUpdater(this, null)
        )
        EventMapper.observeState(
            viewModel.store,
            this,
            PropertyAccessor.INSTANCE,
            CoroutineTask(this, null, 15)
        )
    }

    /**
     * Each row shows an exercise's name and count before and after the adjustment.
     */
    inner class DiffPreviewListAdapter(data: MutableList<DiffItem>) :
        BaseQuickAdapter<DiffItem, BaseViewHolder>(
            R.layout.layout_fine_adjust_diff_preview_item,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: DiffItem) {
            item ?: return
            val before = item.before
            val after = item.after
            holder.setText(R.id.tv_name_before, before?.name ?: "")
            holder.setTextColor(
                R.id.tv_name_after,
                getColor(R.color.black)
            )
            holder.setText(R.id.tv_name_after, after?.name ?: "")
            // A missing before or after side leaves its name and count blank.
            var beforeCountStr = ""
            var afterCountStr = ""
            if (before != null) {
                // Duration counts are seconds shown as mm:ss. For example, 125 gives 125 / 60 = 2,
                // shown as "02", and 125 % 60 = 5, shown as "05", so the text is "02:05". The "00"
                // pattern only sets a minimum width, so 6000 gives "100:00".
                beforeCountStr = if (before.isDuration) {
                    val systemLocal = Locale.getDefault()
                    // The default locale is US only while the formatters are built and used, so
                    // the digits are ASCII; the saved locale is restored before the text is
                    // returned.
                    Locale.setDefault(Locale.US)
                    val df: NumberFormat = DecimalFormat("00")
                    val seconds = before.count.toLong()
                    val minutesStr = df.format(seconds / 60L)
                    val secondsStr = DecimalFormat("00").format(seconds % 60L)
                    Locale.setDefault(systemLocal)
                    minutesStr + ":" + secondsStr
                } else {
                    // Plain counts go through TextFormat.concat with empty prefix and suffix.
                    TextFormat.concat("", "", StringBuilder(), before.count)
                }
            }
            if (after != null) {
                // Formatted the same way as the before count.
                afterCountStr = if (after.isDuration) {
                    val systemLocal = Locale.getDefault()
                    Locale.setDefault(Locale.US)
                    val df: NumberFormat = DecimalFormat("00")
                    val seconds = after.count.toLong()
                    val minutesStr = df.format(seconds / 60L)
                    val secondsStr = DecimalFormat("00").format(seconds % 60L)
                    Locale.setDefault(systemLocal)
                    minutesStr + ":" + secondsStr
                } else {
                    TextFormat.concat("", "", StringBuilder(), after.count)
                }
            }
            holder.setText(R.id.tv_count_before, beforeCountStr)
            holder.setText(R.id.tv_count_after, afterCountStr)
            // The bottom spacer shows only on the last row. For example, with 3 items, rows 0 and
            // 1 hide it and row 2 shows it.
            holder.setGone(R.id.spaceBottom, holder.adapterPosition != data.size - 1)
        }
    }
}
