package unnamed

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter

/** The list adapters' context under the older adapter library's name (`mContext`; the served 3.x calls it `context`). */
val BaseQuickAdapter<*, *>.mContext: Context get() = context

/** The older adapter library's log tag. */
val BaseQuickAdapter.Companion.TAG: String get() = "BaseQuickAdapter"
