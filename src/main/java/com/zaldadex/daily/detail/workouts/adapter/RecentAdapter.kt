package com.zaldadex.daily.detail.workouts.adapter

import com.zaldadex.workout.data.model.RecentWorkout

/**
 * The recent workouts list (the daily detail's android.app.dly RecentAdapter binds the rows) typed to its rows, as the
 * recent page reads and refreshes it.
 */
class RecentAdapter(items: MutableList<RecentWorkout>) :
    android.app.dly.detail.workouts.adapter.RecentAdapter(@Suppress("UNCHECKED_CAST") (items as MutableList<Any>)) {

    override fun getItem(position: Int): RecentWorkout = super.getItem(position) as RecentWorkout

    @JvmName("setNewRecentData")
    fun setNewData(list: MutableList<RecentWorkout>) {
        @Suppress("UNCHECKED_CAST")
        super.setNewData(list as MutableList<Any>)
    }
}
