package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldadex.workout.data.model.Workout;

import evbevex.workoutplanner.weightloss.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The daily tab's week card (FragmentDailyBinding.weekCalendar): one week, Sunday to Saturday as the week charts draw
 * them, its days marked where a workout ended; arrows page the weeks (DailyOverviewFragment.loadData), a tap on the card
 * opens the workout history (DailyWeekCardOperateListener). Written from its callers.
 */
public final class DailyWeekCalendarCard extends LinearLayout {
    public final Views binding;
    public DailyWeekCardOperateListener dailyWeekCardOperateListener;
    /** Weeks before (negative) or after this week. */
    public int weekOffset;

    /** The views of layout_daily_week_calendar. */
    public static final class Views {
        public final ImageView ivPreviousWeek;
        public final ImageView ivNextWeek;
        public final TextView tvWeekRange;
        public final TextView[] dayViews = new TextView[7];

        Views(View root) {
            ivPreviousWeek = root.findViewById(R.id.ivPreviousWeek);
            ivNextWeek = root.findViewById(R.id.ivNextWeek);
            tvWeekRange = root.findViewById(R.id.tvWeekRange);
            LinearLayout days = root.findViewById(R.id.weekDays);
            for (int i = 0; i < 7; i++) {
                dayViews[i] = (TextView) days.getChildAt(i);
            }
        }
    }

    public DailyWeekCalendarCard(Context context) {
        this(context, null);
    }

    public DailyWeekCalendarCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_daily_week_calendar, this, true);
        binding = new Views(this);
        setOnClickListener(v -> {
            if (dailyWeekCardOperateListener != null) {
                dailyWeekCardOperateListener.openWorkoutHistory();
            }
        });
    }

    public final void setDailyWeekCardOperateListener(DailyWeekCardOperateListener listener) {
        this.dailyWeekCardOperateListener = listener;
    }

    public final DailyWeekCardOperateListener getDailyWeekCardOperateListener() {
        return dailyWeekCardOperateListener;
    }

    public final void showNextWeek() {
        weekOffset++;
        new Thread(this::loadWeek).start();
    }

    public final void showPreviousWeek() {
        weekOffset--;
        new Thread(this::loadWeek).start();
    }

    /** The shown week's first day (Sunday, 0:00). */
    public final long weekStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.add(Calendar.WEEK_OF_YEAR, weekOffset);
        return calendar.getTimeInMillis();
    }

    /** Reads the shown week's workouts (off the main thread: the records are a database) and shows them. */
    public final void loadWeek() {
        long start = weekStart();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        long end = calendar.getTimeInMillis() - 1;
        List<Workout> workouts = HistoryDataSource.workoutsBetween(start, end);
        boolean[] done = new boolean[7];
        for (Workout workout : workouts) {
            calendar.setTimeInMillis(workout.getEndTime());
            done[calendar.get(Calendar.DAY_OF_WEEK) - 1] = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showWeek(start, end, done));
    }

    private void showWeek(long start, long end, boolean[] done) {
        SimpleDateFormat format = new SimpleDateFormat("MMM d", Locale.getDefault());
        binding.tvWeekRange.setText(format.format(start) + " - " + format.format(end));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        for (int i = 0; i < 7; i++) {
            TextView day = binding.dayViews[i];
            day.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            day.setSelected(done[i]);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        binding.ivNextWeek.setEnabled(weekOffset < 0);
    }
}
