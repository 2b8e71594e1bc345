package evbevex.workoutplanner.weightloss.feature.adjustlevel

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.workout.framework.model.FineAdjustmentData
import kotlin.reflect.KProperty
import unnamed.LazyViewModelProvider
import unnamed.SegmentRecord

// What the adjust-preview screens of this package use as a typed view-model delegate (LazyViewModelProvider is an
// untyped Lazy) and the adapter library's 2.x context field, on its served 3.x.

@Suppress("UNCHECKED_CAST")
operator fun <T> LazyViewModelProvider.getValue(thisRef: Any?, property: KProperty<*>): T = value as T

val BaseQuickAdapter<*, *>.mContext: Context
    get() = context

/** The adjustment the fine-adjust preview's state carries (ProgressRepository's choice). */
val Any?.adjustmentData: FineAdjustmentData?
    get() = (this as? SegmentRecord)?.adjustmentData
