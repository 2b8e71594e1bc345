/*
 * Abstract calendar month view that lays out a fixed grid and leaves the painting of each part to
 * subclasses. setup copies sizes and colors from a CalendarConfig into shared paints. measureSize
 * then derives the row height and text baselines from those paints, so setup must come first. Both
 * measureSize and onDraw read config without a null check. onDraw draws the background and an
 * optional week header, then walks weekRows rows of seven cells over calendars, passing
 * current-month days to drawDay. calendars, weekRows, trailingCount, startX and startY must be set
 * before the first draw.
 */
package com.cytevex.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.widget.calendar.CalendarConfig;

import java.util.List;

public abstract class YearView extends View {

    public CalendarConfig config;

    public Paint dayTextPaint = new Paint();

    public Paint weekendTextPaint = new Paint();
    public Paint holidayTextPaint = new Paint();
    public Paint solarTermPaint = new Paint();
    public Paint lunarTextPaint = new Paint();
    public Paint otherMonthPaint = new Paint();

    /**
     * This paint is shared by every day cell, and drawDay recolors it just before each
     * drawSchemeMark call.
     */
    public Paint schemeFillPaint = new Paint();
    public Paint strokePaint = new Paint();

    public Paint selectedTextPaint = new Paint();

    public Paint selectedBackgroundPaint = new Paint();
    public Paint redTextPaint = new Paint();

    public Paint weekendRedPaint = new Paint();

    public Paint monthTextPaint = new Paint();
    public Paint footerTextPaint = new Paint();

    /**
     * Pixel size of one day cell: onDraw recomputes columnWidth and measureSize recomputes
     * rowHeight.
     */
    public int columnWidth = 0;
    public int rowHeight = 0;
    /**
     * These are baselines measured from the top of their band: a day row, the month title band and
     * the week bar.
     */
    public float dayTextY;
    public float headerTextY;
    public float bottomTextY;

    public int startX;
    public int startY;
    public int weekRows;

    public List<Calendar> calendars;
    public int trailingCount; // 末尾开始数的非本月的数量

    public abstract void drawBackground(Canvas canvas, int startX, int startY, int padding, int headH, int width, int bottomH);
    public abstract void drawWeekHeader(Canvas canvas, int dayOfWeek,int offsetX, int offsetY, int w,int h);
    public abstract boolean drawSelected(Canvas canvas, Calendar calendar, int startX, int startY, boolean hasScheme);
    public abstract void drawText(Canvas canvas, Calendar calendar, int startX, int startY, boolean hasScheme, boolean isSelected);
    public abstract void drawSchemeMark(Canvas canvas, Calendar calendar, int startX, int startY);

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint.setColor(-15658735);
        dayTextPaint.setFakeBoldText(true);

        weekendTextPaint.setAntiAlias(true);
        weekendTextPaint.setTextAlign(Paint.Align.CENTER);
        weekendTextPaint.setColor(-1973791);
        weekendTextPaint.setFakeBoldText(true);

        holidayTextPaint.setAntiAlias(true);
        holidayTextPaint.setTextAlign(Paint.Align.CENTER);

        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);

        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setTextAlign(Paint.Align.CENTER);

        monthTextPaint.setAntiAlias(true);
        monthTextPaint.setFakeBoldText(true);

        footerTextPaint.setAntiAlias(true);
        footerTextPaint.setFakeBoldText(true);
        footerTextPaint.setTextAlign(Paint.Align.CENTER);

        otherMonthPaint.setAntiAlias(true);
        otherMonthPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setColor(0xffed5353);
        selectedTextPaint.setFakeBoldText(true);

        selectedBackgroundPaint.setAntiAlias(true);
        selectedBackgroundPaint.setStyle(Paint.Style.FILL);
        selectedBackgroundPaint.setTextAlign(Paint.Align.CENTER);
        selectedBackgroundPaint.setColor(0xffed5353);
        selectedBackgroundPaint.setFakeBoldText(true);

        schemeFillPaint.setAntiAlias(true);
        schemeFillPaint.setStyle(Paint.Style.FILL);
        schemeFillPaint.setStrokeWidth(2);
        schemeFillPaint.setColor(0xffefefef);

        redTextPaint.setAntiAlias(true);
        redTextPaint.setTextAlign(Paint.Align.CENTER);
        redTextPaint.setColor(0xffff0000);
        redTextPaint.setFakeBoldText(true);

        weekendRedPaint.setAntiAlias(true);
        weekendRedPaint.setTextAlign(Paint.Align.CENTER);
        weekendRedPaint.setColor(0xffff0000);
        weekendRedPaint.setFakeBoldText(true);

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(2);
    }

    public final void measureSize(int width, int height) {
        // 扩充
        Rect rect = new Rect();
        // This uses the day paint's current size, so setup must already have applied dayTextSize.
        dayTextPaint.getTextBounds("1", 0, 1, rect);
        // The minimum height is the header bands plus twelve digit heights. A header of 85 and a
        // digit 20px tall give 325, so a height of 300 is raised to 325.
        int oHeight = getMonthViewTop() + rect.height() * 12;
        if (height < oHeight) {
            height = oHeight;
        }

        // This writes straight into the existing layout params, so the view must already have
        // them.
        getLayoutParams().width = width;
        getLayoutParams().height = height;

        // Six rows share the space below the header. A height of 685 with an 85 header gives a
        // rowHeight of 100; integer division drops any remainder.
        rowHeight = (height - (getMonthViewTop())) / 6;

        Paint.FontMetrics metrics = dayTextPaint.getFontMetrics();
        // Centers the text vertically in a row. rowHeight 100, descent 7, top -30 and bottom 8
        // give 50 - 7 + 19 = 62 from the row top.
        dayTextY = ((rowHeight / 2) - metrics.descent) + ((metrics.bottom - metrics.top) / 2);

        Paint.FontMetrics mtm = monthTextPaint.getFontMetrics();
        // The same centering is applied within monthTextHeight for the title and, on the next
        // step, within weekBarHeight for the week names.
        headerTextY = ((config.monthTextHeight / 2) - mtm.descent) + ((mtm.bottom - mtm.top) / 2);

        Paint.FontMetrics ftm = footerTextPaint.getFontMetrics();
        bottomTextY = ((config.weekBarHeight / 2) - ftm.descent) + ((ftm.bottom - ftm.top) / 2);

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 计算 snapedarea
        columnWidth = (getWidth() - 2 * config.yearViewPadding) / 7;

        drawBackground(canvas, startX, startY, config.yearViewPadding, config.monthPaddingTop,
                getWidth() - 2 * config.yearViewPadding, config.monthTextHeight + config.monthPaddingTop);

        if (config.weekBarHeight > 0) {
            // A weekStart above 0 is shifted down by one. With weekStart 2, the seven headers get
            // 1, 2, 3, 4, 5, 6 and then wrap to 0.
            int dayOfWeek = config.weekStart;
            if (dayOfWeek > 0) {
                dayOfWeek--;
            }
            int workingDayItemWidth = (getWidth() - 2 * config.yearViewPadding) / 7;
            for(int i=0;i<7;i++) {
                int x = config.yearViewPadding + i * workingDayItemWidth;
                int offsetY = config.monthTextHeight + config.monthPaddingTop + config.weekBarPaddingTop;
                drawWeekHeader(canvas, dayOfWeek, x, offsetY, workingDayItemWidth,config.weekBarHeight);
                dayOfWeek++;
                if (dayOfWeek >= 7)
                    dayOfWeek = 0;
            }
        }

        int totalIndex = 0;
        for(int i=0;i<weekRows;i++) {
            for(int j=0;j<7;j++) {
                Calendar calendar = calendars.get(totalIndex);
                // The loop stops once the index passes size - trailingCount. With 42 entries and
                // trailingCount 5, cells 0 to 37 are handled and the loop returns at 38. The entry
                // is fetched before this check, so each index reached must exist.
                if (totalIndex > calendars.size() - trailingCount)
                    return;
                // Days of other months are skipped but still counted, so later days keep their
                // grid column.
                if (calendar.isCurrentMonth()) {
                    drawDay(canvas, calendar,i, j);
                }
                totalIndex++;
            }
        }
    }

    private int getMonthViewTop() {
        return config.monthPaddingTop + config.monthTextHeight + config.weekBarPaddingTop + config.weekBarHeight ;
    }

    public final void drawDay(Canvas canvas, Calendar calendar, int row, int col) {
        // x and y are the cell's top-left corner; column 3 with padding 20 and columnWidth 97
        // gives x = 311.
        int x = config.yearViewPadding + col * columnWidth;
        int y = getMonthViewTop() + row * rowHeight;

        final boolean isSelected = calendar.equals(config.selectedCalendar);
        final boolean hasScheme = calendar.hasScheme();

        // When a day has a scheme, an unselected day always gets the mark, and a selected day gets
        // it only if drawSelected returns true. When a day has no scheme, drawSelected's result is
        // ignored. drawText runs for every day in all cases.
        boolean isDrawSelected = true;
        if (hasScheme) {
            isDrawSelected = isSelected && drawSelected(canvas, calendar, x, y, true);
            if (isDrawSelected) {
                // The day's own scheme color is used when it is non-zero; 0 falls back to
                // config.schemeColor.
                schemeFillPaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : config.schemeColor);
                drawSchemeMark(canvas, calendar, x, y);
            }
            else if (!isSelected) {
                schemeFillPaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : config.schemeColor);
                drawSchemeMark(canvas, calendar, x, y);
            }
        }
        else {
            if (isSelected) {
                drawSelected(canvas, calendar, x, y, false);
            }
        }

        drawText(canvas, calendar, x, y, hasScheme,  isSelected);
    }

    public final void setup(CalendarConfig config) {
        this.config = config;
        // A null config leaves the paints unchanged.
        if (this.config != null) {
            dayTextPaint.setTextSize(this.config.dayTextSize);
            selectedTextPaint.setTextSize(this.config.dayTextSize);
            weekendTextPaint.setTextSize(this.config.dayTextSize);
            redTextPaint.setTextSize(this.config.dayTextSize);
            selectedBackgroundPaint.setTextSize(this.config.dayTextSize);

            selectedTextPaint.setColor(this.config.selectedTextColor);
            dayTextPaint.setColor(this.config.dayTextColor);
            weekendTextPaint.setColor(this.config.dayTextColor);
            redTextPaint.setColor(this.config.redTextColor);
            selectedBackgroundPaint.setColor(this.config.selectedBackgroundColor);

            monthTextPaint.setTextSize(this.config.monthTextSize);
            monthTextPaint.setColor(this.config.monthTextColor);

            footerTextPaint.setColor(this.config.weekTextColor);
            footerTextPaint.setTextSize(this.config.weekTextSize);
        }
    }
}
