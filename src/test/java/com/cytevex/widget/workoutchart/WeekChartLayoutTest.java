package com.cytevex.widget.workoutchart;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import unnamed.ToolkitUtils;

/**
 * The week chart of the workout history and the water and steps cards: a week's bars and the average shown beside
 * them. A past week's total is shared over its seven days; this week's over the days up to today. Under one a
 * non-zero average shows "<1".
 */
@RunWith(RobolectricTestRunner.class)
public class WeekChartLayoutTest {
    private static final long DAY = 24 * 3600 * 1000L;

    private static String average(WeekChartLayout chart, long weekStart, List<Float> minutes) {
        chart.bindWeekData(weekStart, weekStart + 7 * DAY - 1, minutes);
        return ((TextView) chart.findViewById(R.id.tvAverageValue)).getText().toString();
    }

    private static List<Float> week(float first, float fourth) {
        return Arrays.asList(first, 0f, 0f, fourth, 0f, 0f, 0f);
    }

    @Test
    public void theAverageSharesTheWeeksMinutesOverItsDaysSoFar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeekChartLayout chart = new WeekChartLayout(activity);
        long now = System.currentTimeMillis();
        long thisWeek = ToolkitUtils.getStartOfWeek(now);
        long lastWeek = ToolkitUtils.getStartOfWeek(thisWeek - DAY);

        assertEquals("2", average(chart, lastWeek, week(10f, 4f)));
        assertEquals("<1", average(chart, lastWeek, week(0f, 3f)));
        assertEquals("0", average(chart, lastWeek, week(0f, 0f)));

        int daysSoFar = ToolkitUtils.getDayOfWeek(now); // Sunday 1 ... Saturday 7
        assertEquals("3", average(chart, thisWeek, week(3f * daysSoFar, 0f)));
    }
}
