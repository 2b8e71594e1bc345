/*
 * Builds a scrollable daily weight line chart from the entries of WeightRepository.instance. The
 * constructor inflates the layout, styles both axes, installs custom renderers and then calls
 * setChartData. setChartData can be called again later to rebuild everything. It derives a day
 * range from the stored dates and maps each day to an x position with indexOfDate. It then fills
 * the x axis renderer's month markers, plots the positive converted weights with a dashed average
 * line, sets the left axis bounds, and zooms and scrolls to the selected, latest or current day.
 * formatDate, parseDate and monthBoundaryAfter are static date helpers for this range and index
 * arithmetic.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.code.health.UserWeightInfo;

import evbevex.workoutplanner.weightloss.R;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import unnamed.AppLocale;
import unnamed.CalendarHelper;
import unnamed.ChartBinding;
import unnamed.ChartMarkerView;
import unnamed.DateFormatHelper;
import unnamed.DatePatterns;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import unnamed.Errors;
import unnamed.FontLoader;
import unnamed.LeftYAxisRendererCustom;
import unnamed.LineChartRendererCustom;
import unnamed.ListUtils;
import unnamed.MonthMarker;
import unnamed.StringUtils;
import unnamed.TimeHelper;
import unnamed.UserSettings;
import unnamed.ViewLookup;
import unnamed.WeightChartFormatter;
import unnamed.WeightRepository;
import unnamed.XAxisRendererCustom;
import unnamed.YAxisValueFormatter;

public final class MyWeightChartLayout extends FrameLayout {
    /**
     * Range ends computed by setChartData. Day positions from indexOfDate are counted from the
     * calendar day of startMillis.
     */
    public long startMillis;
    public long endMillis;
    /**
     * x of the last repository entry, set only while selectedIndex is 0. It is the point
     * highlighted when no date is selected.
     */
    public float lastX;
    /**
     * Keeps its value from an earlier call whenever setChartData gets a non-positive date.
     */
    public int selectedIndex;
    public final ChartBinding chartBinding;
    /**
     * Kept in a field because each setChartData call refills its monthMarkers list.
     */
    public final XAxisRendererCustom xAxisRenderer;
    /**
     * x positions of the first and last plotted weights, or -1 when none was plotted.
     */
    public int firstIndex;
    public int lastIndex;
    /**
     * Index 0 and the last index are empty padding. Index k in between holds the formatted date of
     * x position k, so list positions match chart x values.
     */
    public ArrayList labels;
    /**
     * Extremes of the raw, unconverted stored weights, not of the plotted values.
     */
    public double maxWeight;
    public double minWeight;

    public MyWeightChartLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so the mask constructor drops both attrs and defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public MyWeightChartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MyWeightChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.firstIndex = -1;
        this.lastIndex = -1;
        // Sentinel so the first real weight always compares lower.
        this.minWeight = Double.MAX_VALUE;
        LayoutInflater.from(context).inflate(R.layout.layout_weight_chart, this);
        LineChart chart = (LineChart) ViewLookup.findChildViewById(R.id.mWeightChart, this);
        if (chart == null) {
            Errors.throwNpe("Missing required view with ID: ".concat(getResources().getResourceName(R.id.mWeightChart)));
            throw null;
        }
        this.chartBinding = new ChartBinding(this, chart);
        chart.getLegend().setEnabled(false);
        chart.setNoDataText("");
        chart.setDrawGridBackground(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setGridBackgroundColor(0);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setRenderer(new LineChartRendererCustom(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setDescription(null);
        chart.setMarker(new ChartMarkerView(this.getContext()));
        this.xAxisRenderer = new XAxisRendererCustom(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setXAxisRenderer(this.xAxisRenderer);
        chart.setRendererLeftYAxis(new LeftYAxisRendererCustom(chart.getViewPortHandler(), chart.getAxisLeft(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new YAxisValueFormatter(0));
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new WeightChartFormatter(this));
        chart.getAxisRight().setEnabled(false);
        YAxis weight = chart.getAxisLeft();
        weight.setGridColor(this.getContext().getColor(R.color.weight_chart_axis_line_color));
        weight.setDrawLimitLinesBehindData(false);
        weight.setDrawGridLines(true);
        weight.setDrawAxisLine(false);
        weight.setAxisLineWidth(1.0F);
        weight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Placeholder bounds. setChartData at the end of the constructor replaces them.
        weight.setAxisMaximum(50.0F);
        weight.setAxisMinimum(20.0F);
        weight.setLabelCount(8);
        weight.setXOffset(8.0F);
        weight.setDrawTopYLabelEntry(true);
        weight.setTypeface(FontLoader.load(R.font.lato_regular, this.getContext()));
        weight.setTextColor(this.getContext().getColor(R.color.weight_chart_axis_text_color));
        weight.setTextSize(12.0F);
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(this.getContext().getColor(R.color.weight_chart_axis_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12.0F);
        xAxis.setTypeface(FontLoader.load(R.font.lato_regular, this.getContext()));
        xAxis.setTextColor(this.getContext().getColor(R.color.weight_chart_axis_text_color));
        xAxis.setGranularity(1.0F);
        // Zero means no selected date, so the view centres on the latest weight or on today.
        this.setChartData(0L);
    }

    public MyWeightChartLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0, emulating default
        // arguments.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setChartData(long selectedDate) {
        LineChart chart = (LineChart) this.chartBinding.chart;
        // Resets any previous zoom so the zoom factors applied below start from the unscaled
        // chart.
        chart.fitScreen();
        ArrayList weights = (ArrayList) WeightRepository.instance.getAll();

        // The chart starts three months before the first entry and ends at the month boundary after the last one.
        if (weights.size() == 0) {
            // With no stored weights, the range runs from the first of the month three months
            // before today to monthBoundaryAfter(today).
            long todayStart = TimeHelper.startOfDay(System.currentTimeMillis());
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTimeInMillis(todayStart);
            myCalendar.add(2, -3);
            myCalendar.set(5, myCalendar.getActualMinimum(5));
            this.startMillis = myCalendar.getTimeInMillis();
            this.endMillis = monthBoundaryAfter(todayStart);
        } else {
            // The first and last list entries are taken as the range ends. For example, a first
            // entry on 20 May moves back three months to 20 February, and day 1 gives 1 February
            // with the entry's time of day kept.
            long startTime = ((UserWeightInfo) weights.get(0)).getDate();
            long endTime = ((UserWeightInfo) ListUtils.getFromEnd(1, weights)).getDate();
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTimeInMillis(startTime);
            myCalendar.add(2, -3);
            myCalendar.set(5, myCalendar.getActualMinimum(5));
            this.startMillis = myCalendar.getTimeInMillis();
            this.endMillis = monthBoundaryAfter(endTime);
        }

        // Signum of selectedDate; only a positive date changes selectedIndex.
        int sign = selectedDate < 0L ? -1 : (selectedDate == 0L ? 0 : 1);
        if (sign > 0) {
            this.selectedIndex = this.indexOfDate(selectedDate);
        }
        Calendar myCalendar2 = Calendar.getInstance();
        myCalendar2.setTimeInMillis(this.startMillis);
        Calendar myCalendar3 = Calendar.getInstance();
        myCalendar3.setTimeInMillis(this.endMillis);
        SimpleDateFormat sdf = new SimpleDateFormat(StringUtils.decode("", ""), AppLocale.locale);
        this.labels = new ArrayList<>();
        ArrayList labels = new ArrayList<>();
        ArrayList<Entry> wEntries = new ArrayList<>();
        wEntries.add(new Entry(0.0F, 0.0F));
        XAxisRendererCustom renderer = this.xAxisRenderer;
        // Cleared so repeated calls do not stack duplicate month lines.
        renderer.monthMarkers.clear();
        int index = 0;

        // Walks one day at a time up to and including endMillis. The day handled in iteration n
        // gets x position n + 1, and so does its month marker and label, which leaves x 0 free for
        // padding.
        while (!myCalendar2.after(myCalendar3)) {
            if (myCalendar2.get(5) == 1) {
                MonthMarker marker = new MonthMarker();
                marker.index = -1;
                marker.lineColor = Color.rgb(237, 91, 91);
                marker.textColor = -16777216;
                marker.label = "";
                marker.index = index + 1;
                long timeInMillis = myCalendar2.getTimeInMillis();
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(timeInMillis);
                String label;
                // Markers in the current year show only the month name. Other years use the
                // locale's month-year pattern.
                if (c.get(1) == Calendar.getInstance().get(1)) {
                    Calendar sameYear = Calendar.getInstance();
                    sameYear.setTimeInMillis(timeInMillis);
                    label = DateFormatHelper.format("MMMM", sameYear.getTime());
                } else {
                    label = DateFormatHelper.format(DatePatterns.monthYear(AppLocale.locale), c.getTime());
                }
                marker.label = label;
                marker.lineColor = this.getContext().getColor(R.color.weight_chart_axis_line_color);
                marker.textColor = this.getContext().getColor(R.color.weight_chart_axis_text_color);
                renderer.monthMarkers.add(marker);
            }

            this.labels.add(sdf.format(myCalendar2.getTime()));
            myCalendar2.add(5, 1);
            index++;
            // The baseline entries at y 0 span x 0 to the last padding slot. They keep the x axis
            // covering the whole range even when few or no weights exist.
            wEntries.add(new Entry(index, 0.0F));
        }

        // Padding at both ends makes this.labels line up with the baseline entries from x 0 to x
        // N+1.
        this.labels.add(0, "");
        this.labels.add("");
        wEntries.add(new Entry(++index, 0.0F));
        labels.add(0, "");
        labels.add("");
        LineData chartData = new LineData();
        ArrayList<Entry> weightValues = new ArrayList<>();
        // Reset so values from an earlier call do not leak into this one.
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.maxWeight = 0.0D;
        this.minWeight = Double.MAX_VALUE;

        WeightRepository weightRepo = WeightRepository.instance;
        UserSettings.refresh();
        Collection allWeights = weightRepo.getAll();
        double min;
        double max;
        if (!allWeights.isEmpty()) {
            int size = allWeights.size();
            double sum = 0.0D;
            int count = 0;
            double lowest = Double.MAX_VALUE;
            double highest = Double.MIN_VALUE;

            for (int i = 0; i < size; i++) {
                ArrayList weightList = (ArrayList) allWeights;
                UserWeightInfo info = (UserWeightInfo) weightList.get(i);
                int xvalue = this.indexOfDate(info.getDate());
                double rawWeight = info.getWeight();
                double converted = StringUtils.convertWeight(rawWeight, UserSettings.INSTANCE.getWeightUnit());
                // Entries whose converted weight is zero or negative are skipped entirely. They
                // are left out of the average, the extremes and firstIndex/lastIndex.
                if (converted > 0.0D) {
                    sum += converted;
                    count++;
                    if (this.firstIndex == -1) {
                        this.firstIndex = xvalue;
                    }

                    float x = xvalue;
                    weightValues.add(new Entry(x, (float) StringUtils.round(converted, 2)));
                    if (converted > highest) {
                        highest = converted;
                    }

                    if (converted < lowest) {
                        lowest = converted;
                    }

                    this.lastIndex = xvalue;
                    if (Double.compare(this.maxWeight, rawWeight) < 0) {
                        this.maxWeight = rawWeight;
                    }

                    if (Double.compare(rawWeight, this.minWeight) < 0) {
                        this.minWeight = rawWeight;
                    }

                    if (this.selectedIndex == 0 && i == weightList.size() - 1) {
                        this.lastX = x;
                    }
                }
            }

            // With no positive weights, count is 0 and the average line sits at 0.
            float avg = (float) (count > 0 ? sum / count : 0.0D);
            chart.getAxisLeft().removeAllLimitLines();
            chart.getAxisLeft().setDrawLimitLinesBehindData(true);
            LimitLine averageLine = new LimitLine(avg);
            averageLine.disableDashedLine();
            averageLine.setLineColor(this.getContext().getColor(R.color.weight_chart_average_line_color));
            averageLine.setLineWidth(1.0F);
            averageLine.enableDashedLine(DisplayUtils.dpToPx(this.getContext(), 5.0F), DisplayUtils.dpToPx(this.getContext(), 5.0F), 0.0F);
            chart.getAxisLeft().addLimitLine(averageLine);

            // Whole-number bounds around the rounded extremes. When all weights are equal, for
            // example 70.0, floor and ceil are both 70 and widen to 69.5 and 70.5.
            double floor = Math.floor(StringUtils.round(lowest, 2));
            double ceil = Math.ceil(StringUtils.round(highest, 2));
            if (floor == ceil) {
                floor -= 0.5D;
                ceil += 0.5D;
            } else if (ceil - floor <= 0.5D) {
                if (!(lowest - floor > ceil - highest)) {
                    floor -= 0.5D;
                } else {
                    ceil += 0.5D;
                }
            }

            // Adds 10 percent of the spread on each side. For lowest 68.2 and highest 72.6, floor
            // 68 and ceil 73 become bottom 67.56 and top 73.44. Neither is within 0.1 of an
            // extreme, so neither moves a further 0.5.
            double padding = (highest - lowest) * 0.1D;
            double top = ceil + padding;
            double bottom = floor - padding;
            if (Double.compare(Math.abs(bottom - lowest), 0.1D) < 0) {
                bottom -= 0.5D;
            }

            if (Double.compare(Math.abs(top - highest), 0.1D) < 0) {
                top += 0.5D;
            }

            // Clamp the visible range to the limits of the selected unit.
            if (UserSettings.INSTANCE.getWeightUnit() == 0) {
                // Unit 0 is clamped to 44 to 2200 and the other unit to 19 to 997.9. If clamping
                // left top below bottom, min and max stay at those limits instead of the computed
                // range.
                min = 44.0D;
                if (bottom <= 44.0D) {
                    bottom = 44.0D;
                }

                max = 2200.0D;
                if (top >= 2200.0D) {
                    top = 2200.0D;
                }

                if (!(top < bottom)) {
                    min = bottom;
                    max = top;
                }
            } else {
                min = 19.0D;
                if (bottom <= 19.0D) {
                    bottom = 19.0D;
                }

                max = 997.9D;
                if (top >= 997.9D) {
                    top = 997.9D;
                }

                if (!(top < bottom)) {
                    min = bottom;
                    max = top;
                }
            }
        } else if (UserSettings.INSTANCE.getWeightUnit() == 0) {
            // Fixed default bounds for each unit when the repository is empty.
            max = 507.0D;
            min = 66.0D;
        } else {
            max = 230.0D;
            min = 30.0D;
        }

        // Reports 0 instead of the sentinel when no positive weight was found.
        if (Double.compare(this.minWeight, Double.MAX_VALUE) == 0) {
            this.minWeight = 0.0D;
        }

        float axisMax = (float) max;
        float axisMin = (float) min;
        // One fifth of the range is added above and below. For 67.56 to 73.44, the step is 1.176,
        // so the axis runs from about 66.38 to 74.62. If the lowered minimum would not be
        // positive, the unlowered minimum is kept.
        float step = (axisMax - axisMin) / 5.0F;
        chart.getAxisLeft().setAxisMaximum(axisMax + step);
        float lowered = axisMin - step;
        chart.getAxisLeft().setAxisMinimum(lowered > 0.0F ? lowered : axisMin);

        LineDataSet weightLineDataSet = new LineDataSet(weightValues, "");
        weightLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        weightLineDataSet.setColor(this.getContext().getColor(R.color.curve_line_color));
        weightLineDataSet.setLineWidth(2.0F);
        weightLineDataSet.setHighlightLineWidth(2.0F);
        weightLineDataSet.setDrawCircleHole(false);
        weightLineDataSet.setCircleColor(this.getContext().getColor(R.color.curve_line_color));
        weightLineDataSet.setCircleRadius(1.5F);
        weightLineDataSet.setDrawValues(false);
        weightLineDataSet.setValueTextSize(10.0F);
        // Point circles are drawn only for zero or one weight, so a lone value is still visible
        // without a line.
        if (weightValues.size() > 1) {
            weightLineDataSet.setDrawCircles(false);
        } else {
            weightLineDataSet.setDrawCircles(true);
        }

        weightLineDataSet.setHighLightColor(this.getContext().getColor(R.color.curve_line_color));
        weightLineDataSet.setValueTextColor(Color.rgb(240, 238, 70));
        weightLineDataSet.setDrawHighlightIndicators(false);
        weightLineDataSet.setValueTextColor(-16777216);
        weightLineDataSet.setDrawValues(false);
        weightLineDataSet.setDrawFilled(true);
        Drawable fillDrawable = this.getContext().getDrawable(R.drawable.weight_chart_fill_gradient);
        weightLineDataSet.setFillDrawable(fillDrawable);
        LineDataSet lineDataSet1 = new LineDataSet(wEntries, "");
        lineDataSet1.setColor(-65536);
        lineDataSet1.setHighlightEnabled(false);
        // The weight set must be added first. The zoom, move and highlight calls below all read
        // data set index 0.
        chartData.addDataSet(weightLineDataSet);
        chartData.addDataSet(lineDataSet1);

        try {
            chart.clear();
            chart.setData(chartData);
            int entryCount = chart.getLineData().getDataSetByIndex(0).getEntryCount();
            if (entryCount <= 1) {
                // With at most one weight, the scale shows about eight day slots. With 2 to 14
                // weights, it fits from the first to the last point plus two slots; for example,
                // 100 labels and points from x 10 to x 40 give 100 / 32, about 3.1. With more
                // weights, it shows about 30 slots.
                chart.zoom(this.labels.size() / 8.0F, 1.0F, this.selectedIndex, 0.0F);
            } else if (entryCount < 15) {
                Entry firstEntry = chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0);
                Entry lastEntry = chart.getLineData().getDataSetByIndex(0).getEntryForIndex(entryCount - 1);
                chart.zoom(this.labels.size() / (lastEntry.getX() - firstEntry.getX() + 2.0F), 1.0F, this.selectedIndex, 0.0F);
            } else {
                chart.zoom(this.labels.size() / 30.0F, 1.0F, this.selectedIndex, 0.0F);
            }

            // A positive selected date that produced a positive index is centred and highlighted.
            // Otherwise the latest weight is highlighted at lastX. With no weights, the view
            // centres on today's position.
            if (sign > 0 && this.selectedIndex > 0) {
                // With 2 to 14 points, the whole series fits on screen, so the view starts one
                // slot before the first point instead of centring.
                if (2 <= entryCount && entryCount < 15) {
                    float firstX = chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getX();
                    chart.moveViewToX(firstX - 1.0F);
                } else {
                    chart.centerViewTo(this.selectedIndex, 0.0F, YAxis.AxisDependency.LEFT);
                }

                chart.highlightValue(this.selectedIndex, 0);
            } else if (this.lastIndex != -1) {
                if (2 <= entryCount && entryCount < 15) {
                    float firstX = chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getX();
                    chart.moveViewToX(firstX - 1.0F);
                } else {
                    chart.centerViewTo(this.lastIndex, 0.0F, YAxis.AxisDependency.LEFT);
                }

                chart.highlightValue(this.lastX, 0);
            } else {
                chart.centerViewTo(this.indexOfDate(System.currentTimeMillis()), 0.0F, YAxis.AxisDependency.LEFT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Day position of the given date on the chart, corrected for daylight saving offsets.
    public final int indexOfDate(long dday) {
        // Both instants go through formatDate and parseDate with the same pattern, so parts of the
        // time the pattern does not keep are dropped before subtracting.
        long start = parseDate(formatDate(this.startMillis));
        long target = parseDate(formatDate(TimeHelper.startOfDay(dday)));
        Calendar myCalendar = Calendar.getInstance();
        // The DST offset is read five minutes before each instant. The difference between the two
        // offsets is added to target, so a span across a clock change differs by the offset gap.
        myCalendar.setTimeInMillis(target - 300000L);
        long targetDstOffset = myCalendar.get(16);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(start - 300000L);
        long adjusted = targetDstOffset - startCalendar.get(16) + target;
        // BigInteger division truncates toward zero. The day of startMillis gives a difference of
        // 0 and so index 1, matching the x of the first loop day.
        return new BigInteger(String.valueOf(adjusted - start)).divide(new BigInteger(StringUtils.decode("", "")))
                .intValue() + 1;
    }

    public static String formatDate(long currentTimeMillis) {
        // A fixed English locale makes the text independent of the app locale, so parseDate can
        // read it back.
        SimpleDateFormat df = new SimpleDateFormat(StringUtils.decode("", ""), Locale.ENGLISH);
        Date c = new Date();
        c.setTime(currentTimeMillis);
        return df.format(c);
    }

    public static long parseDate(String dateString) {
        SimpleDateFormat df = new SimpleDateFormat(StringUtils.decode("", ""), Locale.ENGLISH);
        Date c = new Date();

        try {
            // On a parse failure, the trace is printed and the current time from new Date() is
            // returned instead.
            c = df.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return c.getTime();
    }

    public static long monthBoundaryAfter(long currentTimeMillis) {
        Calendar finishCal = Calendar.getInstance();
        finishCal.setTimeInMillis(currentTimeMillis);
        // Calendar field 2 is MONTH and 5 is DAY_OF_MONTH. For example, 15 March moves to 15 June
        // and then to 1 June. Fields 11 and 12 (hour of day and minute) are then zeroed.
        finishCal.add(2, 3);
        finishCal.set(5, 1);
        finishCal.set(11, 0);
        finishCal.set(12, 0);
        // Fields 13 and 14 are SECOND and MILLISECOND, each passed with 0.
        return CalendarHelper.setFieldsAndGetMillis(finishCal, 13, 0, 14, 0);
    }
}
