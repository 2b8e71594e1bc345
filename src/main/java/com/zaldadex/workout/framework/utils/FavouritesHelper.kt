/*
 * Keeps favourite workout ids in a FavData map, stored through the WorkoutPrefs delegate, where
 * each id is both the key and the value. Every change reads the stored map, edits it and writes
 * the whole object back. clickFav toggles membership and, only when adding, logs an analytics
 * event and shows a toast.
 */
package com.zaldadex.workout.framework.utils

import android.app.Activity
import com.zaldadex.workout.framework.model.FavData
import evbevex.workoutplanner.weightloss.R
import unnamed.Analytics
import unnamed.CollectionUtils
import unnamed.ToastHelper
import unnamed.WorkoutPrefs

object FavouritesHelper {

    private fun addFavWorkout(id: Long) {
        val favData = getFavData()
        favData.data[id] = id
        WorkoutPrefs.favDataDelegate.setValue(
            WorkoutPrefs.instance,
            WorkoutPrefs.delegatedProperties[0],
            favData
        )
    }

    /**
     * When nothing is stored, this returns a new FavData backed by an empty LinkedHashMap, so
     * callers always get a map they can edit.
     */
    private fun getFavData(): FavData =
        WorkoutPrefs.favDataDelegate.getValue(
            WorkoutPrefs.instance,
            WorkoutPrefs.delegatedProperties[0]
        ) as FavData?
            ?: FavData(LinkedHashMap())


    private fun removeFavWorkout(id: Long) {
        val favData = getFavData()
        favData.data.remove(id)
        WorkoutPrefs.favDataDelegate.setValue(
            WorkoutPrefs.instance,
            WorkoutPrefs.delegatedProperties[0],
            favData
        )
    }

    fun getFavList(): List<Long> =
        CollectionUtils.toList(getFavData().data.map { it.key })


    fun clickFav(context: Activity, workoutId: Long) {
        // Removing returns early, so unfavouriting logs no event and shows no toast.
        if (isFav(workoutId)) {
            removeFavWorkout(workoutId)
            return
        }
        addFavWorkout(workoutId)
        Analytics.logEvent("favorite_click", workoutId.toString())
        ToastHelper.instance.show(
            context, R.string.finish_added_to_fav,
            R.drawable.icon_toast_success
        )
    }

    fun isFav(workoutId: Long): Boolean =
        getFavData().data.contains(workoutId)
}
