/*
 * Draws a one-week strip of seven columns, each with a weekday label above a day-of-month number,
 * and marks checked days with rounded pills that hold a small check bitmap. setDateList turns
 * timestamps into weekday indexes for the current week, sorts them newest first and records where
 * the newest run of consecutive days begins. onLayout then fixes the row's vertical center and the
 * seven column centers, which onDraw and drawRangeSegment read. onDraw merges consecutive checked
 * days into ranges and animates only the newest one, driven by the public revealProgress,
 * rangeScale and checkScale fields. In right-to-left layouts a logical day index d is drawn at
 * slot 6 - d.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import base.common.core.utils.android.AppContext;
import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.ViewInflater;
import unnamed.TimeHelper;
import unnamed.ContextLambda;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FontLoader;
import unnamed.LazyValue;
import unnamed.StringResolver;
import unnamed.ListUtils;

public final class WeekCalendarAnimationView extends View {
    /**
     * Both typefaces are loaded once, at class initialization, through the application context
     * rather than a view's context; style 0 is Typeface.NORMAL.
     */
    public static final Typeface boldTypeface;

    public static final Typeface regularTypeface;
    public final float topPadding;
    public final float bottomPadding;
    public final float horizontalPadding;
    public final float labelSpacing;
    /**
     * daySize is both the pill height and the column width used for spacing in onLayout; checkSize
     * reads the same 30dp dimension, so the check bitmap is exactly as wide as a pill is tall.
     */
    public final float daySize;
    public final float checkSize;
    public final List<String> weekdayNames;
    /**
     * Logical weekday indexes 0..6 of checked days in the current week, kept in descending order
     * by setDateList so the first element is the most recent checked day; unlike todayIndex they
     * are not mirrored for RTL.
     */
    public final LinkedList<Integer> checkedDays;
    /**
     * Right-to-left flag computed on first use through isRtl and then reused for every draw.
     */
    public final LazyValue rtlLazy;

    public final Paint weekdayPaint;
    public final Paint datePaint;

    public final Paint rangePaint;

    public final Paint bitmapPaint;

    public final Bitmap checkBitmap;

    /**
     * X coordinate of each column center, by view slot from left to right; all zero until the
     * first onLayout.
     */
    public final Float[] dayCenters;

    /**
     * Shared scratch rectangle for every getTextBounds call; its contents are only meaningful
     * right after the call that filled it.
     */
    public final Rect textBounds;

    public ArrayList<String> dateLabels;

    /**
     * Vertical center of the date row and of the pills, set in onLayout.
     */
    public float centerY;

    /**
     * Fraction of the newest multi-day range revealed by clipping; in RTL 0 shows nothing and 1
     * shows the whole pill.
     */
    public float revealProgress;

    /**
     * Scale applied about the newest range's center while it is revealed; 1 draws it at its
     * laid-out size.
     */
    public float rangeScale;

    /**
     * Scale for the newest range when it covers a single day, applied about that day's center.
     */
    public float checkScale;

    /**
     * Earliest logical day of the consecutive run that ends at the most recent checked day, or -1
     * before any data; onDraw compares it with the first checked day to tell a lone newest day
     * from a multi-day run.
     */
    public int streakStart;
    /**
     * Column slot of today, already mirrored in RTL so onDraw can compare it directly with its
     * slot counter; -1 until setDateList runs.
     */
    public int todayIndex;

    static {
        boldTypeface = Typeface.create(FontLoader.getFont(R.font.montserrat_extrabold, AppContext.get()), 0);
        regularTypeface = Typeface.create(FontLoader.getFont(R.font.montserrat_regular, AppContext.get()), 0);
    }

    /**
     * Delegates with defaultsMask 6, so attrs and defStyleAttr both take their defaults, null and
     * 0.
     */
    public WeekCalendarAnimationView(final Context context) {
        this(context, null, 0, 6, null);
        StringResolver.resolve("", "");
    }

    /**
     * Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
     */
    public WeekCalendarAnimationView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        StringResolver.resolve("", "");
    }

    public WeekCalendarAnimationView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        StringResolver.resolve("", "");
        context.getClass();

        // All sizes are resolved to pixels from dimension resources once, so they follow screen
        // density but never change after construction.
        topPadding = context.getResources().getDimension(R.dimen.dp_24);
        bottomPadding = context.getResources().getDimension(R.dimen.dp_18);
        horizontalPadding = context.getResources().getDimension(R.dimen.dp_14);
        labelSpacing = context.getResources().getDimension(R.dimen.dp_17);
        daySize = context.getResources().getDimension(R.dimen.dp_30);
        checkSize = context.getResources().getDimension(R.dimen.dp_30);
        final float dateTextSize = context.getResources().getDimension(R.dimen.sp_16);
        final float weekdayTextSize = context.getResources().getDimension(R.dimen.sp_11);

        // Without the check drawable checkBitmap stays null; onDraw then draws only labels, dates
        // and bars, and drawRangeSegment returns at once.
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_check);
        this.checkBitmap = ((drawable != null) ? AnalyticsHelper.toBitmap(drawable, (int) checkSize, (int) checkSize) : null);

        final Paint weekdayPaint = new Paint();
        weekdayPaint.setTypeface(WeekCalendarAnimationView.regularTypeface);
        weekdayPaint.setTextSize(weekdayTextSize);
        this.weekdayPaint = weekdayPaint;

        final Paint datePaint = new Paint();
        datePaint.setTypeface(WeekCalendarAnimationView.boldTypeface);
        datePaint.setColor(Color.parseColor(StringResolver.resolve("", "")));
        datePaint.setTextSize(dateTextSize);
        this.datePaint = datePaint;

        this.rangePaint = new Paint();
        this.bitmapPaint = new Paint();

        final String[] stringArray = context.getResources().getStringArray(R.array.weekday_list_2);
        StringResolver.resolve("", "");
        stringArray.getClass();
        weekdayNames = ArraysKt.toList(stringArray);
        dateLabels = new ArrayList<String>();
        checkedDays = new LinkedList();
        todayIndex = -1;
        // All seven slots start at 0 so dayCenters holds no nulls before the first layout;
        // unboxing a null Float in onDraw would throw.
        final Float[] centers = new Float[7];
        for (int index = 0; index < 7; ++index) {
            centers[index] = 0.0f;
        }
        dayCenters = centers;
        textBounds = new Rect();
        streakStart = -1;
        rtlLazy = new LazyValue(new ContextLambda(context, 11));
        // rangeScale starts at 1, while checkScale keeps its default 0, so a lone newest day is
        // scaled to nothing until a caller raises checkScale.
        rangeScale = 1.0f;
    }

    /**
     * Applies defaults chosen by defaultsMask: bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0; marker is not read.
     */
    public WeekCalendarAnimationView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defaultsMask, final DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Fills a horizontal pill from left to right between top and bottom with rangePaint, then
     * overlays the check bitmap on each checked day whose column center lies inside that span. Any
     * scale or clip the caller set on the canvas applies to all of it.
     */
    public final void drawRangeSegment(final Canvas canvas, final float left, final float top, final float right, final float bottom, final float radius, final float bitmapTop) {
        final Bitmap checkBitmap = this.checkBitmap;
        if (checkBitmap == null) {
            return;
        }
        final Path path = new Path();
        float cornerRadius = radius;
        // The radius is clamped to 0..half the height; with height 30 and radius 15 the ends
        // become full semicircles and the straight part spans left + 15 to right - 15.
        if (cornerRadius < 0.0f) {
            cornerRadius = 0.0f;
        }
        final float halfHeight = (bottom - top) / 2.0f;
        if (cornerRadius > halfHeight) {
            cornerRadius = halfHeight;
        }
        path.addRect(new RectF(left + cornerRadius, top, right - cornerRadius, bottom), Path.Direction.CW);
        final float diameter = 2.0f * cornerRadius;
        // Left cap sweeps 180° from 90° (bottom) through the left side to the top; the right cap
        // starts at -90° (top) and sweeps through the right side, so with the middle rectangle
        // they form the pill outline.
        path.addArc(new RectF(left, top, left + diameter, bottom), 90.0f, 180.0f);
        path.addArc(new RectF(right - diameter, bottom - diameter, right, bottom), -90.0f, 180.0f);
        path.close();
        canvas.drawPath(path, this.rangePaint);
        for (final Integer next : this.checkedDays) {
            int day = next;
            // checkedDays holds logical days, so in RTL day d is looked up at slot 6 - d to match
            // the mirrored columns.
            if (this.isRtl()) {
                day = 6 - day;
            }
            final Float[] centers = this.dayCenters;
            final float centerX = centers[day];
            // The inclusive test picks every checked day whose center falls inside this pill, so
            // one call marks all days of a merged range.
            if (left <= centerX && centerX <= right) {
                final int save = canvas.save();
                // Halves the bitmap about the day's center: a 30-pixel check drawn from x = center
                // - 15 and top = centerY - 15 ends up 15 pixels wide and centered on the day.
                canvas.scale(0.5f, 0.5f, centers[day], this.centerY);
                try {
                    // offset uses the unclamped radius
                    canvas.drawBitmap(checkBitmap, centers[day] - radius, bitmapTop, this.bitmapPaint);
                }
                finally {
                    // Restoring after each day keeps the half scale from compounding onto the next
                    // bitmap.
                    canvas.restoreToCount(save);
                }
            }
        }
    }

    /**
     * Unboxes the lazily computed flag; drawing and setDateList both consult it to mirror day
     * indexes.
     */
    public final boolean isRtl() {
        return (boolean)this.rtlLazy.getValue();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        // Weekday labels sit labelSpacing above the top edge of the day row, so their baseline is
        // centerY - labelSpacing - daySize / 2.
        final float labelBaseline = this.centerY - this.labelSpacing - this.daySize / 2.0f;
        final float labelOffset = 1.0f * this.getContext().getResources().getDimension(R.dimen.dp_1);
        for (int i = 0; i < 7; ++i) {
            int index;
            // Slot i shows name 6 - i in RTL, so the first name in weekdayNames lands in the
            // rightmost column.
            if (this.isRtl()) {
                index = 6 - i;
            }
            else {
                index = i;
            }
            final String label = this.weekdayNames.get(index);
            final int start = 0;
            final int length = label.length();
            final Paint weekdayPaint = this.weekdayPaint;
            weekdayPaint.getTextBounds(label, start, length, this.textBounds);
            // Each label is centered on its column and then shifted one dp to the left.
            final float textX = this.dayCenters[i] - this.textBounds.width() / 2 - labelOffset;
            // Today's slot gets a highlight color; every other label uses -1, which as an ARGB int
            // is opaque white.
            weekdayPaint.setColor(this.todayIndex == i ? Color.parseColor(StringResolver.resolve("", "")) : -1);
            canvas.drawText(label, textX, labelBaseline, weekdayPaint);
        }
        final float dateOffset = 1.0f * this.getContext().getResources().getDimension(R.dimen.dp_1);
        for (int j = 0; j < 7; ++j) {
            int index;
            if (this.isRtl()) {
                index = 6 - j;
            }
            else {
                index = j;
            }
            // dateLabels needs seven entries here; it is empty until setDateList runs, and get
            // would then throw IndexOutOfBoundsException.
            final String dateLabel = this.dateLabels.get(index);
            final int start = 0;
            final int length = dateLabel.length();
            final Paint datePaint = this.datePaint;
            datePaint.getTextBounds(dateLabel, start, length, this.textBounds);
            // The baseline is lowered by half the text height so the digits are vertically
            // centered on centerY.
            canvas.drawText(dateLabel, this.dayCenters[j] - this.textBounds.width() / 2 - dateOffset, this.centerY + this.textBounds.height() / 2, datePaint);
        }
        this.rangePaint.setColor(Color.parseColor(StringResolver.resolve("", "")));
        // Alpha 51 of 255 makes the connecting bars about 20% opaque.
        this.rangePaint.setAlpha(51);
        final float rowCenter = this.centerY;
        final float halfDay = this.daySize / 2.0f;
        final float rangeTop = rowCenter - halfDay;
        final float rangeBottom = this.centerY + halfDay;
        final LinkedList checkedDays = this.checkedDays;
        final Iterator<Integer> iterator = (Iterator<Integer>)checkedDays.iterator();
        int previous = -2;
        while (iterator.hasNext()) {
            final int day = iterator.next();
            if (day - 1 == previous) {
                canvas.drawRect(this.dayCenters[previous].floatValue(), rangeTop, this.dayCenters[day].floatValue(), rangeBottom, this.rangePaint);
            }
            previous = day;
        }
        // Everything after this needs the check bitmap; without it the strip shows only labels,
        // dates and bars.
        if (this.checkBitmap == null) {
            return;
        }
        this.rangePaint.setColor(Color.parseColor(StringResolver.resolve("", "")));
        final float checkTop = this.centerY - this.checkSize / 2.0f;
        final float checkBottom = this.centerY + this.checkSize / 2.0f;
        // Merges checkedDays into pixel ranges (left, right), each running from half a day before
        // its first center to half a day after its last; the order follows checkedDays, so
        // ranges.get(0) holds the most recent checked day.
        ArrayList<Pair<Float, Float>> ranges = null;
        buildRanges: {
            if (this.isRtl()) {
                final ArrayList rtlRanges = new ArrayList();
                if (!checkedDays.isEmpty()) {
                    final int firstDay = (int) ListUtils.first((List) checkedDays);
                    // In RTL, descending days map to ascending slots, so a consecutive day extends
                    // the range to the right by moving rangeEnd.
                    final int firstIndex = 6 - firstDay;
                    float rangeStart = this.dayCenters[firstIndex] - halfDay;
                    float rangeEnd = this.dayCenters[firstIndex] + halfDay;
                    final Iterator<Object> rest = ListUtils.drop((List<Object>) checkedDays, 1).iterator();
                    int previousDay = firstDay;
                    while (rest.hasNext()) {
                        final int day = (int)rest.next();
                        if (day + 1 != previousDay) {
                            rtlRanges.add(new Pair(rangeStart, rangeEnd));
                            final int index = 6 - day;
                            rangeStart = this.dayCenters[index] - halfDay;
                            // rangeEnd is set to the bare center here and gets its half day from
                            // the shared addition below, both for new ranges and extensions.
                            rangeEnd = this.dayCenters[index];
                        }
                        else {
                            rangeEnd = this.dayCenters[6 - day];
                        }
                        rangeEnd += halfDay;
                        previousDay = day;
                    }
                    rtlRanges.add(new Pair(rangeStart, rangeEnd));
                    ranges = rtlRanges;
                    break buildRanges;
                }
            }
            else {
                final ArrayList ltrRanges = new ArrayList();
                if (!checkedDays.isEmpty()) {
                    final int firstDay = (int) ListUtils.first((List) checkedDays);
                    // In LTR, descending days put each consecutive day one column to the left, so
                    // it extends the range by moving rangeStart. Example: checkedDays [4, 3, 1]
                    // yields (c3 - h, c4 + h) then (c1 - h, c1 + h), with c as dayCenters and h as
                    // halfDay.
                    float rangeStart = this.dayCenters[firstDay] - halfDay;
                    float rangeEnd = this.dayCenters[firstDay] + halfDay;
                    final Iterator<Object> rest = ListUtils.drop((List<Object>) checkedDays, 1).iterator();
                    int previousDay = firstDay;
                    while (rest.hasNext()) {
                        final int day = (int)rest.next();
                        if (day + 1 != previousDay) {
                            ltrRanges.add(new Pair(rangeStart, rangeEnd));
                            rangeStart = this.dayCenters[day] - halfDay;
                            rangeEnd = this.dayCenters[day] + halfDay;
                        }
                        else {
                            rangeStart = this.dayCenters[day] - halfDay;
                        }
                        previousDay = day;
                    }
                    ltrRanges.add(new Pair(rangeStart, rangeEnd));
                    ranges = ltrRanges;
                    break buildRanges;
                }
            }
            // Reached only when checkedDays is empty, leaving no ranges and nothing further to
            // draw.
            ranges = new ArrayList<Pair<Float, Float>>();
        }
        // A single checked day pops in by scaling its pill by checkScale about its own center.
        if (checkedDays.size() == 1 && ranges.size() == 1) {
            final int save = canvas.save();
            try {
                final Pair range = (Pair) ListUtils.first((List) ranges);
                final float rangeLeft = (float) range.getFirst();
                final float rangeRight = (float) range.getSecond();
                final float checkScale = this.checkScale;
                canvas.scale(checkScale, checkScale, (rangeLeft + rangeRight) / 2.0f, this.centerY);
                this.drawRangeSegment(canvas, rangeLeft, checkTop, rangeRight, checkBottom, halfDay, checkTop);
            }
            finally {
                canvas.restoreToCount(save);
            }
        }
        else if (ranges.size() == 1) {
            // One merged range of several days: scaled by rangeScale, then clipped so only the
            // part uncovered by revealProgress is drawn.
            final Pair range = (Pair) ListUtils.first((List) ranges);
            final float rangeLeft = (float) range.getFirst();
            final float rangeRight = (float) range.getSecond();
            final int save = canvas.save();
            try {
                final float rangeScale = this.rangeScale;
                canvas.scale(rangeScale, rangeScale, (rangeLeft + rangeRight) / 2.0f, this.centerY);
                float clipEdge;
                if (this.isRtl()) {
                    // The RTL reveal grows from the right edge: with left 100, right 200 and
                    // revealProgress 0.25 the clip edge is 175, so only 175 to 200 is visible.
                    clipEdge = rangeRight - (rangeRight - rangeLeft) * this.revealProgress;
                }
                else {
                    clipEdge = ViewInflater.interpolate(rangeRight, rangeLeft, this.revealProgress, rangeLeft);
                }
                try {
                    if (this.isRtl()) {
                        canvas.clipRect(clipEdge, checkTop, rangeRight, checkBottom);
                    }
                    else {
                        canvas.clipRect(rangeLeft, checkTop, clipEdge, checkBottom);
                    }
                    this.drawRangeSegment(canvas, rangeLeft, checkTop, rangeRight, checkBottom, halfDay, checkTop);
                }
                finally {
                    canvas.restoreToCount(save);
                }
            }
            finally {
                canvas.restoreToCount(save);
            }
        }
        else if (ranges.size() > 1) {
            final Iterator<Object> rest = ListUtils.drop((List) ranges, 1).iterator();
            while (rest.hasNext()) {
                final Pair range = (Pair)rest.next();
                final float rangeLeft = (float) range.getFirst();
                final float rangeRight = (float) range.getSecond();
                this.drawRangeSegment(canvas, rangeLeft, checkTop, rangeRight, checkBottom, halfDay, checkTop);
            }
            final int firstDay = ((Number) checkedDays.get(0)).intValue();
            final Pair firstRange = ranges.get(0);
            final float firstLeft = (float) firstRange.getFirst();
            final float firstRight = (float) firstRange.getSecond();
            // streakStart equals the newest day only when that day has no checked predecessor, so
            // the first range is a single day; it then pops in like the lone-day case, otherwise
            // it is revealed like a multi-day range.
            if (this.streakStart == firstDay) {
                final int save = canvas.save();
                try {
                    final float checkScale = this.checkScale;
                    canvas.scale(checkScale, checkScale, (firstLeft + firstRight) / 2.0f, this.centerY);
                    this.drawRangeSegment(canvas, firstLeft, checkTop, firstRight, checkBottom, halfDay, checkTop);
                }
                finally {
                    canvas.restoreToCount(save);
                }
            }
            else {
                final int save = canvas.save();
                try {
                    final float rangeScale = this.rangeScale;
                    canvas.scale(rangeScale, rangeScale, (firstLeft + firstRight) / 2.0f, this.centerY);
                    float clipEdge;
                    if (this.isRtl()) {
                        clipEdge = firstRight - (firstRight - firstLeft) * this.revealProgress;
                    }
                    else {
                        clipEdge = ViewInflater.interpolate(firstRight, firstLeft, this.revealProgress, firstLeft);
                    }
                    try {
                        if (this.isRtl()) {
                            canvas.clipRect(clipEdge, checkTop, firstRight, checkBottom);
                        }
                        else {
                            canvas.clipRect(firstLeft, checkTop, clipEdge, checkBottom);
                        }
                        this.drawRangeSegment(canvas, firstLeft, checkTop, firstRight, checkBottom, halfDay, checkTop);
                    }
                    finally {
                        canvas.restoreToCount(save);
                    }
                }
                finally {
                    canvas.restoreToCount(save);
                }
            }
        }
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // The first weekday name's text height stands for the height of the whole label row.
        final String firstLabel = this.weekdayNames.get(0);
        final int start = 0;
        final int length = this.weekdayNames.get(0).length();
        final Paint weekdayPaint = this.weekdayPaint;
        weekdayPaint.getTextBounds(firstLabel, start, length, this.textBounds);
        // centerY stacks topPadding, label height, labelSpacing and half a day, so the pill top
        // sits labelSpacing below the labels.
        this.centerY = this.topPadding + this.textBounds.height() + this.labelSpacing + this.daySize / 2.0f;
        final float firstCenter = this.horizontalPadding + this.daySize / 2.0f;
        // Spreads seven columns across the width minus padding on both sides: the leftover space
        // is split into six gaps, and each step adds one day width. With width 360, padding 14 and
        // daySize 30, step is (360 - 238) / 6 + 30 ≈ 50.33 and centers run from 29 to about 331,
        // symmetric about the middle.
        final float step = ((this.getWidth() - (2.0f * this.horizontalPadding + this.daySize * 7.0f)) / 6.0f + this.daySize);
        for (int index = 0; index < 7; ++index) {
            this.dayCenters[index] = index * step + firstCenter;
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Height covers both paddings, label spacing, one day and the height of one measured
        // character; width just follows the measure spec with the suggested minimum.
        this.weekdayPaint.getTextBounds(StringResolver.resolve("", ""), 0, 1, this.textBounds);
        this.setMeasuredDimension(getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec), (int)(this.topPadding + this.bottomPadding + this.labelSpacing + this.daySize + (float)this.textBounds.height()));
    }

    /**
     * Rebuilds the week from the current time: seven day-of-month labels from the week start,
     * today's slot, and the checked days that fall inside the week, then requests a redraw.
     */
    public final void setDateList(final List<Long> list) {
        list.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final long weekStart = TimeHelper.startOfWeek(currentTimeMillis);
        final long weekEnd = TimeHelper.endOfWeek(currentTimeMillis);
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(weekStart);
        final ArrayList labels = new ArrayList(7);
        for (int i = 0; i < 7; ++i) {
            // Calendar field 5 is DAY_OF_MONTH, so labels are plain day numbers that roll over at
            // a month end, e.g. 30, 31, 1, 2.
            labels.add(String.valueOf(instance.get(5)));
            instance.add(5, 1);
        }
        dateLabels = labels;
        // dayOfWeek is lowered by one to a 0-based index, then mirrored in RTL because todayIndex
        // is compared with view slots, not logical days.
        int today = TimeHelper.dayOfWeek(currentTimeMillis) - 1;
        if (this.isRtl()) {
            today = 6 - today;
        }
        this.todayIndex = today;
        final Iterable<Long> iterable = list;
        final ArrayList days = new ArrayList();
        final Iterator<Long> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final long longValue = iterator.next();
            Integer day;
            // The half-open test keeps timestamps from weekStart up to but excluding weekEnd;
            // anything outside the current week is dropped.
            if (weekStart <= longValue && longValue < weekEnd) {
                day = TimeHelper.dayOfWeek(longValue) - 1;
            }
            else {
                day = null;
            }
            if (day != null) {
                days.add(day);
            }
        }
        // Descending order puts the most recent day first, which both the streak scan below and
        // the range building in onDraw rely on.
        final List sortedDays = ListUtils.sortedWith((List<Object>)days, Collections.reverseOrder());
        if (!sortedDays.isEmpty()) {
            // Walks down from the most recent day while each next day is exactly one less, so
            // streakStart ends at the first day of the newest run: [4, 3, 1] gives 3, and [5, 3,
            // 2, 1] stays 5.
            this.streakStart = (int) ListUtils.first(sortedDays);
            for (Object next : ListUtils.drop(sortedDays, 1)) {
                final int day = (int)next;
                if (day + 1 != this.streakStart) {
                    break;
                }
                this.streakStart = day;
            }
        }
        // Clearing and refilling in place keeps the same list instance that onDraw and
        // drawRangeSegment read.
        this.checkedDays.clear();
        this.checkedDays.addAll(sortedDays);
        this.invalidate();
    }
}
