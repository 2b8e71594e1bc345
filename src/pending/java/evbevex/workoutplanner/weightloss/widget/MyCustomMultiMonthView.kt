/*
 * Draws a month grid in which each day cell gets a round background, bands joining it to
 * neighbouring scheme days, and either its number or a shared icon, and toggles days in a shared
 * selection when tapped. onDraw walks mItems row by row, seven cells per row. It places each cell
 * from its column (mirrored in RTL) and its row. Selection and scheme state are read from
 * config.mSelectedDates and config.mSchemeDates, both keyed by CalendarDay.toString(). onClick
 * edits config.mSelectedDates, may move mPager to an adjacent month, and reports the day to
 * config.mSelectListener and mCalendarLayout.
 */
package evbevex.workoutplanner.weightloss.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import evbevex.workoutplanner.weightloss.R
import java.util.Calendar
import unnamed.BaseMonthView
import unnamed.CalendarDay
import unnamed.FontLoader2
import unnamed.IconCache
import unnamed.dp2px
import unnamed.dpToPx
import unnamed.monthStartTime
import unnamed.nextCalendar
import unnamed.nextDayTime
import unnamed.preCalendar
import unnamed.previousDayTime
import unnamed.weekCalendar
import unnamed.weekEndTime
import unnamed.weekStartTime

class MyCustomMultiMonthView(context: Context) : BaseMonthView(context) {
    /**
     * Fills the bands that join an unselected scheme day to scheme neighbours in the same week and
     * month; its color is set again on every draw.
     */
    var mConnectSelectedPaint = Paint()
    var mGrayBgPaint = Paint()
    var mCurDayBgPaint = Paint()
    var mSchemeBgPaint = Paint()
    /**
     * Circle radius in pixels, recomputed at the start of each onDraw from 18dp and capped by the
     * cell size.
     */
    private var mRadius = 0
    /**
     * Destination bounds for the scheme icon, overwritten for each cell instead of allocating a
     * new Rect per draw.
     */
    private val mRect = Rect()
    var mSchemeImagePaint = Paint()
    /**
     * Side of the icon bounds, 30dp in pixels; the 0.5 canvas scale in onDraw halves it, so the
     * icon appears 15dp wide.
     */
    private val mBitmapSize = context.dpToPx(30f)

    override fun onDraw(canvas: Canvas) {
        // Without rows there are no cells, so drawing stops before any paint setup.
        if (mNumRows == 0) return
        // Integer division: a width of 1080 with mPadding 12 gives (1080 - 24) / 7 = 150, leaving
        // 6 px unused beside the last column.
        mItemWidth = (width - 2 * config.mPadding) / 7
        mRadius = context.dp2px(18f)
        // Keeps the circle within the cell; for example, a 54 px radius becomes 40 px when cells
        // are 40 px tall.
        if (mRadius > Math.min(mItemWidth, mItemHeight)) {
            mRadius = Math.min(mItemWidth, mItemHeight)
        }
        mSchemePaint.style = Paint.Style.FILL
        mConnectSelectedPaint.style = Paint.Style.FILL
        mConnectSelectedPaint.color = context.getColor(R.color.month_calendar_day_connect_color)
        mSchemeBgPaint.style = Paint.Style.FILL
        mSchemeBgPaint.isAntiAlias = true
        mGrayBgPaint.style = Paint.Style.FILL
        mGrayBgPaint.isAntiAlias = true
        mCurDayBgPaint.style = Paint.Style.FILL
        mCurDayBgPaint.isAntiAlias = true
        mGrayBgPaint.color = context.getColor(R.color.month_calendar_day_bg_color)

        val tf = FontLoader2.load(R.font.montserrat_bold, context)
        mCurMonthTextPaint.color = context.getColor(R.color.month_calendar_day_text_color)
        mCurMonthTextPaint.textSize = context.dp2px(14f).toFloat()
        mCurMonthTextPaint.typeface = tf

        mOtherMonthTextPaint.color = context.getColor(R.color.month_calendar_day_text_color)
        mOtherMonthTextPaint.typeface = tf

        mCurDayTextPaint.typeface = tf
        mSchemeTextPaint.typeface = tf
        mSchemeTextPaint.color = context.getColor(R.color.month_calendar_select_scheme_text_color)

        // rawSize is the number of grid cells; in mode 2 the loop stops once index reaches it.
        val rawSize = mNumRows * 7
        var index = 0
        for (i in 0 until mNumRows) {
            for (j in 0..6) {
                val item = mItems[index]
                // Mode 1 draws only current-month days. Other-month cells still advance index, so
                // that each later item stays in its own column, and the loop stops once index
                // passes mItems.size - mTrailingCount.
                if (config.mSelectMode == 1) {
                    if (index > mItems.size - mTrailingCount) {
                        return
                    }
                    if (!item.isCurrentMonth) {
                        index++
                        continue
                    }
                } else if (config.mSelectMode == 2) {
                    if (index >= rawSize) {
                        return
                    }
                }
                // cx is the cell's left edge; with width 1080, no padding and 154 px cells, column
                // 2 gives 308 left-to-right and 1080 - 3 * 154 = 618 in RTL, mirroring the column.
                val cx =
                    if (isRtl) (width - (j + 1) * mItemWidth - config.mPadding) else config.mPadding + mItemWidth * j

                val top = mItemHeight * i
                val isSelected = isSelected(item)
                val hasScheme = item.hasScheme()
                val preDay = item.preCalendar
                config.cacheDay(preDay)
                val isPreSelected = isSelected(preDay)
                val nextDay = item.nextCalendar
                config.cacheDay(nextDay)
                val isNextSelected = isSelected(nextDay)
                // Bands and the gradient circle are drawn only for scheme days that are not
                // selected.
                if (hasScheme && !isSelected) {
                    mSchemePaint.color = config.mSchemeColor
                    val centerX = cx + mItemWidth / 2
                    val centerY = top + mItemHeight / 2
                    var isLeftSide = false
                    var isRightSide = false

                    // The previous day counts as a left neighbour only if it falls in the same
                    // week and the same month and has its own entry in config.mSchemeDates.
                    if (item.timeInMillis().previousDayTime() >= item.timeInMillis().weekStartTime() &&
                        item.timeInMillis().previousDayTime() >= item.timeInMillis().monthStartTime()
                    ) {
                        isLeftSide = config.mSchemeDates.containsKey(item.preCalendar.toString())
                    }
                    // The next day must fall within the week and no later than the end of the
                    // item's month before its scheme entry is checked.
                    if (item.timeInMillis().nextDayTime() <= item.timeInMillis().weekEndTime()) {
                        val nextDayTime = item.timeInMillis().nextDayTime()
                        // last millisecond of the item's month
                        val monthEnd = Calendar.getInstance().apply {
                            timeInMillis = item.timeInMillis()
                            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                            set(Calendar.HOUR_OF_DAY, 23)
                            set(Calendar.MINUTE, 59)
                            set(Calendar.SECOND, 59)
                            set(Calendar.MILLISECOND, 999)
                        }.timeInMillis
                        if (nextDayTime <= monthEnd) {
                            isRightSide = config.mSchemeDates.containsKey(item.nextCalendar.toString())
                        }
                    }
                    // Every band is 2 * mRadius tall around the cell center, matching the circle's
                    // height; a day with scheme neighbours on both sides gets a band across the
                    // full cell width.
                    if (isLeftSide) {
                        if (isRightSide) {
                            canvas.drawRect(
                                RectF(
                                    cx.toFloat(), centerY - mRadius.toFloat(), (cx + mItemWidth).toFloat(), centerY + mRadius.toFloat()
                                ), mConnectSelectedPaint
                            ) // 中间
                        } else {

                            // With only a previous-day neighbour, the band runs from the center
                            // toward that day; in RTL that day lies to the right, so the span is
                            // between centerX and cx + mItemWidth.
                            if (isRtl) {
                                canvas.drawRect(
                                    RectF(
                                        (cx + mItemWidth).toFloat(), centerY - mRadius.toFloat(), centerX.toFloat(), centerY + mRadius.toFloat()
                                    ), mConnectSelectedPaint
                                ) //左半边
                            } else {
                                canvas.drawRect(
                                    RectF(
                                        cx.toFloat(), centerY - mRadius.toFloat(), centerX.toFloat(), centerY + mRadius.toFloat()
                                    ), mConnectSelectedPaint
                                ) //左半边
                            }

                        }
                    } else {
                        // With only a next-day neighbour, the band runs from the center toward
                        // that day, which in RTL lies to the left, at cx.
                        if (isRightSide) {

                            if (isRtl) {
                                canvas.drawRect(
                                    RectF(
                                        centerX.toFloat(), centerY - mRadius.toFloat(), cx.toFloat(), centerY + mRadius.toFloat()
                                    ), mConnectSelectedPaint
                                ) //右半边
                            } else {
                                canvas.drawRect(
                                    RectF(
                                        centerX.toFloat(), centerY - mRadius.toFloat(), (cx + mItemWidth).toFloat(), centerY + mRadius.toFloat()
                                    ), mConnectSelectedPaint
                                ) //右半边
                            }

                        }
                    }

                    // The gradient runs horizontally from the cell's left edge to the circle's
                    // right edge and is clamped beyond it; the shader stays on mSchemePaint after
                    // this call.
                    mSchemePaint.color = Color.WHITE
                    mSchemePaint.shader = LinearGradient(
                        cx.toFloat(), top.toFloat(), (centerX + mRadius).toFloat(), top.toFloat(), context.getColor(R.color.calendar_scheme_day_bg_start_color), context.getColor(R.color.calendar_scheme_day_bg_end_color),
                        Shader.TileMode.CLAMP
                    )
                    canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), mRadius.toFloat(), mSchemePaint)
                }
                // Offsetting mTextBaseline by the row top puts the text at the same height within
                // every row.
                val baselineY = mTextBaseline + top
                val cy = top + mItemHeight / 2
                val isInRange = isInRange(item)

                refreshState()
                // A LinearGradient is fixed in canvas coordinates, so each cell needs a new one
                // starting at its own cx; reusing one shader would shift the colors in the other
                // cells.
                mSchemeBgPaint.color = Color.WHITE
                mSchemeBgPaint.shader = LinearGradient(
                    cx.toFloat(), 0f, (cx + mItemWidth / 2 + mRadius).toFloat(), 0f, context.getColor(R.color.month_calendar_select_scheme_bg_start_color), context.getColor(R.color.month_calendar_select_scheme_bg_end_color),
                    Shader.TileMode.CLAMP
                )
                // Today without a scheme gets the today gradient, any scheme day gets the scheme
                // gradient, and other days get a flat gray circle; this circle is drawn after the
                // bands, so it sits on top of them.
                if (item.isToday) {
                    if (hasScheme.not()) {
                        mCurDayBgPaint.shader = LinearGradient(
                            cx.toFloat(), top.toFloat(), (cx + mItemWidth / 2 + mRadius).toFloat(), top.toFloat(), context.getColor(R.color.month_calendar_today_bg_start_color), context.getColor(R.color.month_calendar_today_bg_end_color),
                            Shader.TileMode.CLAMP
                        )
                        canvas.drawCircle((cx + mItemWidth / 2).toFloat(), cy.toFloat(), mRadius.toFloat(), mCurDayBgPaint)
                    } else {
                        canvas.drawCircle((cx + mItemWidth / 2).toFloat(), cy.toFloat(), mRadius.toFloat(), mSchemeBgPaint)
                    }
                } else {
                    if (hasScheme.not()) {
                        canvas.drawCircle((cx + mItemWidth / 2).toFloat(), cy.toFloat(), mRadius.toFloat(), mGrayBgPaint)
                    } else {
                        canvas.drawCircle((cx + mItemWidth / 2).toFloat(), cy.toFloat(), mRadius.toFloat(), mSchemeBgPaint)
                    }
                }
                // Selected days show their number, unselected scheme days show the icon instead of
                // a number, and every other day shows a number whose paint depends on today, month
                // and range.
                if (isSelected) {
                    canvas.drawText(
                        item.day.toString(), (cx + mItemWidth / 2).toFloat(), baselineY.toFloat(), mSelectedTextPaint
                    )
                } else if (hasScheme) {
                    // If no bitmap is returned, an unselected scheme day shows nothing over its
                    // background.
                    val bitmap = IconCache.loadBitmap(context)
                    val x = (cx + mItemWidth / 2).toFloat()
                    val y = cy.toFloat()
                    // Kotlin's indexed assignment calls Rect.set(left, top, right, bottom), giving
                    // a square of side mBitmapSize centered on the cell.
                    mRect[(x - mBitmapSize / 2f).toInt(), (y - mBitmapSize / 2f).toInt(), (x + mBitmapSize / 2f).toInt()] =
                        (y + mBitmapSize / 2f).toInt()
                    if (bitmap != null) {
                        // Scaling about (x, y) halves the icon around the cell center;
                        // restoreToCount in finally undoes the scale even if drawBitmap throws, so
                        // later cells are not drawn at half size.
                        val sc = canvas.save()
                        val scale = 0.5f
                        canvas.scale(scale, scale, x, y)
                        try {
                            canvas.drawBitmap(bitmap, null, mRect, mSchemeImagePaint)
                        } finally {
                            canvas.restoreToCount(sc)
                        }
                    }
                } else {
                    // Today's paint wins first, then the current-month paint for in-range days;
                    // out-of-range current-month days fall back to the other-month paint.
                    canvas.drawText(
                        item.day.toString(), (cx + mItemWidth / 2).toFloat(), baselineY.toFloat(), if (item.isToday) mCurDayTextPaint else if (item.isCurrentMonth && isInRange) mCurMonthTextPaint else mOtherMonthTextPaint
                    )
                }
                // Advances past a drawn cell; the skip path in mode 1 advances index on its own.
                index++
            }
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    override fun onLongClick(view: View): Boolean {
        return false
    }

    override fun onClick(view: View) {
        if (!mClickable) return

        // A null index ends the tap with no change.
        val calendar = index ?: return

        // Mode 1 matches onDraw, which never draws other-month days, so taps on them are ignored.
        if (config.mSelectMode == 1 && !calendar.isCurrentMonth) return

        refreshState()
        // Days outside the allowed range cannot be toggled.
        if (!isInRange(calendar)) {
            return
        }
        // A tap toggles the day: a selected day is removed, and an unselected day is added only
        // while fewer than mMaxSelectCount are selected; with a limit of 3 and 3 chosen, the tap
        // returns without any callback.
        val calendarStr = calendar.toString()
        val isSelected = config.mSelectedDates.containsKey(calendarStr)
        if (isSelected) {
            config.mSelectedDates.remove(calendarStr)
        } else {
            if (config.mSelectedDates.size >= config.mMaxSelectCount) {
                return
            }
            config.mSelectedDates[calendarStr] = calendar
        }

        // mCurIndex becomes the tapped day's position in mItems, or -1 if it is not found.
        mCurIndex = mItems.indexOf(calendar)

        // An other-month day moves the pager: indices 0 to 6 lie in the first row and are treated
        // as the previous month, so the pager steps back a page; later indices step forward.
        if (!calendar.isCurrentMonth) {
            mPager?.run {
                currentItem = if (mCurIndex < 7) {
                    currentItem - 1
                } else {
                    currentItem + 1
                }
            }
        }
        // The listener receives true for both additions and removals.
        config.mSelectListener?.onDaySelected(calendar, true)

        // When present, mCalendarLayout receives the grid index for current-month days, and for
        // other days the result of weekCalendar with config.mWeekStart.
        mCalendarLayout?.run {
            if (calendar.isCurrentMonth) {
                g(mItems.indexOf(calendar))
            } else {
                h(calendar.weekCalendar(config.mWeekStart))
            }
        }
    }

    /**
     * Looks up the same toString() key that onClick writes, after refreshState() runs.
     */
    fun isSelected(calendar: CalendarDay): Boolean {
        refreshState()
        return config.mSelectedDates.containsKey(calendar.toString())
    }

}
