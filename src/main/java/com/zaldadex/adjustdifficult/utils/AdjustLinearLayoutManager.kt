package com.zaldadex.adjustdifficult.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The difficulty previews' list layout: smooth scrolls snap as [mode] says (AdjustLinearSmoothScroller's snap preference, 1 = to the end). */
class AdjustLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    @JvmField
    var mode = 0

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = AdjustLinearSmoothScroller(recyclerView.context, mode)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
