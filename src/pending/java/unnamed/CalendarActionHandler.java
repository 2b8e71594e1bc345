/*
 * Runs the daily week calendar's actions, chosen by kind. Kinds 0 and 1 and the default branch
 * forward title, week-calendar and current-status clicks to the calendar's listener when one is
 * set. Kind 2 runs inside an Anko async block and posts kind 3 to the UI thread. Kind 3 reads this
 * week's workout dates, marks them on the week calendar, and fills or hides the current-plan
 * status row. Clicks on that row are wired to kind 4, which the default branch handles.
 */
package unnamed;

import android.app.dly.detail.workouts.calendar.WorkoutCalendarView;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.room.data.db.WorkoutDao;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.DailyWeekCalendarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import kotlin.Unit;

public final class CalendarActionHandler implements Action {
    public final int kind;
    public final DailyWeekCalendarView calendarView;

    public CalendarActionHandler(DailyWeekCalendarView dailyWeekCalendarView, int i) {
        this.kind = i;
        this.calendarView = dailyWeekCalendarView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DailyWeekCalendarView calendarView = this.calendarView;
        switch (i) {
            case 0: {
                CalendarListener listener = calendarView.listener;
                if (listener != null) {
                    listener.onTitleClick();
                }
                return unit;
            }
            case 1: {
                CalendarListener listener = calendarView.listener;
                if (listener != null) {
                    listener.onWeekCalendarClick();
                }
                return unit;
            }
            case 2: {
                // Kind 2 must receive the AnkoAsyncContext of an Anko async block; any other
                // argument fails this cast.
                AnkoAsyncContext ankoAsyncContext = (AnkoAsyncContext) obj;
                AsyncKt.uiThread(ankoAsyncContext, new CalendarActionHandler(calendarView, 3));
                return unit;
            }
            case 3: {
                CalendarBinding binding = calendarView.binding;
                long currentTimeMillis = System.currentTimeMillis();
                // The range runs from the start of the week that holds now up to now, and the
                // query below includes both ends.
                long rangeStart = DateUtils.startOfWeek(currentTimeMillis);
                ArrayList<Long> workOuts = new ArrayList<>();
                DatabaseHolder databaseHolder = WorkoutRepository.holder;
                // Without a database holder no query runs, and the calendar is still reset, with
                // an empty scheme map.
                if (databaseHolder != null) {
                    Cursor cursor = null;
                    try {
                        DatabaseWrapper wrapper = (DatabaseWrapper) databaseHolder.connection;
                        String dateColumn = WorkoutDao.Properties.Date.e;
                        StringBuilder sb = new StringBuilder();
                        // Selects each distinct date value of rows whose IsDeleted column is 0
                        // inside the range, newest first; the bounds are longs appended straight
                        // into the SQL text.
                        sb.append("SELECT DISTINCT ").append(dateColumn).append(" FROM WORKOUT where ").append(WorkoutDao.Properties.IsDeleted.e).append(" = ").append(0).append(" and ");
                        sb.append(dateColumn).append(" >= ").append(rangeStart).append(" and ").append(dateColumn).append(" <= ").append(currentTimeMillis).append(" ORDER BY ").append(dateColumn).append(" DESC");
                        cursor = ((SQLiteDatabase) wrapper.db).rawQuery(sb.toString(), null);
                        // An empty result makes moveToFirst return false, which leaves the list
                        // empty.
                        if (cursor.moveToFirst()) {
                            do {
                                workOuts.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex(WorkoutDao.Properties.Date.e))));
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // A failing query is only printed; dates read before the failure stay in
                        // the list, and the cursor is closed in finally.
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                // Marks every day of the range that has a workout.
                HashMap<String, CalendarDate> map = new HashMap<>();
                // Each date becomes a CalendarDate with one Scheme, keyed by the string form of an
                // equal CalendarDate; a later date with an equal key replaces the earlier entry.
                for (Long doneDate : workOuts) {
                    int year = DateUtils.yearOf(doneDate);
                    int month = DateUtils.monthOf(doneDate);
                    int day = DateUtils.dayOf(doneDate);
                    CalendarDate keyDate = new CalendarDate();
                    keyDate.year = year;
                    keyDate.month = month;
                    keyDate.day = day;
                    keyDate.addScheme(new Scheme());
                    String timeStr = keyDate.toString();
                    int year1 = DateUtils.yearOf(doneDate);
                    int month1 = DateUtils.monthOf(doneDate);
                    int day1 = DateUtils.dayOf(doneDate);
                    CalendarDate schemeDate = new CalendarDate();
                    schemeDate.year = year1;
                    schemeDate.month = month1;
                    schemeDate.day = day1;
                    schemeDate.addScheme(new Scheme());
                    map.put(timeStr, schemeDate);
                }
                WorkoutCalendarView weekCalView = binding.weekCalView;
                View currentStatusInto = binding.currentStatusInto;
                // 0 is View.VISIBLE; the view is reset and its selection cleared before the new
                // scheme map is applied.
                weekCalView.setVisibility(0);
                weekCalView.resetView();
                weekCalView.clearSelection();
                weekCalView.setSchemeDate(map);
                weekCalView.setWeekTypeface(FontLoader2.getFont(R.font.lato_regular, weekCalView.getContext()));
                WorkoutStatus status = SyncScheduler.currentStatus();
                CalendarListener listener = calendarView.listener;
                // The status row is hidden (8 is View.GONE) when the listener is a
                // DailyOverviewFragment or there is no current status.
                if ((listener != null && listener instanceof DailyOverviewFragment) || status == null) {
                    currentStatusInto.setVisibility(8);
                } else {
                    int planDays = status.planDays;
                    binding.currentStatusOfDay.setText(String.valueOf(status.currentDay));
                    String dayUnit;
                    // A planDays of 0 or 1 picks the first unit string resource; 2 or more picks
                    // the second.
                    if (planDays <= 1) {
                        dayUnit = calendarView.getContext().getString(2131951920);
                    } else {
                        dayUnit = calendarView.getContext().getString(2131951922);
                    }
                    // The format string gets two arguments, planDays and the chosen unit, and is
                    // formatted with the app locale.
                    binding.tvPlanDays.setText(String.format(Locales.appLocale, StringCodec.decode("", ""),
                            Arrays.copyOf(new Object[]{Integer.valueOf(planDays), dayUnit}, 2)));
                    // Clicks on the status row are throttled to 600 ms and run kind 4, which the
                    // switch handles in its default branch.
                    ClickUtils.setThrottledClick(currentStatusInto, 600L, new CalendarActionHandler(calendarView, 4));
                }
                // The plan tips view is hidden whichever status branch ran.
                binding.planTips.setVisibility(8);
                return unit;
            }
            // Kind 4 and any other kind without its own case end here.
            default: {
                CalendarListener listener = calendarView.listener;
                if (listener != null) {
                    listener.onCurrentStatusClick();
                }
                return unit;
            }
        }
    }
}
