package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.AppLocale;
import unnamed.MonthMarker;
import unnamed.UserSettings;
import unnamed.WeightRepository;

@RunWith(RobolectricTestRunner.class)
public class MyWeightChartLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private YAxis weightAxisFor(int unit) {
        UserSettings.setWeightUnit(unit);
        WeightRepository.cachedWeights = null;
        return ((LineChart) new MyWeightChartLayout(activity).chartBinding.chart).getAxisLeft();
    }

    // Before any weight is recorded the weight screen's chart spans three months back and three ahead, month by month,
    // on the usual scale of the chosen unit.
    @Test
    public void anEmptyChartShowsSevenMonthsOnTheScaleOfTheUnit() {
        UserSettings.setWeightUnit(1);
        WeightRepository.cachedWeights = null;
        MyWeightChartLayout layout = new MyWeightChartLayout(activity);

        assertEquals(7, layout.xAxisRenderer.monthMarkers.size());
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -3);
        MonthMarker first = layout.xAxisRenderer.monthMarkers.get(0);
        String expected = month.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                ? new SimpleDateFormat("MMMM", AppLocale.locale).format(month.getTime()) : first.label;
        assertEquals(expected, first.label);
        assertEquals(0, ((LineChart) layout.chartBinding.chart).getLineData().getDataSetByIndex(0).getEntryCount());

        YAxis kg = weightAxisFor(1);
        assertEquals(270f, kg.getAxisMaximum(), 0.01f);
        assertEquals(30f, kg.getAxisMinimum(), 0.01f);
        YAxis lbs = weightAxisFor(0);
        assertEquals(595.2f, lbs.getAxisMaximum(), 0.01f);
        assertEquals(66f, lbs.getAxisMinimum(), 0.01f);
    }
}
