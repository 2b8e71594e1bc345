/*
 * Builds and refreshes a line chart of the stored user weights over a range of days, inside a
 * FrameLayout inflated from a layout resource. The constructor configures the LineChart, installs
 * custom renderers and formatters, and then calls setChartData(0). setChartData works out
 * rangeStart and rangeEnd from the stored weights, fills one x slot per day with a blank slot at
 * each end, computes the y range and an average line, and then zooms and scrolls to the selected
 * day, the latest weight or today. getDayOffset maps a timestamp to a 1-based day index counted
 * from rangeStart, so it only gives sensible results after rangeStart is set. The x labels, month
 * labels and weight entries all share that indexing.
 */
package android.app.dly.view.weightchart

import timeutil.TimeUtils
import formatting.FormatUtils
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.code.health.UserWeightInfo
import dailyhealth.DailyHealth
import healthdata.UserWeightStore
import healthdata.HealthConfig
import weightunit.WeightConverter
import datepattern.DatePatterns
import localization.LocaleHolder
import typeface.TypefaceUtils
import chartrender.WeightChartRenderer
import chartrender.LeftYAxisRenderer
import chartrender.DoubleLabelXAxisRenderer
import chartrender.ChartMarker
import chartrender.MonthLabelEntry
import chartrender.WeightValueFormatter
import chartrender.DayValueFormatter
import dimension.DensityUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Hosts the chart inflated from layout_weight_chart. The public fields keep the state computed by
 * the last setChartData call.
 */
class WeightChartLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {
    /**
     * Caches views by resource id for the chart getter. Only views that were found are stored, so
     * a failed lookup is tried again on the next access.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Day-of-month labels indexed by x position. Slot 0 and the last slot are blank padding, so
     * slot i matches day offset i from getDayOffset.
     */
    lateinit var mXVals: ArrayList<String> // x 轴每天的标签
    var rangeStart: Long = 0         // 图表时间起始位置
    var rangeEnd: Long = 0           // 图表时间结束位置

    /**
     * Day offset of the requested selection, where 0 means no selection. A negative time passed to
     * setChartData leaves this value unchanged.
     */
    var selectedIndex: Int = 0
    /**
     * Largest raw stored weight, taken before unit conversion, unlike the plotted values.
     */
    var maxWeight = 0.0

    /**
     * Set only when no selection is active, from the last list entry if its converted value is
     * positive. It is then used as the x to highlight.
     */
    var lastX: Float = 0f            // 最后一次体重测量时的时间，以起始时间为偏移
    /**
     * Day offsets of the first and last plotted weights, reset to -1 on each refresh. lastIndex
     * stays -1 when nothing was plotted, and that sends the view to today instead.
     */
    var firstIndex: Int = -1
    var lastIndex: Int = -1
    /**
     * Smallest raw stored weight. It is reset to 0 after a refresh that plotted nothing.
     */
    var minWeight = Double.MAX_VALUE

    /**
     * Kept as a field because setChartData clears and rebuilds its month labels on every refresh.
     */
    lateinit var mDoubleXLabelAxisRenderer: DoubleLabelXAxisRenderer


    init {

        // Inflates into this layout, so from here on the chart getter can find R.id.chart.
        LayoutInflater.from(context).inflate(R.layout.layout_weight_chart, this)

        (chart as LineChart).legend.isEnabled = false //不显示图例
        (chart as LineChart).setNoDataText("") // 暂无数据的文字
        (chart as LineChart).setDrawGridBackground(true) //是否显示表格底色
        (chart as LineChart).setDoubleTapToZoomEnabled(false)
        (chart as LineChart).setGridBackgroundColor(Color.TRANSPARENT) /*表格的的颜色，在这里是是给颜色设置一个透明度*/
        (chart as LineChart).isScaleXEnabled = true
        (chart as LineChart).isScaleYEnabled = false

        (chart as LineChart).setRenderer(WeightChartRenderer(chart as LineChart, (chart as LineChart).animator, (chart as LineChart).viewPortHandler)) // 使用自定义渲染器

        (chart as LineChart).description = null                         //图表的描述

        val marker = ChartMarker(context)
        (chart as LineChart).marker = marker

        // x轴相关
        val dependency = AxisDependency.LEFT
        // Must be assigned before the setChartData(0) call at the end of init, because that call
        // clears and refills its monthLabels.
        mDoubleXLabelAxisRenderer = DoubleLabelXAxisRenderer(
            (chart as LineChart).viewPortHandler,
            (chart as LineChart).xAxis,
            (chart as LineChart).getTransformer(dependency)
        )
        (chart as LineChart).setXAxisRenderer(mDoubleXLabelAxisRenderer)

        // y轴相关
        (chart as LineChart).rendererLeftYAxis = LeftYAxisRenderer(
            (chart as LineChart).viewPortHandler,
            (chart as LineChart).axisLeft,
            (chart as LineChart).getTransformer(dependency)
        ) //设置左侧渲染器
        (chart as LineChart).axisLeft.valueFormatter = WeightValueFormatter() // y轴值的显示格式
        (chart as LineChart).xAxis.valueFormatter = DayValueFormatter(this) // x轴值的显示格式
        (chart as LineChart).axisRight.isEnabled = false //不显示右侧 Y 轴

        // 左侧 Y 轴属性
        val leftAxis: YAxis = (chart as LineChart).axisLeft
        leftAxis.gridColor = ContextCompat.getColor(getContext(), R.color.common_line_gridline)
        leftAxis.setDrawLimitLinesBehindData(false) // 在数据下边绘制极限线 / 否
        leftAxis.setDrawGridLines(true)             // 绘制网格线
        leftAxis.setDrawAxisLine(false)              // 不显示轴线
        leftAxis.axisLineWidth = 1.0f               // 坐标线宽度
        leftAxis.setPosition(YAxisLabelPosition.OUTSIDE_CHART)   // 把坐标值放到图表外
        // Placeholder range only; setChartData always replaces axisMaximum and axisMinimum.
        leftAxis.axisMaximum = 50.0f
        leftAxis.axisMinimum = 20.0f
        leftAxis.labelCount = 8                       // 设置 y 轴标签数量
        leftAxis.xOffset = 8.0f                       // y 轴刻度线相对左侧 y 轴的偏移
        leftAxis.setDrawTopYLabelEntry(true)          // 是否绘制 y 轴最上端值
        leftAxis.typeface = TypefaceUtils.getFont(R.font.oswald_regular, getContext())
        leftAxis.textColor = ContextCompat.getColor(getContext(), R.color.common_text_secondary)
        leftAxis.textSize = 12.0f

        // x轴
        val xAxis = (chart as LineChart).xAxis  //获取x轴线
        xAxis.position = XAxisPosition.BOTH_SIDED      //x轴线位置
        xAxis.setDrawAxisLine(true)
        xAxis.axisLineColor = ContextCompat.getColor(getContext(), R.color.common_line_gridline)
        xAxis.setDrawGridLines(false)  //不显示网格线
        xAxis.textSize = 12.0f  //x轴字体大小
        xAxis.typeface = TypefaceUtils.getFont(R.font.oswald_regular, getContext())
        xAxis.textColor = ContextCompat.getColor(getContext(), R.color.common_text_secondary)
        // A granularity of 1 keeps x labels on whole day indexes.
        xAxis.granularity = 1f

        // Draws the first chart with no selection, so the view goes to the latest weight or to
        // today.
        setChartData(0)
    }

    /** 获取日期的偏移
     *  @arg time 要获取偏移的时间
     */
    fun getDayOffset(time: Long): Int {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, which gives local
        // midnight of the range start.
        val s1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(rangeStart))
        val t1 = parseDate(s1)

        val s2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(TimeUtils.toStartOfDay(time)))
        val t2 = parseDate(s2)

        val c2 = Calendar.getInstance()
        // DST offsets are read five minutes before each midnight rather than at midnight itself.
        c2.timeInMillis = t2 - 5 * 60 * 1000
        val dstOffset2 = c2.get(Calendar.DST_OFFSET).toLong()

        val c1 = Calendar.getInstance()
        c1.timeInMillis = t1 - 5 * 60 * 1000
        val dstOffset1 = c1.get(Calendar.DST_OFFSET)
        // Adding the DST difference turns the wall-clock gap into whole days. For midnights ten
        // calendar days apart across a one-hour spring change, t2 - t1 is 10 days minus 3600000
        // ms, and adding 3600000 - 0 gives exactly 10 days.
        var t = t2 + dstOffset2 - dstOffset1 - t1
        // The division truncates, and the +1 makes the range start day 1, so x 0 stays the leading
        // blank slot.
        return t.toBigInteger().divide(86400000.toBigInteger()).toInt() + 1
    }

    /**
     * Looks the chart up once and then serves it from the cache. Callers cast the result to
     * LineChart, so a missing view fails at that cast.
     */
    val chart: View?
        get() {
            val resId = R.id.chart
            var view = viewCache[resId]
            if (view == null) {
                view = this.findViewById(resId)
                if (view != null) {
                    viewCache[resId] = view
                }
            }
            return view
        }

    /** 刷新图表
     *  @arg time 选中的体重所在时间，0无选中，默认显示最后一个体重，有选中时，居中显示体重
     */
    fun setChartData(time: Long) {
        (chart as LineChart).fitScreen()

        // 图表起始时间
        val weightList = UserWeightStore.instance.weights as ArrayList<UserWeightInfo>
        // With no weights, the range runs from the first of the month three months before today to
        // the first of the month three months after. For example, today 15 March gives 1 December
        // to 1 June.
        if (weightList.size == 0) {
            val currentTime = TimeUtils.toStartOfDay(System.currentTimeMillis())
            val c = Calendar.getInstance()
            c.timeInMillis = currentTime
            c.add(Calendar.MONTH, -3)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH))
            this.rangeStart = c.timeInMillis
            this.rangeEnd = getRangeEnd(currentTime)
        } else {
            // The first and last list items are used as the earliest and latest dates. rangeStart
            // keeps the time of day of the first entry, while rangeEnd is midnight.
            val startTime = weightList[0].date                  // 起始时间
            val lastTime = weightList[weightList.size - 1].date // 结束时间
            val c = Calendar.getInstance()
            c.timeInMillis = startTime
            c.add(Calendar.MONTH, -3)
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH))
            this.rangeStart = c.timeInMillis
            this.rangeEnd = getRangeEnd(lastTime)
        }

        // Branches on the sign of time: positive selects that day, zero clears the selection, and
        // negative keeps the previous selectedIndex.
        var timeSort = if (time < 0) -1 else if (time == 0L) 0 else 1
        if (timeSort > 0) {
            this.selectedIndex = getDayOffset(time)
        } else if (timeSort == 0) {
            this.selectedIndex = 0
        }

        val calendarFrom = Calendar.getInstance()
        calendarFrom.setTimeInMillis(this.rangeStart)
        val calendarTo = Calendar.getInstance()
        calendarTo.setTimeInMillis(this.rangeEnd)
        val dayFormatter = SimpleDateFormat("dd", LocaleHolder.locale)

        this.mXVals = ArrayList()
        var days: Int = 0
        val xValsChart2 = ArrayList<String>()

        // 折线图需要占位
        val values = ArrayList<Entry>()
        values.add(Entry(0.toFloat(), 0.toFloat()))

        // Month labels are rebuilt on every refresh. Each loop pass adds one day label and one
        // placeholder entry.
        mDoubleXLabelAxisRenderer.monthLabels.clear()
        // Steps one day at a time. The day of rangeEnd itself is included only when calendarFrom's
        // time of day is not later than rangeEnd's midnight.
        while (!calendarFrom.after(calendarTo)) {
            if (calendarFrom.get(Calendar.DAY_OF_MONTH) == 1) {
                val month = MonthLabelEntry()
                month.index = -1
                month.color = Color.rgb(237, 91, 91)
                month.textColor = Color.BLACK
                month.label = ""
                // days + 1 is the 1-based x of this first-of-month day, matching getDayOffset.
                month.index = days + 1
                val c1 = Calendar.getInstance()
                c1.setTimeInMillis(calendarFrom.timeInMillis)
                // Months in the current year show only the month name; months in other years use
                // the locale pattern from DatePatterns.
                val sameYear = c1.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                val monthLabel: String
                if (sameYear) {
                    val c2 = Calendar.getInstance()
                    c2.setTimeInMillis(c1.timeInMillis)
                    monthLabel = FormatUtils.format("MMMM", c2.time)
                } else {
                    monthLabel = FormatUtils.format(DatePatterns.getPattern(LocaleHolder.locale), c1.time)
                }
                month.label = monthLabel
                // These resource colors replace the values set at the top of this block.
                month.color = ContextCompat.getColor(getContext(), R.color.common_line_gridline)
                month.textColor = ContextCompat.getColor(getContext(), R.color.common_text_secondary)
                mDoubleXLabelAxisRenderer.monthLabels.add(month)
            }

            this.mXVals.add(dayFormatter.format(calendarFrom.time))
            calendarFrom.add(Calendar.DATE, 1)
            days += 1

            values.add(Entry(days.toFloat(), 0.toFloat()))
        }

        // Adding a blank slot at each end gives mXVals days + 2 items, so index i lines up with x
        // = i.
        this.mXVals.add(0, "")
        this.mXVals.add("")

        // Together with the entry at x 0, this makes the placeholder set span 0 to days + 1. That
        // holds the x axis over the whole range even when there are no weights.
        values.add(Entry(days.toFloat() + 1, 0.toFloat())) // 多一个占位点
        xValsChart2.add(0, "")
        xValsChart2.add("")

        // 曲线图表
        val data = LineData()

        val yValuesChart1 = ArrayList<Entry>() //Y轴的数据
        firstIndex = -1
        lastIndex = -1
        var avg = 0.0
        maxWeight = 0.0
        minWeight = Double.MAX_VALUE

        HealthConfig.ensureLoaded()
        val weightSumma = UserWeightStore.instance.weights

        var avgLimitUp = 0.0
        var avgLimitDown = 0.0
        if (!weightSumma.isEmpty()) {
            var maxLimit = Double.MIN_VALUE
            var minLimit = Double.MAX_VALUE
            var sum = 0.0
            var count = 0
            var index = 0
            val weightList = weightSumma as ArrayList<UserWeightInfo>
            // Each stored weight becomes an entry at its day offset after conversion into the
            // current unit. Entries whose converted value is not positive are skipped, but they
            // still advance index.
            weightList.forEach { weight ->
                val dayIndex = getDayOffset(weight.date)
                //转换体重单位,kg转为对应的体重单位
                val value = WeightConverter.convertWeight(weight.weight, DailyHealth.dailyHealthDataAdapter.getWeightUnit())
                if (value > 0) {
                    sum += value
                    count++
                    if (firstIndex == -1) {
                        firstIndex = dayIndex //记录开始日期
                    }
                    // The plotted y is rounded to two decimals. maxLimit and minLimit use the
                    // unrounded converted value, while maxWeight and minWeight track the raw
                    // stored weight.
                    yValuesChart1.add(Entry(dayIndex.toFloat(), FormatUtils.round(value, 2).toFloat()))
                    if (maxLimit < value) {
                        maxLimit = value
                    }
                    if (minLimit > value) {
                        minLimit = value
                    }

                    lastIndex = dayIndex
                    if (maxWeight < weight.weight) {
                        maxWeight = weight.weight
                    }
                    if (minWeight > weight.weight) {
                        minWeight = weight.weight
                    }

                    // Only the final list entry can set lastX, and only when no selection is
                    // active.
                    if (selectedIndex == 0 && index == weightList.size - 1) {
                        lastX = dayIndex.toFloat()
                    }
                }
                index++
            }
            // Average of the plotted values only. It is drawn below as a dashed limit line.
            avg = if (count > 0) sum / count else 0.0

            (chart as LineChart).axisLeft.removeAllLimitLines()
            (chart as LineChart).axisLeft.setDrawLimitLinesBehindData(true) // 在数据下边绘制极限线

            var avgLimit = LimitLine(avg.toFloat())
            avgLimit.disableDashedLine()
            avgLimit.lineColor = ContextCompat.getColor(getContext(), R.color.common_line_gridline_dotted)
            avgLimit.lineWidth = 1f
            // The dash pattern is 5 dp of line followed by a 5 dp gap.
            avgLimit.enableDashedLine(DensityUtils.dipToPx(getContext(), 5f), DensityUtils.dipToPx(getContext(), 5f), 0f) //虚线样式
            (chart as LineChart).axisLeft.addLimitLine(avgLimit)

            // Whole-number bounds around the data, so min 70.3 and max 74.6 give 70 and 75. The
            // two bounds are equal only when both extremes are the same whole number, for example
            // 70.0, which then widens to 69.5..70.5.
            var minValueLimit = floor(FormatUtils.round(minLimit, 2))
            var maxValueLimit = ceil(FormatUtils.round(maxLimit, 2))
            if (minValueLimit == maxValueLimit) {
                minValueLimit -= 0.5
                maxValueLimit += 0.5
            } else if ((maxValueLimit - minValueLimit) <= 0.5) {
                if (minLimit - minValueLimit > maxValueLimit - maxLimit) {
                    maxValueLimit += 0.5
                } else {
                    minValueLimit -= 0.5
                }
            }
            // Padding of 10% of the spread. For 70.3..74.6 the margin is 0.43, giving
            // 69.57..75.43.
            val margin = (maxLimit - minLimit) * 0.1
            avgLimitUp = maxValueLimit + margin
            avgLimitDown = minValueLimit - margin

            // 结果值过程太近时，调整极值
            if (abs(avgLimitDown - minLimit) < 0.1) {
                // Pushes a bound 0.5 further out when it lies within 0.1 of a data extreme. For
                // example, a single value of 70.05 has zero margin and a lower bound of 70.0,
                // which becomes 69.5.
                avgLimitDown -= 0.5
            }
            if (abs(avgLimitUp - maxLimit) < 0.1) {
                avgLimitUp += 0.5
            }

            //保留设定的最低值与最高值
            if (DailyHealth.dailyHealthDataAdapter.getWeightUnit() == 0) {
                // 限制在可显示的范围内
                var minBound = 44.0
                // Clamps to the bounds used for unit code 0. If clamping leaves the range
                // inverted, the full bounds are used instead.
                var maxBound = 2200.0
                if (avgLimitDown <= minBound) {
                    avgLimitDown = minBound
                }
                if (avgLimitUp >= maxBound) {
                    avgLimitUp = maxBound
                }
                if (avgLimitUp < avgLimitDown) {
                    avgLimitDown = minBound
                    avgLimitUp = maxBound
                }
            } else {
                // 限制在可显示的范围内
                var minBound = 19.0
                // Same clamping as above, with the bounds used for any other unit code.
                var maxBound = 997.9
                if (avgLimitDown <= minBound) {
                    avgLimitDown = minBound
                }
                if (avgLimitUp >= maxBound) {
                    avgLimitUp = maxBound
                }
                if (avgLimitUp < avgLimitDown) {
                    avgLimitDown = minBound
                    avgLimitUp = maxBound
                }
            }
        } else {
            if (DailyHealth.dailyHealthDataAdapter.getWeightUnit() == 0) {
                // Fixed default range used when no weights are stored.
                avgLimitUp = 507.0
                avgLimitDown = 66.0
            } else {
                avgLimitUp = 230.0
                avgLimitDown = 30.0
            }
        }

        if (minWeight == Double.MAX_VALUE) {
            minWeight = 0.0
        }

        // Adds a fifth of the span on each side. For 69.57..75.43 the span is 5.86, so the axis
        // runs from about 68.40 to 76.60. The lower extension is dropped when it would reach zero
        // or below.
        var meter = (avgLimitUp.toFloat() - avgLimitDown.toFloat()) / 5

        (chart as LineChart).axisLeft.axisMaximum = avgLimitUp.toFloat() + meter
        (chart as LineChart).axisLeft.axisMinimum = if ((avgLimitDown.toFloat() - meter) > 0) (avgLimitDown.toFloat() - meter) else avgLimitDown.toFloat()

        // y轴都只有1个曲线图表
        val set1 = LineDataSet(yValuesChart1, "")
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER     //线模式为圆滑曲线（默认折线）
        set1.color = ContextCompat.getColor(getContext(), R.color.colorPrimary)    //改变折线颜色
        set1.lineWidth = 2f       //设置线的宽度
        set1.highlightLineWidth = 2f
        //设置小圆点
        set1.setDrawCircleHole(false)                        //点中间是否有空心
        set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorPrimary)) //圆点颜色
        set1.circleRadius = 1.5f                     //圆圈的大小
        set1.setDrawValues(false)                   //折线点上是否显示数字
        set1.valueTextSize = 10f                //折线点上数字的大小

        // Circles are drawn only when there is at most one point, since a lone point draws no
        // line.
        if (yValuesChart1.size > 1) {
            set1.setDrawCircles(false)
        } else {
            //当仅一个点时，显示圆形
            set1.setDrawCircles(true)
        }


        // 设置线下的填充区域颜色
        set1.highLightColor = ContextCompat.getColor(getContext(), R.color.colorPrimary) //选中点的Y轴和X轴的线颜色(十字线)
        set1.valueTextColor = Color.rgb(240, 238, 70)
        set1.setDrawHighlightIndicators(false)
        // This later assignment is the value text color that takes effect.
        set1.valueTextColor = Color.BLACK
        set1.setDrawValues(false)
        set1.setDrawFilled(true)
        // Fills the area under the weight curve with the bg_blue_grad drawable.
        set1.fillDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_grad)

        // 区间占位
        val set2 = LineDataSet(values, "")
        // Placeholder set from the day loop: red, at y 0, and not highlightable, so taps select
        // only weights.
        set2.color = Color.RED
        set2.isHighlightEnabled = false
        // set1 is added first, so data set index 0 below always refers to the weights.
        data.addDataSet(set1)
        data.addDataSet(set2)

        // Any exception while setting data, zooming or moving is printed and swallowed, leaving
        // the chart in whatever state it had reached.
        try {
            (chart as LineChart).clear()
            (chart as LineChart).data = data

            //Y轴数据量
            val minDataCount = (chart as LineChart).lineData.getDataSetByIndex(0).entryCount
            // fitScreen at the top of this method reset the scale, so each zoom factor here is
            // relative to the full range. With one point or none, a factor of mXVals.size / 8
            // leaves about eight days visible.
            if (minDataCount <= 1) {
                //> 当仅有一个点时，使用缩放模式显示
                (chart as LineChart).zoom(mXVals.size / 8f, 1f, selectedIndex.toFloat(), 0f)
            } else if (minDataCount in 2..14) {
                //> 当有多个点时，按首尾点之间的距离缩放，两端各预留一个点
                val firstValueX = ((chart as LineChart).lineData.getDataSetByIndex(0) as ILineDataSet).getEntryForIndex(0).x
                // This local Entry shadows the lastIndex field only inside this branch. The later
                // lastIndex != -1 test reads the field.
                val lastIndex = ((chart as LineChart).lineData.getDataSetByIndex(0) as ILineDataSet).getEntryForIndex(minDataCount - 1)
                // Scales so that the span from first to last point, plus one day on each side,
                // fills the screen. With 184 slots and points at x 100 and 110, the factor is 184
                // / 12 ≈ 15.3, so about 12 days are visible.
                val scalex = mXVals.size / (lastIndex.x - firstValueX + 2)
                (chart as LineChart).zoom(scalex, 1f, selectedIndex.toFloat(), 0f)
            } else {
                //> 点较多时，一屏显示约 30 天
                (chart as LineChart).zoom(mXVals.size / 30f, 1f, selectedIndex.toFloat(), 0f)
            }

            // For 2 to 14 points the view starts one day before the first point, matching the zoom
            // above; otherwise it centres on the selected day. The highlight uses data set 0.
            if (timeSort > 0 && selectedIndex > 0) {
                //> 有选中，居中选中的体重
                if (minDataCount >= 2 && minDataCount < 15) {
                    val x = ((chart as LineChart).lineData.getDataSetByIndex(0) as ILineDataSet).getEntryForIndex(0).x
                    (chart as LineChart).moveViewToX(x - 1)
                } else {
                    (chart as LineChart).centerViewTo(selectedIndex.toFloat(), 0f, AxisDependency.LEFT)
                }
                (chart as LineChart).highlightValue(selectedIndex.toFloat(), 0)
            } else if (lastIndex != -1) {
                // Same placement as above, but with the latest plotted day as the target and lastX
                // as the highlighted x.
                if (minDataCount >= 2 && minDataCount < 15) {
                    val x = ((chart as LineChart).lineData.getDataSetByIndex(0) as ILineDataSet).getEntryForIndex(0).x
                    (chart as LineChart).moveViewToX(x - 1)
                } else {
                    (chart as LineChart).centerViewTo(lastIndex.toFloat(), 0f, AxisDependency.LEFT)
                }
                (chart as LineChart).highlightValue(lastX, 0) //上次测量位置选中，数据源为y轴的第一列数据[0]
            } else {
                //> 没有选中，居中当前日期
                val center = getDayOffset(System.currentTimeMillis())
                (chart as LineChart).centerViewTo(center.toFloat(), 0f, AxisDependency.LEFT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // 获取统计结束的时间，为 3 个月后的第一天
        private fun getRangeEnd(time: Long): Long {
            // Moves three months ahead, then snaps to local midnight on the first of that month,
            // so 15 March 14:20 gives 1 June 00:00.
            val C = Calendar.getInstance()
            C.timeInMillis = time
            C.add(Calendar.MONTH, 3)
            C.set(Calendar.DAY_OF_MONTH, 1)
            C[Calendar.HOUR_OF_DAY] = 0
            C[Calendar.MINUTE] = 0
            C[Calendar.SECOND] = 0
            C[Calendar.MILLISECOND] = 0

            return C.timeInMillis
        }

        private fun parseDate(dateStr: String): Long {
            val sdf0 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            var d = Date()
            try {
                // On a parse error, the Date created above is kept, so the current time is
                // returned.
                d = sdf0.parse(dateStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return d.time
        }

        /**
         * Animates only the y direction, over 1000 ms with an ease-in sine curve.
         */
        fun animateChart(layout: WeightChartLayout) {
            (layout.chart as LineChart).animateY(1000, Easing.EaseInSine)
        }
    }

}
