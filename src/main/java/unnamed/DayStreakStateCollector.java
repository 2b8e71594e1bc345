package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.widget.WeekCalendarAnimationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The day-streak page's collectors, by kind: 0 the streak (the share text shows only while there is a streak to
 * share), 1 this week's workout days (the week calendar: dates, today, the checked days and where today's run of
 * consecutive days starts).
 */
public final class DayStreakStateCollector implements Function2<Object, Object, Object> {
    public final DayStreakActivity activity;
    public final int kind;

    public DayStreakStateCollector(DayStreakActivity activity, Object completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (kind == 0) {
            int streak = ((Number) value).intValue();
            activity.getBinding().textShare.setVisibility(streak > 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            showWeek((List) value);
        }
        return Unit.INSTANCE;
    }

    private void showWeek(List days) {
        WeekCalendarAnimationView calendar = activity.getBinding().todayView;
        long now = System.currentTimeMillis();
        long weekStart = TimeHelper.startOfWeek(now);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(weekStart);
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            labels.add(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.dateLabels = labels;
        calendar.todayIndex = DateUtils.daysBetween(weekStart, now);
        calendar.checkedDays.clear();
        for (Object item : days) {
            int index = DateUtils.daysBetween(weekStart, ((Number) item).longValue());
            if (index >= 0 && index < 7 && !calendar.checkedDays.contains(index)) {
                calendar.checkedDays.add(index);
            }
        }
        java.util.Collections.sort(calendar.checkedDays);
        int start = -1;
        if (calendar.checkedDays.contains(calendar.todayIndex)) {
            start = calendar.todayIndex;
            while (calendar.checkedDays.contains(start - 1)) {
                start--;
            }
        }
        calendar.streakStart = start;
        calendar.invalidate();
    }
}
