/*
 * Draws one week row in which each day gets a round background, bands joining it to scheme
 * neighbours in the same week, and either its number or a shared icon, and toggles days in
 * config.mSelectedDates when tapped. onDraw steps through mItems in column order, mirrored in RTL,
 * and centers every cell vertically in mItemHeight. Selection and scheme lookups use
 * CalendarDay.toString() as the key into config.mSelectedDates and config.mSchemeDates. onClick
 * edits the selection, notifies config.mSelectListener and mCalendarLayout, then calls invalidate
 * so onDraw repaints the row.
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
import unnamed.BaseWeekView
import unnamed.CalendarDay
import unnamed.DimenUtils
import unnamed.FontLoader2
import unnamed.IconCache
import unnamed.dpToPx
import unnamed.nextCalendar
import unnamed.nextDayTime
import unnamed.preCalendar
import unnamed.previousDayTime
import unnamed.toRoundedInt
import unnamed.weekCalendar
import unnamed.weekEndTime
import unnamed.weekStartTime

class MyCustomMultiWeekView(context: Context) : BaseWeekView(context) {
    /**
     * Fills the bands that join an unselected scheme day to its scheme neighbours in the same
     * week; its color is set on each draw.
     */
    var mConnectSelectedPaint = Paint()
    var mGrayBgPaint = Paint()
    var mSchemeBgPaint = Paint()
    var mCurDayBgPaint = Paint()
    /**
     * Circle radius in pixels, recomputed on each draw from 15dp, rounded, and capped by the cell
     * size.
     */
    private var mRadius = 0
    /**
     * Icon bounds, overwritten for each scheme cell instead of allocating a new Rect.
     */
    private val mRect = Rect()
    var mSchemeImagePaint = Paint()
    /**
     * 30dp in pixels; the 0.5 canvas scale in onDraw makes the icon appear 15dp wide.
     */
    private val mBitmapSize = context.dpToPx(30f)

    override fun onDraw(canvas: Canvas) {
        // An empty week returns before any paint setup.
        if (mItems.size == 0) return
        // Integer division, so any remainder is left unused; 1080 px with padding 0 gives 154 px
        // cells, with 2 px left over.
        mItemWidth = (width - 2 * config.mPadding) / 7
        // For example, a 45 px radius is cut to 40 px when cells are 40 px tall, so the circle
        // stays within the cell.
        mRadius = DimenUtils.dp(15).toRoundedInt()
        if (mRadius > Math.min(mItemWidth, mItemHeight)) {
            mRadius = Math.min(mItemWidth, mItemHeight)
        }
        mSchemePaint.style = Paint.Style.FILL
        mConnectSelectedPaint.style = Paint.Style.FILL
        mConnectSelectedPaint.color = context.getColor(R.color.week_calendar_day_connect_color)
        mSchemeBgPaint.style = Paint.Style.FILL
        mSchemeBgPaint.isAntiAlias = true
        // The gradient set on this paint for each cell decides the visible fill; only this color's
        // alpha still applies.
        mSchemeBgPaint.color = context.getColor(R.color.white)
        mGrayBgPaint.style = Paint.Style.FILL
        mGrayBgPaint.isAntiAlias = true
        mCurDayBgPaint.style = Paint.Style.FILL
        mCurDayBgPaint.isAntiAlias = true
        mGrayBgPaint.color = context.getColor(R.color.week_calendar_day_bg_color)


        mCurMonthTextPaint.color = context.getColor(R.color.week_calendar_day_text_color)

        val tf = FontLoader2.load(R.font.montserrat_bold, context)
        // 16sp, scaled by the sp_10 dimension
        val textSize = 16.toFloat() * (DimenUtils.getContext().resources.getDimension(R.dimen.sp_10) / 10f)
        mCurMonthTextPaint.typeface = tf
        // All four text paints share this size; if sp_10 resolves to 30 px, each unit is 3 px and
        // the size is 16 * 3 = 48 px.
        mCurMonthTextPaint.textSize = textSize

        mOtherMonthTextPaint.color = context.getColor(R.color.week_calendar_day_text_color)
        mOtherMonthTextPaint.typeface = tf
        mOtherMonthTextPaint.textSize = textSize

        mCurDayTextPaint.typeface = tf
        mCurDayTextPaint.textSize = textSize

        mSchemeTextPaint.typeface = tf
        mSchemeTextPaint.textSize = textSize
        mSchemeTextPaint.color = context.getColor(R.color.week_calendar_select_scheme_text_color)

        // i is both the item index and the column.
        for (i in mItems.indices) {
            // cx is the cell's left edge, mirrored in RTL; with 154 px cells and no padding, i = 2
            // gives 308, or 1080 - 3 * 154 = 618 in RTL on a 1080 px view.
            val cx = if (isRtl) (width - (i + 1) * mItemWidth - config.mPadding) else config.mPadding + mItemWidth * i
            val isSelected = isSelected(mItems[i])
            val preDay = mItems[i].preCalendar
            config.cacheDay(preDay)
            val isPreSelected = isSelected(preDay)
            val nextDay = mItems[i].nextCalendar
            config.cacheDay(nextDay)
            val isNextSelected = isSelected(nextDay)
            val hasScheme = mItems[i].hasScheme()
            // Bands and the gradient circle are drawn only for scheme days that are not selected.
            if (hasScheme && !isSelected) {
                mSchemePaint.color = config.mSchemeColor
                val centerX = cx + mItemWidth / 2
                val centerY = mItemHeight / 2
                var isLeftSide = false
                var isRightSide = false


                // Unlike the month grid, only the week bounds limit neighbours here, so a band can
                // join days on either side of a month change within the week.
                if (mItems[i].timeInMillis().previousDayTime() >= mItems[i].timeInMillis().weekStartTime()) {
                    isLeftSide = config.mSchemeDates.containsKey(mItems[i].preCalendar.toString())
                }
                if (mItems[i].timeInMillis().nextDayTime() <= mItems[i].timeInMillis().weekEndTime()) {
                    isRightSide = config.mSchemeDates.containsKey(mItems[i].nextCalendar.toString())
                }

                // Bands are 2 * mRadius tall around the row's center; a day with scheme neighbours
                // on both sides gets a band across the full cell width.
                if (isLeftSide) {
                    if (isRightSide) {
                        canvas.drawRect(
                            RectF(
                                cx.toFloat(), centerY - mRadius.toFloat(), (cx + mItemWidth).toFloat(), centerY + mRadius.toFloat()
                            ), mConnectSelectedPaint
                        ) // 中间
                    } else {

                        // In RTL the previous day lies to the right, so the band spans centerX to
                        // cx + mItemWidth.
                        if (isRtl) {
                            canvas.drawRect(
                                RectF(
                                    (cx + mItemWidth).toFloat(), (centerY - mRadius).toFloat(), centerX.toFloat(), centerY + mRadius.toFloat()
                                ), mConnectSelectedPaint
                            ) //左半边
                        } else {
                            canvas.drawRect(
                                RectF(
                                    cx.toFloat(), (centerY - mRadius).toFloat(), centerX.toFloat(), (centerY + mRadius)
                                        .toFloat()
                                ), mConnectSelectedPaint
                            ) //左半边
                        }

                    }
                } else {
                    // A next-day neighbour alone gives a band from the center toward that day,
                    // which in RTL lies to the left, at cx.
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
                                    centerX.toFloat(), (centerY - mRadius).toFloat(), (cx + mItemWidth).toFloat(), (centerY + mRadius)
                                        .toFloat()
                                ), mConnectSelectedPaint
                            ) //右半边
                        }

                    }
                }
                // The horizontal gradient runs from the cell's left edge to the circle's right
                // edge and is clamped beyond it.
                mSchemePaint.color = Color.WHITE
                mSchemePaint.shader = LinearGradient(
                    cx.toFloat(), 0f, (centerX + mRadius).toFloat(), 0f, context.getColor(R.color.week_calendar_scheme_day_bg_start_color),
                    context.getColor(R.color.week_calendar_scheme_day_bg_end_color), Shader.TileMode.CLAMP
                )
                canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), mRadius.toFloat(), mSchemePaint)
            }
            // The view has a single row, so the baseline and the center need no row offset.
            val baselineY = mTextBaseline
            val cy = mItemHeight / 2
            val isInRange = isInRange(mItems[i])

            refreshState()
            // A LinearGradient is fixed in canvas coordinates, so each cell gets a new one that
            // starts at its own cx.
            mSchemeBgPaint.shader = LinearGradient(
                cx.toFloat(), 0f, (cx + mItemWidth / 2 + mRadius).toFloat(), 0f, context.getColor(R.color.week_calendar_select_scheme_bg_start_color),
                context.getColor(R.color.week_calendar_select_scheme_bg_end_color), Shader.TileMode.CLAMP
            )
            // Today without a scheme gets the today gradient, scheme days get the scheme gradient,
            // and other days get a gray circle drawn over any bands.
            if (mItems[i].isToday) {
                if (hasScheme.not()) {
                    mCurDayBgPaint.shader = LinearGradient(
                        cx.toFloat(), 0f, (cx + mItemWidth / 2 + mRadius).toFloat(), 0f, context.getColor(R.color.week_calendar_today_bg_start_color),
                        context.getColor(R.color.week_calendar_today_bg_end_color), Shader.TileMode.CLAMP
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
            // Selected days show their number, unselected scheme days show only the icon, and the
            // rest show a number.
            if (isSelected) {
                canvas.drawText(
                    mItems[i].day.toString(),
                    (cx + mItemWidth / 2).toFloat(),
                    baselineY,
                    mSelectedTextPaint
                )
            } else if (hasScheme) {
                // If no bitmap is returned, the scheme day shows nothing over its background.
                val bitmap = IconCache.loadBitmap(context)
                val x = (cx + mItemWidth / 2).toFloat()
                val y = cy.toFloat()
                // Indexed assignment calls Rect.set(left, top, right, bottom): a square of side
                // mBitmapSize centered on the cell.
                mRect[(x - mBitmapSize / 2f).toInt(), (y - mBitmapSize / 2f).toInt(), (x + mBitmapSize / 2f).toInt()] =
                    (y + mBitmapSize / 2f).toInt()
                if (bitmap != null) {
                    // The scale about (x, y) halves the icon around the cell center;
                    // restoreToCount in finally undoes it even if drawBitmap throws.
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
                // anything else uses the other-month paint.
                canvas.drawText(
                    mItems[i].day.toString(), (cx + mItemWidth / 2).toFloat(), baselineY, if (mItems[i].isToday) mCurDayTextPaint else if (mItems[i].isCurrentMonth && isInRange) mCurMonthTextPaint else mOtherMonthTextPaint
                )
            }
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    override fun onLongClick(view: View): Boolean {
        return false;
    }

    fun isSelected(calendar: CalendarDay): Boolean {
        refreshState()
        return config.mSelectedDates.containsKey(calendar.toString())
    }

    override fun onClick(view: View) {
        if (!mClickable) {
            return
        }

        // A null index ends the tap; unlike the month grid, days from another month can be toggled
        // here.
        val calendar = index ?: return
        refreshState()
        if (!isInRange(calendar)) {
            return
        }
        // Toggles the day: removal always succeeds, while an addition is refused without any
        // callback once mMaxSelectCount days are selected.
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

        mCurIndex = mItems.indexOf(calendar)
        // Reports through onDayMultiSelected, with true for both additions and removals.
        config.mSelectListener?.onDayMultiSelected(calendar, true)

        // When present, mCalendarLayout receives the tapped day's weekCalendar result for
        // config.mWeekStart.
        mCalendarLayout?.run {
            h(calendar.weekCalendar(config.mWeekStart))
        }

        // Redraws the row so the changed selection appears straight away.
        invalidate()
        return

    }

}
