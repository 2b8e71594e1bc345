package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The month calendar that the workout history's header shows (the calendar library's view, which no registry serves):
 * a row of week-day names over the day grid of one month, starting on the locale's first day of the week. The header's
 * arrows turn the month (scrollToNext, scrollToPre); setWeekTypeface sets the week-day names' font.
 */
public class BaseCalendarView extends LinearLayout {
    private static final int ROWS = 6;
    private final LinearLayout weekBar;
    private final TextView[] dayCells = new TextView[ROWS * 7];
    private final Calendar month = Calendar.getInstance();

    public BaseCalendarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        weekBar = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int first = month.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            weekBar.addView(cell(context, names[(first - 1 + i) % 7 + 1]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < ROWS; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView day = cell(context, "");
                dayCells[row * 7 + col] = day;
                line.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showMonth();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    /** Fills the grid with the shown month's days; cells before the first and after the last day stay empty. */
    private void showMonth() {
        int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            int day = i - offset + 1;
            dayCells[i].setText(day >= 1 && day <= days ? String.valueOf(day) : "");
        }
    }

    public void setWeekTypeface(Typeface typeface) {
        for (int i = 0; i < weekBar.getChildCount(); i++) {
            ((TextView) weekBar.getChildAt(i)).setTypeface(typeface);
        }
    }

    public void scrollToNext() {
        month.add(Calendar.MONTH, 1);
        showMonth();
    }

    public void scrollToPre() {
        month.add(Calendar.MONTH, -1);
        showMonth();
    }
}
