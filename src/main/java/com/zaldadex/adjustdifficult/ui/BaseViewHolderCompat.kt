package com.zaldadex.adjustdifficult.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// The list-holder calls of the adapter library's 2.x that AdjustDiffFeedBackActivity's list makes, on its served 3.x.

fun BaseViewHolder.setBackgroundRes(viewId: Int, resId: Int): BaseViewHolder = setBackgroundResource(viewId, resId)

/** A tap on the view goes to the adapter's item-child click listener with the item's position. */
fun BaseViewHolder.addOnClickListener(viewId: Int): BaseViewHolder {
    getView<View>(viewId).setOnClickListener { view ->
        val adapter = (itemView.parent as? RecyclerView)?.adapter as? BaseQuickAdapter<*, *>
        val position = bindingAdapterPosition
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, view, position - adapter.headerLayoutCount)
        }
    }
    return this
}
