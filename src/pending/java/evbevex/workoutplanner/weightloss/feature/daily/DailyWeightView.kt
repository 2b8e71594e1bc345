/*
 * Shows the stored weight in the user's chosen unit and a label for the day it was recorded. It
 * also shows the change against the last weight record, with a tinted arrow. Building the view
 * inflates the layout and fills the labels. refreshLabels then launches LoadLastWeightTask, whose
 * callback passes the difference and the plan direction to updateDelta. Every value is read from
 * WeightPrefs, so calling refreshLabels again re-reads them and launches another task.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import evbevex.workoutplanner.weightloss.R
import i.c.b.b.WeightUnitUtils
import i.c.b.c.b.LanguageUtils
import i.c.b.e.DateUtils
import i.c.b.h.WeightPrefs
import i.c.f.DensityUtils
import kotlinx.android.synthetic.main.layout_card_weight.view.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import q.a.a.a.c.LoadLastWeightTask

class DailyWeightView : CardView {

    private val colorUp by lazy {
        Color.parseColor("#09AE39")
    }
    private val colorDown by lazy {
        Color.parseColor("#E14645")
    }

    private val colorSame by lazy {
        context.let {
            ContextCompat.getColor(it, R.color.white_50)
        }
    }

    private val iconWidth by lazy {
        context.resources.getDimension(R.dimen.dp_8).toInt()
    }

    private val iconHeight by lazy {
        context.resources.getDimension(R.dimen.dp_4).toInt()
    }

    companion object {
        /**
         * The arrow depends only on the sign of the converted delta. The color depends on whether
         * that sign matches the plan. A gain plan with a positive value, or a loss plan with a
         * negative one, gets colorUp. Any other nonzero value gets colorDown, and 0.0 gets
         * colorSame. Example: a loss plan with -0.5 shows the down icon in colorUp, while 0.0
         * shows the up icon in colorSame.
         */
        fun updateDelta(view: DailyWeightView, deltaWeight: Double, showGainWeightInfo: Boolean) {

            val cWeight = DensityUtils.roundDouble(
                WeightUnitUtils.convertDoubleToUnit(deltaWeight, WeightPrefs.getWeightUnit()), 1
            )

            val suf: String = cWeight.toString()
            view.tv_delta_value.text = suf

            val animId = if (cWeight < 0) {
                R.drawable.ic_icon_dailycard_down
            } else {
                R.drawable.ic_icon_dailycard_up
            }

            val targetColor = if (
                (showGainWeightInfo && cWeight > 0)
                || (!showGainWeightInfo && cWeight < 0)
            ) {
                view.colorUp
            } else if (cWeight != 0.0) {
                view.colorDown
            } else {
                view.colorSame
            }

            view.tv_delta_value.setTextColor(targetColor)


            view.tv_delta_value.setTintedDrawable(
                animId,
                targetColor,
                view.iconWidth,
                view.iconHeight
            )
        }
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    )

    /**
     * This block runs after the super call in each of the three constructors. So every way of
     * building the view inflates the layout before refreshLabels touches its child views.
     */
    init {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_card_weight, this)
        refreshLabels()
    }

    fun refreshLabels() {
        val unit = WeightPrefs.getWeightUnit()

        tv_unit.text =
            "(${WeightUnitUtils.getUnitName(unit).toLowerCase(LanguageUtils.locale)})"


        val startWeight = WeightPrefs.getWeight()
        tv_value?.text =
            DensityUtils.formatNumber(
                WeightUnitUtils.convertFloatToUnit(
                    startWeight,
                    unit
                ),
                1
            )


        val startWeightTime = WeightPrefs.getWeightTime()
        val currentTimeMillis = System.currentTimeMillis()
        // Both sides pass through DateUtils.startOfDay, so a record from any hour of today reads
        // as today. The second check shifts the current time back with DateUtils.minusDays to
        // match the yesterday label.
        val desc =
            if (DateUtils.startOfDay(currentTimeMillis) == DateUtils.startOfDay(startWeightTime)) {
                context.getString(R.string.today)
            } else if (DateUtils.startOfDay(
                    DateUtils.minusDays(
                        currentTimeMillis
                    )
                ) == DateUtils.startOfDay(startWeightTime)
            ) {
                context.getString(R.string.yesterday)
            } else {
                DateUtils.formatDate(
                    startWeightTime
                )
            }
        tv_desc.text = desc


        /**
         * 升降
         */
        @Suppress("EXPERIMENTAL_API_USAGE")
        GlobalScope.launch(
            block = LoadLastWeightTask({
                val suc = WeightPrefs.getGoalWeight()
                // If the goal is above the initial weight, the plan counts as a gain plan.
                // Example: initial 80 and goal 70 give a negative difference, so updateDelta
                // treats a falling weight as progress.
                val failCount = WeightPrefs.getInitialWeight()
                if (it != null) {
                    // This is the stored weight minus the last record's weight. When there is no
                    // record, the change is shown as 0.0.
                    val deltaWeight: Double = startWeight - it.weight
                    updateDelta(
                        this,
                        deltaWeight,
                        suc - failCount > 0
                    )
                } else {
                    updateDelta(
                        this,
                        0.0,
                        suc - failCount > 0
                    )
                }
            }, null)
        )
    }
}
