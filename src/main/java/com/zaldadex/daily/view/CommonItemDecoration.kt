/*
 * Draws a horizontal divider under each visible RecyclerView child except the last, spanning the
 * list's inner width minus an optional inset at each end. The drawable is loaded once in the
 * constructor. The two-argument constructor also reads one dimension resource and uses it for both
 * insets.
 */
package com.zaldadex.daily.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import evbevex.workoutplanner.weightloss.R

class CommonItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Stays null when the drawable cannot be loaded, and onDrawOver then returns without drawing.
     */
    private var dividerDrawable: Drawable? = null
    private var rightOffset = 0
    private var leftOffset = 0

    constructor(context: Context) {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.recycler_line_divider)
    }

    /**
     * One pixel size sets both insets, so a 16px dimension leaves a 16px gap at each end of every
     * divider.
     */
    constructor(context: Context, @DimenRes offsetResId: Int) : this(context) {
        rightOffset = context.resources.getDimensionPixelSize(offsetResId)
        leftOffset = context.resources.getDimensionPixelSize(offsetResId)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerDrawable == null) {
            return
        }

        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        // the last child gets no divider below it
        for (childView in (0 until parent.childCount - 1).map { parent.getChildAt(it) }) {
            val params =
                childView.layoutParams as RecyclerView.LayoutParams
            // The divider begins just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height: a child bottom of 200 with margin 4 and height 1 gives
            // top 204 and bottom 205.
            val top = params.bottomMargin + childView.bottom
            val bottom = top + dividerDrawable!!.intrinsicHeight
            val drawableLeft: Int = paddingLeft + leftOffset
            val drawableRight: Int = paddingRight - rightOffset
            dividerDrawable?.setBounds(drawableLeft, top, drawableRight, bottom)
            dividerDrawable?.draw(c)
        }
    }
}
