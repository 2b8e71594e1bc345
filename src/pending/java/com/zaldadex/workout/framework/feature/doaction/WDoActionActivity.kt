/*
 * Runs a workout session on top of CommonDoActionActivity and records its outcome. onCreate stamps
 * startTime, and when the session finishes or is quit, saveWorkoutRecord builds a Workout and a
 * RecentWorkout from sharedData on a background thread. Subclasses identify the session through
 * workoutId, day and sessionIndex, and turn on progress storage by overriding isPersistable. With
 * it off, skip changes write nothing and the recent entry carries -1 placeholders.
 */
package com.zaldadex.workout.framework.feature.doaction

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import com.zaldadex.workout.data.model.RecentWorkout
import com.zaldadex.workout.data.model.Workout
import com.cylalor.workoutprocesslib.ui.CommonDoActionActivity

import common.alarm.lib.reminder.ReminderScheduler
import common.alarm.lib.remote.config.ConfigEventListener
import common.alarm.lib.remote.config.ConfigLoader
import common.app.framework.feature.WeightUnitUtils
import common.app.framework.feature.record.WorkoutRecordSp
import common.app.framework.shared.utils.AppConfig
import common.app.framework.shared.utils.LocaleUtils
import common.app.utils.DensityUtils
import common.stats.analytics.Analytics
import common.workout.helper.WorkoutHelper
import common.workout.helper.plan.DayPlanLoader
import common.workout.helper.progress.WorkoutProgressSp
import common.workout.process.data.WorkoutSharedData
import common.workout.process.event.QuitExerciseEvent
import evbevex.workoutplanner.weightloss.R
import kotlin.concurrent.thread
import logging.core.Logger

abstract class WDoActionActivity : CommonDoActionActivity() {

    /**
     * Stays -1 until a subclass assigns it; saved records and day-progress writes are keyed by
     * this value together with day and sessionIndex.
     */
    protected var workoutId: Long = -1L

    protected var day: Int = -1

    protected var sessionIndex: Int = -1

    private var startTime: Long = 0

    override fun onCreateWorkoutVo(): WorkoutSharedData? {
        return null
    }

    /**
     * Controls both the day-progress writes in setSkipEnabled and the percent and days-left fields
     * of the recent workout.
     */
    open fun isPersistable(): Boolean = false

    override fun setSkipEnabled(enabled: Boolean) {
        if (isPersistable()) {
            val store = WorkoutProgressSp.INSTANCE
            // A day already at 100 is left alone, so toggling skip after completion cannot lower
            // it.
            if (WeightUnitUtils.getDayProgress(store, workoutId, day, sessionIndex) == 100) {
                return
            }
            if (enabled) {
                // Enabling skip stores the day as fully done (size of size); otherwise the current
                // position is stored, for example index 5 of 12 actions.
                WeightUnitUtils.saveDayProgress(store, workoutId, day, sharedData.actionList.size, sharedData.actionList.size, sessionIndex)
            } else {
                WeightUnitUtils.saveDayProgress(store, workoutId, day, sharedData.currentIndex, sharedData.actionList.size, sessionIndex)
            }
        }

    }

    override fun onWorkoutFinished() {
        saveWorkoutRecord()
        onExtraSave()
        finish()
    }

    open fun onExtraSave() {

    }

    private fun saveWorkoutRecord() {
        // Runs off the main thread, so onWorkoutFinished calls finish without waiting, and the end
        // time and sharedData values are read only when the thread runs.
        thread {
            val end = System.currentTimeMillis()
            val workoutData: Workout = Workout(
                    WeightUnitUtils.getRealWorkoutId(workoutId, sessionIndex),
                    day,
                    startTime,
                    end,
                    sharedData.exerciseTime,
                    sharedData.restTime,
                    sharedData.currentIndex,
                    sharedData.actionList.size,
                    sharedData.calories
            )
            // With no database or DAO the insert is skipped, but lastWorkout and the recent entry
            // are still saved.
            DensityUtils.database?.workoutDao?.insert(workoutData)
            WorkoutRecordSp.lastWorkout = workoutData
            val recentWorkoutData: RecentWorkout = RecentWorkout(
                    WeightUnitUtils.getRealWorkoutId(workoutId, sessionIndex),
                    day,
                    end,
                    if (isPersistable()) WeightUnitUtils.getProgressPercent(workoutId, sessionIndex) else -1f,
                    if (isPersistable()) WeightUnitUtils.getRealWorkoutId(workoutId, sessionIndex).let { id -> getTotalDayCount(id) - getCompleteDayCount(id) } else -1
            )
            DensityUtils.saveRecentWorkout(recentWorkoutData)
        }
    }

    private fun getTotalDayCount(scheduledId: Long): Int {
        WorkoutHelper.getInstance()
        return DayPlanLoader.getDayList(WorkoutProgressSp.INSTANCE.context, scheduledId, false).size
    }

    /**
     * Number of days of the workout whose progress is 100.
     */
    private fun getCompleteDayCount(scheduledId: Long): Int {
        // When no progress is stored, this counts 0 complete days.
        return WorkoutProgressSp.getWorkoutProgress(scheduledId)?.dayProgress?.values?.filter { it.progress == 100 }?.size ?: 0
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        Logger.log("workout(id=${workoutId}, day=$day)运动开始, startTime=$startTime")
    }

    override fun onQuitExerciseEvent(event: QuitExerciseEvent) {
        super.onQuitExerciseEvent(event)
        // Quitting also saves a record, which holds the current index reached rather than the full
        // action count.
        saveWorkoutRecord()
        if (event.snooze) {
            // Cancels reminder 3, then schedules a new one 30 × 60 × 1000 = 1,800,000 ms ahead
            // under the same id.
            ReminderScheduler.cancel(this, 3)
            ReminderScheduler.schedule(this, 30 * 60 * 1000L, "com.zj.lib.reminder.action.EXERCISE_SNOOZE", 3)
            Toast.makeText(this, getString(R.string.snooze_reminder), Toast.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Remote config is reloaded on every resume, and each event it reports is forwarded to
        // Analytics.
        ConfigLoader.INSTANCE.load(applicationContext, AppConfig.CONFIG_KEY, null,
                object : ConfigEventListener {
                    override fun onEvent(event: String?, value: String?) {
                        Analytics.sendEvent(applicationContext, event, value)
                    }
                }
        )
    }

    override fun shouldShowAds(): Boolean {
        return true
    }

    override fun moveToNextAction(firstAction: Boolean, lastAction: Boolean) {
        super.moveToNextAction(firstAction, lastAction)
        val actionId: Int = sharedData.currentAction().actionId
    }

}
