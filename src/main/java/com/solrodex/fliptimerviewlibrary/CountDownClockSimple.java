/*
 * Shows a millisecond duration as two-digit hours, minutes and seconds in an inflated clock
 * layout. setCountDownTime splits the duration into days, hours, minutes and seconds and writes
 * the last three into text fields. setCustomTypeface applies one typeface to those fields and to
 * two colon views. All child lookups go through findCachedView, which stores each findViewById
 * result by id. The listener interface has no methods, and its setter keeps nothing.
 */
package com.solrodex.fliptimerviewlibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CountDownClockSimple extends LinearLayout {
    /**
     * Created on first lookup and maps view ids to found views. A null result is stored too, but
     * it is looked up again on the next call.
     */
    public HashMap viewCache;

    public interface CountdownListener {
    }

    public CountDownClockSimple(Context context) {
        this(context, null);
    }

    /**
     * Pads only one-character strings. For example, 7 gives "07", while 12 and 125 stay as they
     * are.
     */
    public final String formatTwoDigits(long j) {
        String valueOf = String.valueOf(j);
        return valueOf.length() == 1 ? "0".concat(valueOf) : valueOf;
    }

    /**
     * Each unit is taken from what remains after the larger units are subtracted. For example,
     * 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as 01, 01, 01.
     */
    private final void setCountDownTime(long j) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long toDays = timeUnit.toDays(j);
        TimeUnit timeUnit2 = TimeUnit.DAYS;
        long toHours = timeUnit.toHours(j - timeUnit2.toMillis(toDays));
        TimeUnit timeUnit3 = TimeUnit.HOURS;
        long toMillis = timeUnit2.toMillis(toDays) + timeUnit3.toMillis(toHours);
        TimeUnit timeUnit4 = TimeUnit.MINUTES;
        long minutes = timeUnit.toMinutes(j - toMillis);
        long toMillis2 = toMillis + timeUnit4.toMillis(minutes);
        long seconds = timeUnit.toSeconds(j - toMillis2);
        // The day count is formatted but not shown, so 25 hours displays as hours "01".
        formatTwoDigits(toDays);
        String hoursText = formatTwoDigits(toHours);
        String minutesText = formatTwoDigits(minutes);
        String secondsText = formatTwoDigits(seconds);
        TextView textView = (TextView) findCachedView(R.id.firstDigitHours);
        textView.setText(hoursText);
        TextView textView2 = (TextView) findCachedView(R.id.firstDigitMinute);
        textView2.setText(minutesText);
        TextView textView3 = (TextView) findCachedView(R.id.firstDigitSecond);
        textView3.setText(secondsText);
    }

    /**
     * Fills viewCache lazily so that repeated updates skip the view-tree search.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void setCountdownListener(CountdownListener countdownListener) {
    }

    public final void setCustomTypeface(Typeface typeface) {
        TextView textView = (TextView) findCachedView(R.id.tv_colon1);
        textView.setTypeface(typeface);
        TextView textView2 = (TextView) findCachedView(R.id.tv_colon2);
        textView2.setTypeface(typeface);
        TextView textView3 = (TextView) findCachedView(R.id.firstDigitHours);
        textView3.setTypeface(typeface);
        TextView textView4 = (TextView) findCachedView(R.id.firstDigitMinute);
        textView4.setTypeface(typeface);
        TextView textView5 = (TextView) findCachedView(R.id.firstDigitSecond);
        textView5.setTypeface(typeface);
    }

    /**
     * Inflates the clock layout directly into this LinearLayout, so the ids above resolve against
     * its children.
     */
    public CountDownClockSimple(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        View.inflate(context, R.layout.view_simple_clock_simple, this);
    }

    public CountDownClockSimple(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
