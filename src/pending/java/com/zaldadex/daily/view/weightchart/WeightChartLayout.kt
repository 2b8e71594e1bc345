/*
 * Shows a person's weight history as a scrollable line chart built on the MPAndroidChart library,
 * spanning from three months before the first record to three months after the last one. The
 * constructor styles the chart, installs custom renderers and formatters, and then calls
 * setChartData once. setChartData reads every stored weight, turns each record's date into a day
 * index through daysSinceRangeStart, and plots the values on that day scale. It then fits the Y
 * range to the data, draws an average line, and zooms and scrolls to a chosen or latest day. The
 * fields keep the range, label and min/max results of the last setChartData call for other code to
 * read.
 */
package com.zaldadex.daily.view.weightchart

import ab.DateFormatUtils
import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import b.CalendarUtils
import b.DateUtils
import b.DensityUtils
import c0.MathUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import e0.FontUtils
import evbevex.workoutplanner.weightloss.R
import h4.CustomLineChartRenderer
import h4.CustomMarkerView
import h4.DayLabelFormatter
import h4.DoubleXLabelAxisRenderer
import h4.LeftYAxisRenderer
import h4.WeightValueFormatter
import h4.XAxisLabel
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import p5.UnitHelper
import p5.WeightDataStore
import u4.LocaleUtils

class WeightChartLayout : FrameLayout {
    /**
     * One entry per calendar day from rangeStart to rangeEnd, with an empty string added at each
     * end, so the label index equals the chart x value.
     */
    lateinit var xLabels: MutableList<String>
    /**
     * Start of the plotted span, which is always day 1 of its month.
     */
    var rangeStart: Long = 0
    /**
     * End of the plotted span, on day 1 of a month after the last record.
     */
    var rangeEnd: Long = 0
    /**
     * Day index of the requested date; 0 means no date was given, or a zero or negative date was
     * passed.
     */
    var selectedDay = 0
    /**
     * Holds the raw stored weights, not the values converted into the current unit.
     */
    var maxWeight = 0.0
    /**
     * X value of the newest record with a positive weight, set only when no day is selected. It
     * keeps its earlier value if that record's weight is not positive.
     */
    var lastEntryX = 0f
    /**
     * Both stay -1 when no record has a positive weight; otherwise they hold the day indexes of
     * the first and last plotted records.
     */
    var firstDataDay = -1
    var lastDataDay = -1
    /**
     * Reset to 0 at the end of setChartData when no positive weight was seen.
     */
    var minWeight = Double.MAX_VALUE
    /**
     * Collects the month labels drawn under the day labels; setChartData rebuilds this list on
     * every call.
     */
    lateinit var xLabelRenderer: DoubleXLabelAxisRenderer

    /**
     * Creating the renderers needs the chart's viewPortHandler and transformer, so the chart is
     * inflated and looked up first.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_weight_chart, this)
        val line = view.findViewById<LineChart>(R.id.mWeightChart)
        line.legend.setEnabled(false)
        line.setNoDataText("")
        line.setDrawGridBackground(true)
        line.setDoubleTapToZoomEnabled(false)
        line.setGridBackgroundColor(Color.TRANSPARENT)
        line.setScaleXEnabled(true)
        line.setScaleYEnabled(false)
        // Replaces the chart's default line renderer with CustomLineChartRenderer, built from the
        // same chart, animator and viewport handler.
        line.setRenderer(
            CustomLineChartRenderer(
                line,
                line.animator,
                line.viewPortHandler
            )
        )
        line.description = null
        line.marker = CustomMarkerView(context, R.layout.custom_marker_view)
        val xAxis = line.xAxis
        val leftYAxis = line.axisLeft
        // Must be assigned before setChartData runs at the end of the constructor, because that
        // call clears and refills its labels list.
        xLabelRenderer = DoubleXLabelAxisRenderer(
            line.viewPortHandler,
            xAxis, line.getTransformer(YAxis.AxisDependency.LEFT)
        )
        line.setXAxisRenderer(xLabelRenderer)
        line.setRendererLeftYAxis(
            LeftYAxisRenderer(
                line.viewPortHandler,
                line.axisLeft,
                line.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
        leftYAxis.valueFormatter = WeightValueFormatter()
        xAxis.valueFormatter = DayLabelFormatter(this)
        line.axisRight.isEnabled = false
        leftYAxis.gridColor = ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
        leftYAxis.setDrawLimitLinesBehindData(false)
        leftYAxis.setDrawGridLines(true)
        leftYAxis.setDrawAxisLine(false)
        leftYAxis.axisLineWidth = 1f
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // Starting bounds only; setChartData replaces them with values fitted to the data.
        leftYAxis.axisMaximum = 50f
        leftYAxis.axisMinimum = 20f
        leftYAxis.labelCount = 8
        leftYAxis.xOffset = 8f
        leftYAxis.setDrawTopYLabelEntry(true)
        leftYAxis.typeface = FontUtils.getFont(context, R.font.lato_regular)
        leftYAxis.textColor = ContextCompat.getColor(context, R.color.weight_chart_axis_text_color)
        leftYAxis.textSize = 12f
        // With BOTH_SIDED, the x axis is drawn at both the top and the bottom of the chart.
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.setDrawAxisLine(true)
        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 12f
        xAxis.typeface = FontUtils.getFont(context, R.font.lato_regular)
        xAxis.textColor = ContextCompat.getColor(context, R.color.weight_chart_axis_text_color)
        // A granularity of 1 keeps x labels on whole day indexes.
        xAxis.granularity = 1f

        // A target of 0 means no selected day, so the view moves to the latest record, or to today
        // if there are no records.
        setChartData(0)
    }

    /**
     * Animates only the Y values, so the curve rises from the axis; the default duration is 1000
     * ms.
     */
    fun animateChart(animationTime: Int = 1000) {
        val mChart = findViewById<LineChart>(R.id.mWeightChart)
        mChart.animateY(animationTime, Easing.EaseInSine)
    }

    /**
     * Returns a 1-based day index where rangeStart's day is 1. That matches x values in
     * setChartData, where x 0 is the leading blank label. For example, a target three days after
     * rangeStart gives 3 × 86400000 ms / 86400000 = 3, plus 1, so 4.
     */
    fun daysSinceRangeStart(dayMs: Long): Int {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day and yields local
        // midnight.
        var startMs = parseDay(formatDay(rangeStart))
        var targetMs = parseDay(formatDay(DateUtils.startOfDay(dayMs)))
        // Compensate daylight saving differences before counting whole days
        startMs += getZoneOffsetMillis(startMs)
        // Adding each instant's DST offset makes a span across a clock change a whole number of
        // days. A span that crosses a spring-forward shift is one hour short until the later
        // instant gets its extra hour back. The integer division then truncates.
        targetMs += getZoneOffsetMillis(targetMs)
        return BigInteger((targetMs - startMs).toString()).divide(BigInteger("86400000"))
            .toInt() + 1
    }

    /**
     * Moves forward three months (Calendar.MONTH) and goes to day 1 at 00:00. The seconds and
     * milliseconds fields are passed to CalendarUtils.setFieldsAndGetMillis with the value 0.
     */
    fun getRangeEndMillis(latestEntryTimeMs: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = latestEntryTimeMs
        cal.add(2, 3)
        cal.set(5, 1)
        cal.set(11, 0)
        cal.set(12, 0)
        return CalendarUtils.setFieldsAndGetMillis(cal, 13, 0, 14, 0)
    }

    /**
     * Moves back three months and sets the day to the month's first day. The time of day from the
     * input is kept.
     */
    fun getRangeStartMillis(latestEntryTimeMs: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = latestEntryTimeMs
        cal.add(2, -3)
        cal.set(5, cal.getActualMinimum(5))
        return cal.timeInMillis
    }
    /**
     * Returns the Calendar.DST_OFFSET field in effect five minutes before atMs.
     */
    fun getZoneOffsetMillis(atMs: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = atMs - 300000
        return cal[16].toLong()
    }

    fun formatDay(dayMs: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = Date()
        date.time = dayMs
        return sdf.format(date)
    }

    /**
     * If parsing fails, the exception is printed and the current time is returned.
     */
    fun parseDay(date: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date1 = Date()
        try {
            date1 = sdf.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date1.time
    }

    fun setChartData(targetDateMs: Long) {
        val mChart = findViewById<LineChart>(R.id.mWeightChart)
        // MPAndroidChart's zoom is relative to the current scale, so the zoom is reset first;
        // otherwise repeated calls would keep adding up.
        mChart.fitScreen()
        val all = WeightDataStore.allWeights()
        var selection = 0
        // With no records, the span is centred on today instead.
        if (all.size == 0) {
            val startOfDay = DateUtils.startOfDay(System.currentTimeMillis())
            rangeStart = getRangeStartMillis(startOfDay)
            rangeEnd = getRangeEndMillis(startOfDay)
        } else {
            // Uses the first and last list items as the earliest and latest dates, which relies on
            // allWeights returning records in date order.
            val firstDay = all[0].date
            val lastDay = all[all.size - 1].date
            rangeStart = getRangeStartMillis(firstDay)
            rangeEnd = getRangeEndMillis(lastDay)
        }
        when {
            targetDateMs < 0 -> selection = -1
            targetDateMs == 0L -> selection = 0
            targetDateMs > 0 -> selection = 1
        }
        if (selection > 0) {
            selectedDay = daysSinceRangeStart(targetDateMs)
        } else {
            selectedDay = 0
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = rangeStart
        val endCal = Calendar.getInstance()
        endCal.timeInMillis = rangeEnd
        val dayFmt = SimpleDateFormat("dd", LocaleUtils.locale)
        xLabels = ArrayList()
        val xLabels1 = ArrayList<String>()
        val dataSet: MutableList<Entry> = ArrayList()
        var xValue = 0
        // Builds a zero-valued series covering x 0 through the last day + 1, so the x axis spans
        // every label even when few weights exist.
        dataSet.add(Entry(xValue.toFloat(), 0f))
        xLabelRenderer.labels.clear()
        // Loops over each day from rangeStart through rangeEnd inclusive. xValue is the day's
        // index minus 1, so its label lands at xValue + 1 once the leading blank is added.
        while (!calendar.after(endCal)) {
            // Adds a month label on each 1st of the month. Since rangeStart is always a 1st, the
            // first day always gets one.
            if (calendar[5] == 1) {
                val month = XAxisLabel((xValue + 1))
                val timeInMillis = calendar.timeInMillis
                val monthCal = Calendar.getInstance()
                monthCal.timeInMillis = timeInMillis

                // A month in the current year shows only its name; other years use the locale
                // pattern from DateFormatUtils.bestPattern.
                if (monthCal[1] == Calendar.getInstance()[1]) {
                    var cal = Calendar.getInstance()
                    cal.timeInMillis = timeInMillis
                    month.text = DateFormatUtils.formatDate(cal.time, "MMMM")
                } else {
                    month.text = DateFormatUtils.formatDate(
                        monthCal.time,
                        DateFormatUtils.bestPattern(LocaleUtils.locale, false)
                    )
                }
                month.lineColor =
                    ContextCompat.getColor(context, R.color.weight_chart_axis_line_color)
                month.textColor =
                    ContextCompat.getColor(context, R.color.weight_chart_axis_text_color)
                xLabelRenderer.labels.add(month)
            }
            xLabels.add(dayFmt.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            xValue++
            dataSet.add(Entry(xValue.toFloat(), 0f))
        }
        xLabels.add(0, "")
        xLabels.add("")
        dataSet.add(Entry((xValue + 1).toFloat(), 0f))
        xLabels1.add(0, "")
        xLabels1.add("")
        val data = LineData()
        val values: MutableList<Entry> = ArrayList()
        firstDataDay = -1
        lastDataDay = -1
        maxWeight = 0.0
        minWeight = Double.MAX_VALUE
        // Refreshes UnitHelper before currentUnit is read while converting the weights.
        UnitHelper.refresh()
        val weights = WeightDataStore.allWeights()
        var minRangeValue: Double
        var maxRangeValue: Double
        if (weights.isNotEmpty()) {
            var total = 0.0
            var count = 0
            var min = Double.MAX_VALUE
            var max = Double.MIN_VALUE
            for (i in weights.indices) {
                val item = weights[i]
                // Records are placed by calendar day; two records on the same day give two entries
                // at the same x.
                val day = daysSinceRangeStart(item.date)
                val itemWeight = item.weight
                val curWeightValue = MathUtils.convert(itemWeight, UnitHelper.currentUnit())
                // Records whose converted weight is not positive are left out of the plot, the
                // average and the min/max tracking.
                if (curWeightValue > 0) {
                    total += curWeightValue
                    count++
                    if (firstDataDay == -1) {
                        firstDataDay = day
                    }
                    xValue = day
                    values.add(
                        Entry(
                            xValue.toFloat(),
                            MathUtils.round(curWeightValue, 2).toFloat()
                        )
                    )
                    if (curWeightValue > max) {
                        max = curWeightValue
                    }
                    if (curWeightValue < min) {
                        min = curWeightValue
                    }
                    lastDataDay = day

                    if (maxWeight < itemWeight) {
                        maxWeight = itemWeight
                    }

                    if (itemWeight < minWeight) {
                        minWeight = itemWeight
                    }

                    if (selectedDay == 0 && i == weights.size - 1) {
                        lastEntryX = xValue.toFloat()
                    }
                }
            }
            // The average of the converted positive weights becomes the dashed limit line.
            val avgWeight = if (count > 0) total / count else 0.0
            val mChart1 = findViewById<LineChart>(R.id.mWeightChart)
            mChart1.axisLeft.removeAllLimitLines()
            mChart1.axisLeft.setDrawLimitLinesBehindData(true)
            val llXAxis = LimitLine(avgWeight.toFloat())
            llXAxis.disableDashedLine()
            llXAxis.setLineColor(
                ContextCompat.getColor(
                    context,
                    R.color.weight_chart_average_line_color
                )
            )
            llXAxis.setLineWidth(1f)
            val dashLineSize = 5f
            val dashLineSpace = 5f
            llXAxis.enableDashedLine(
                DensityUtils.dpToPx(context, dashLineSize),
                DensityUtils.dpToPx(context, dashLineSpace),
                0f
            )
            mChart1.axisLeft.addLimitLine(llXAxis)
            // Rounds outward to whole units. If the data fits inside one unit, the range is
            // widened by 0.5, or by 0.5 on the side with more room. For example, min = max = 70.0
            // gives 69.5 to 70.5.
            minRangeValue = Math.floor(MathUtils.round(min, 2))
            maxRangeValue = Math.ceil(MathUtils.round(max, 2))
            if (maxRangeValue == minRangeValue) {
                minRangeValue -= 0.5
                maxRangeValue += 0.5
            } else if (maxRangeValue - minRangeValue <= 0.5) {
                if (min - minRangeValue > maxRangeValue - max) {
                    maxRangeValue += 0.5
                } else {
                    minRangeValue -= 0.5
                }
            }
            val minAddedValue: Double
            // Pads by 10% of the data spread. For example, min 70.3 and max 72.8 give a range of
            // 70 to 73 and padding of 0.25, so 69.75 to 73.25. Both edges are at least 0.1 away
            // from the data, so no extra 0.5 is added.
            minAddedValue = (max - min) * 0.1
            var newMaxRangeValue = maxRangeValue + minAddedValue
            var newMinRangeValue = minRangeValue - minAddedValue
            if (abs(newMinRangeValue - min) < 0.1) {
                newMinRangeValue -= 0.5
            }
            if (abs(newMaxRangeValue - max) < 0.1) {
                newMaxRangeValue += 0.5
            }

            // Clamps the padded range to fixed limits: 44 to 2200 for unit code 0 and 19 to 997.9
            // for any other unit. If the clamped bounds cross, the full limits are used.
            if (UnitHelper.currentUnit() == 0) {
                if (newMinRangeValue <= 44) {
                    newMinRangeValue = 44.0
                }

                if (newMaxRangeValue >= 2200) {
                    newMaxRangeValue = 2200.0
                }

                if (newMaxRangeValue < newMinRangeValue) {
                    newMinRangeValue = 44.0
                    newMaxRangeValue = 2200.0
                }
            } else {
                if (newMinRangeValue <= 19) {
                    newMinRangeValue = 19.0
                }

                if (newMaxRangeValue >= 997.9) {
                    newMaxRangeValue = 997.9
                }

                if (newMaxRangeValue < newMinRangeValue) {
                    newMinRangeValue = 19.0
                    newMaxRangeValue = 997.9
                }
            }

            minRangeValue = newMinRangeValue
            maxRangeValue = newMaxRangeValue

        } else {
            // With no records, a fixed default range is used for each unit.
            if (UnitHelper.currentUnit() == 0) {
                minRangeValue = 66.0
                maxRangeValue = 507.0
            } else {
                minRangeValue = 30.0
                maxRangeValue = 230.0
            }
        }
        if (minWeight == Double.MAX_VALUE) {
            minWeight = 0.0
        }
        // Adds one fifth of the range above and below. For example, 69.75 to 73.25 gives a step of
        // 0.7 and an axis from 69.05 to 73.95. The lower extension is skipped if it would reach
        // zero or less.
        val duration = (maxRangeValue.toFloat() - minRangeValue.toFloat()) / 5
        val yl = mChart.axisLeft
        yl.axisMaximum = maxRangeValue.toFloat() + duration
        yl.axisMinimum = if (minRangeValue.toFloat() - duration > 0) minRangeValue.toFloat() - duration else minRangeValue.toFloat()
        val set1 = LineDataSet(values, "")
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.color = ContextCompat.getColor(context, R.color.curve_line_color)
        set1.lineWidth = 2f
        set1.highlightLineWidth = 2f
        set1.setDrawCircleHole(false)
        set1.setCircleColor(ContextCompat.getColor(context, R.color.curve_line_color))
        set1.circleRadius = 1.5f
        set1.setDrawValues(false)
        set1.valueTextSize = 10f
        // Dots are drawn only when there is one point or none, so that a lone record still shows
        // up without a line to carry it.
        if (values.size > 1) {
            set1.setDrawCircles(false)
        } else {
            set1.setDrawCircles(true)
        }
        set1.highLightColor = ContextCompat.getColor(context, R.color.curve_line_color)
        set1.valueTextColor = Color.rgb(240, 238, 70)
        set1.setDrawHighlightIndicators(false)
        set1.valueTextColor = Color.BLACK
        set1.setDrawValues(false)
        set1.setDrawFilled(true)
        set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.weight_chart_fill_gradient)
        // The filler series for the x extent; highlighting is turned off on it, so highlights
        // apply only to the weight series.
        val set2 = LineDataSet(dataSet, "")
        set2.color = Color.RED
        set2.setHighlightEnabled(false)
        data.addDataSet(set1)
        data.addDataSet(set2)
        try {
            mChart.clear()
            mChart.data = data
            val chartDataSet = mChart.lineData.getDataSetByIndex(0)
            // Counts plotted weights, not days; this count picks the zoom level and the scroll
            // mode.
            val dayCount = chartDataSet.entryCount
            if (dayCount <= 1) {
                // With one point or none, the zoom shows about eight labels' width.
                mChart.zoom(xLabels.size / 8.toFloat(), 1f, selectedDay.toFloat(), 0f)
            } else if (dayCount < 15) {
                val firstEntry =
                    mChart.lineData.getDataSetByIndex(0).getEntryForIndex(0)
                val lastEntry =
                    mChart.lineData.getDataSetByIndex(0).getEntryForIndex(dayCount - 1)
                val deltaX = lastEntry.x - firstEntry.x
                // With 2 to 14 points, the zoom fits their span plus one day on each side. For
                // example, 200 labels and a span of 10 days give a scale of 200 / 12 ≈ 16.7.
                mChart.zoom(
                    xLabels.size / (deltaX + 2).toFloat(),
                    1f,
                    selectedDay.toFloat(),
                    0f
                )
            } else {
                // With 15 or more points, the zoom shows about 30 days.
                mChart.zoom(xLabels.size / 30.toFloat(), 1f, selectedDay.toFloat(), 0f)
            }
            // With no explicit day, the view goes to the data: a short series starts one day
            // before its first point, and a longer one is centred on the last data day. With no
            // data at all, the view is centred on today's index.
            if (selection <= 0 || selectedDay <= 0) {
                if (lastDataDay != -1) {
                    if (2 <= dayCount && 14 >= dayCount) {
                        val firstEntry =
                            mChart.lineData.getDataSetByIndex(0).getEntryForIndex(0)
                        mChart.moveViewToX(firstEntry.x - 1)
                    } else {
                        mChart.centerViewTo(
                            lastDataDay.toFloat(),
                            0f,
                            YAxis.AxisDependency.LEFT
                        )
                    }
                    mChart.highlightValue(lastEntryX, 0)
                } else {
                    val curDay = daysSinceRangeStart(System.currentTimeMillis())
                    mChart.centerViewTo(curDay.toFloat(), 0f, YAxis.AxisDependency.LEFT)
                }
            } else {
                // With a selected day, short series still start at their first point; otherwise
                // the view is centred on the selected day, which is then highlighted.
                if (2 <= dayCount && 14 >= dayCount) {
                    val firstEntry =
                        mChart.lineData.getDataSetByIndex(0).getEntryForIndex(0)
                    mChart.moveViewToX(firstEntry.x - 1)
                } else {
                    mChart.centerViewTo(selectedDay.toFloat(), 0f, YAxis.AxisDependency.LEFT)
                }
                mChart.highlightValue(selectedDay.toFloat(), 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
