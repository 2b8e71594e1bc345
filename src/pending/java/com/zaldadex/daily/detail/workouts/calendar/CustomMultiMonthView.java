/*
 * Draws the day cells of a multi-select month calendar. prepareDrawing sets a circle radius from
 * the cell size and configures the paints once. drawScheme paints a gradient circle for a marked
 * day, first drawing bars that join it to selected neighbour days in the same week and month, so
 * runs of days read as one band. drawText then draws a plain or gradient circle for unmarked days
 * and the day number, choosing the text paint from selection, marking, month and range.
 * drawSelected draws nothing.
 */
package com.zaldadex.daily.detail.workouts.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cytevex.widget.calendarview.Calendar;
import com.cytevex.widget.calendarview.MultiMonthView;

import evbevex.workoutplanner.weightloss.R;

import lib.calendar.widget.utils.CalendarDateUtils;
import lib.common.date.utils.DateUtils;

public class CustomMultiMonthView extends MultiMonthView {

  public Paint connectPaint = new Paint();
  public Paint bgPaint = new Paint();
  public Paint todayPaint = new Paint();
  public int circleRadius;

  public CustomMultiMonthView(Context context) {
    super(context);
  }

  @Override
  public void prepareDrawing() {
    //简单的设置大小调整
    circleRadius = (int) (Math.min(itemWidth, itemHeight) / 6 * 2.3f);
    //设置画笔样式
    schemePaint.setStyle(Paint.Style.FILL);
    //设置画笔的样式
    connectPaint.setStyle(Paint.Style.FILL);
    connectPaint.setColor(
        ContextCompat.getColor(getContext(), R.color.calendar_day_connect_color));
    bgPaint.setStyle(Paint.Style.FILL);
    bgPaint.setAntiAlias(true);
    todayPaint.setStyle(Paint.Style.FILL);
    todayPaint.setAntiAlias(true);

    bgPaint.setColor(
        ContextCompat.getColor(getContext(), R.color.calendar_day_bg_color
        ));
    Typeface font = ResourcesCompat.getFont(getContext(), R.font.lato_regular);

    currentMonthTextPaint.setColor(
        ContextCompat.getColor(getContext(), R.color.calendar_day_text_color
        ));
    currentMonthTextPaint.setFakeBoldText(true);
    currentMonthTextPaint.setTypeface(font);

    otherMonthTextPaint.setColor(
        ContextCompat.getColor(getContext(), R.color.calendar_day_text_color
        ));
    otherMonthTextPaint.setFakeBoldText(true);
    otherMonthTextPaint.setTypeface(font);

    currentDayTextPaint.setFakeBoldText(true);
    currentDayTextPaint.setTypeface(font);
    schemeTextPaint.setFakeBoldText(true);
    schemeTextPaint.setTypeface(font);
  }

  @Override
  public boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
      boolean isSelected, boolean isInRange) {
    return false;
  }

  @Override
  public void drawScheme(
      Canvas canvas,
      Calendar calendar,
      int x,
      int y,
      boolean hasScheme) {

    int cx = x + itemWidth / 2;
    int cy = y + itemHeight / 2;

    // Both flags stay false at a boundary: the previous day is looked at only when it is not
    // before weekStart or monthStart, and the next day only when it is not after weekEnd or
    // monthEnd, so bars never run across a row or into another month.
    boolean connectBefore = false;
    boolean connectAfter = false;

    // 前一天在同一周且同一月并已选中时，向前连接
    if (DateUtils.previousDay(calendar.getTimeInMillis())
        >= DateUtils.weekStart(calendar.getTimeInMillis())
        && DateUtils.previousDay(calendar.getTimeInMillis())
        >= DateUtils.monthStart(calendar.getTimeInMillis())) {

      Calendar before = CalendarDateUtils.previousDay(calendar);

      // Selection is looked up by the neighbour Calendar's toString key.
      if (delegate.selectedCalendars
          .containsKey(before.toString())) {
        connectBefore = true;
      }
    }
    // 后一天在同一周且同一月并已选中时，向后连接
    if (DateUtils.nextDay(calendar.getTimeInMillis())
        <= DateUtils.weekEnd(calendar.getTimeInMillis())
        && DateUtils.nextDay(calendar.getTimeInMillis())
        <= DateUtils.monthEnd(calendar.getTimeInMillis())) {

      Calendar end = CalendarDateUtils.nextDay(calendar);

      if (delegate.selectedCalendars
          .containsKey(end.toString())) {
        connectAfter = true;
      }
    }
    // Bars are as tall as the circle. With x 0, y 0 and 100 px cells, cx and cy are 50 and the
    // radius is 36, so a day joined on both sides gets a bar from 0 to 100 across and 14 to 86
    // down, and a day joined only before gets 0 to 50 in left-to-right layout. In right-to-left
    // layout the half bars use the cell's other side.
    RectF rectF;
    if (connectBefore) {
      if (connectAfter) {
        rectF = new RectF(x, cy - circleRadius, x + itemWidth, cy + circleRadius);
        canvas.drawRect(rectF, connectPaint);
      } else {
        if (isRtl()) {
          rectF = new RectF(x + itemWidth, cy - circleRadius, cx, cy + circleRadius);
          canvas.drawRect(rectF, connectPaint);
        } else {
          rectF = new RectF(x, cy - circleRadius, cx, cy + circleRadius);
          canvas.drawRect(rectF, connectPaint);
        }
      }

    } else if (connectAfter) {
      if (isRtl()) {
        rectF = new RectF(cx, cy - circleRadius, x, cy + circleRadius);
        canvas.drawRect(rectF, connectPaint);
      } else {
        rectF = new RectF(cx, cy - circleRadius, x + itemWidth, cy + circleRadius);
        canvas.drawRect(rectF, connectPaint);
      }
    }

    // The gradient shader set next supplies the circle's fill colors.
    schemePaint.setColor(Color.WHITE);

    // The gradient runs horizontally from the cell's left edge to the circle's right edge, clamped
    // beyond it, and is rebuilt with fresh color lookups on each call.
    schemePaint.setShader(new LinearGradient(x, y, cx + circleRadius,
        y, ContextCompat.getColor(getContext(), R.color.calendar_scheme_day_bg_start_color
    ), ContextCompat
        .getColor(getContext(), R.color.calendar_scheme_day_bg_end_color
        ), Shader.TileMode.CLAMP));

    // Drawn after the bars so the circle covers their inner ends.
    canvas.drawCircle(cx, cy, circleRadius, schemePaint);
  }

  @Override
  public void drawText(
      Canvas canvas,
      Calendar calendar,
      int x,
      int y,
      boolean hasScheme,
      boolean isSelected) {
    // Baseline and center are offset by the cell's top y because month rows are stacked.
    float baselineY = textBaseline + y;
    int cx = x + itemWidth / 2, cy = y + itemHeight / 2;

    boolean isInRange = isInRange(calendar);
    boolean isWeekEnd = !isIntercepted(calendar);

    // 绘制圆
    if (calendar.isCurrentDay()) {
      // Today gets a gradient circle only when unmarked, and other unmarked days get the flat
      // bgPaint circle; marked days get no circle here.
      if (!hasScheme) {
        todayPaint.setShader(new LinearGradient(x, y, cx + circleRadius,
            y, ContextCompat.getColor(getContext(),
            R.color.calendar_today_bg_start_color
        ), ContextCompat
            .getColor(getContext(), R.color.calendar_today_bg_end_color
            ), Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, circleRadius, todayPaint);
      }
    } else if (!hasScheme) {
      canvas.drawCircle(cx, cy, circleRadius, bgPaint);
    }

    // 绘制文字
    if (isSelected) {
      // Selected days always use selectedTextPaint, whatever their marking.
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, selectedTextPaint);
    } else if (hasScheme) {
      // Marked days use schemeTextPaint when today or when in the current month, in range and not
      // intercepted, and otherMonthTextPaint otherwise; the unmarked branch below applies the same
      // test with currentDayTextPaint and currentMonthTextPaint.
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
          calendar.isCurrentDay() ? schemeTextPaint
              : calendar.isCurrentMonth() && isInRange && isWeekEnd ? schemeTextPaint
                  : otherMonthTextPaint);
    } else {
      canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
          calendar.isCurrentDay() ? currentDayTextPaint
              : calendar.isCurrentMonth() && isInRange && isWeekEnd ? currentMonthTextPaint
                  : otherMonthTextPaint);
    }
  }


}
