/*
 * Static entry points for plan difficulty, each forwarding to AdjustDiffHelper. @JvmStatic lets
 * Java callers use AdjustDiffUtil.method directly instead of going through Companion. Plan ids
 * come from chaining helper calls: an origin plan and its current difficulty level together select
 * the plan id for that difficulty.
 */
package com.zaldadex.adjustdifficult.utils

import android.content.Context
import unnamed.AdjustDiffHelper
import unnamed.AdjustType
import unnamed.CoroutineBuilders

class AdjustDiffUtil {

    companion object {
        /**
         * A grid of 15 rows with 8 string codes each, where "-" fills some cells at the start and
         * end rows.
         */
        @JvmField
        val arrowStatusArray = arrayOf(
            arrayOf("D2", "D2", "D2", "D2", "-", "-", "-", "-"),
            arrayOf("D2", "D2", "D2", "D2", "U2", "U2", "-", "-"),
            arrayOf("D2", "D2", "D2", "D2", "U2", "U2", "U2", "U2"),
            arrayOf("D2", "D2", "D2", "D2", "U2", "U2", "U2", "U2"),
            arrayOf("D2", "D2", "D2", "D2", "U2", "U2", "U2", "U2"),
            arrayOf("D1", "D1", "D1", "D1", "U2", "U2", "U2", "U2"),
            arrayOf("D1", "D1", "D2", "D1", "U1", "U1", "U2", "U2"),
            arrayOf("D2", "D1", "D2", "D1", "U1", "U1", "U1", "U1"),
            arrayOf("D1", "D1", "D1", "D1", "U2", "U1", "U2", "U1"),
            arrayOf("D1", "D1", "D1", "D1", "U1", "U1", "U2", "U1"),
            arrayOf("D1", "D2", "D1", "D1", "U1", "U1", "U1", "U1"),
            arrayOf("D1", "D1", "D2", "D2", "U1", "U2", "U1", "U1"),
            arrayOf("D1", "D2", "D2", "D2", "U1", "U1", "U1", "U1"),
            arrayOf("D2", "D1", "-", "-", "U1", "U2", "U2", "U2"),
            arrayOf("-", "-", "-", "-", "U2", "U1", "U2", "U2"),
        )

        /**
         * The arrow resource comes from the helper, based on the row index, the current difficulty
         * and the adjust direction.
         */
        @JvmStatic
        fun getChangeArrowResId(index: Int, currDiff: Int, adjustType: AdjustType): Int {
            return AdjustDiffHelper.resolveArrowResId(index, currDiff, adjustType)
        }

        @JvmStatic
        fun setDiff(planId: Long, index: Int) {
           AdjustDiffHelper.saveDiff(planId, index)
        }

        @JvmStatic
        fun getLowerLevel(context: Context, workoutType: Long): Int = AdjustDiffHelper.MIN_DIFF

        fun getUpperLevel(context: Context, workoutType: Long): Int = AdjustDiffHelper.MAX_DIFF

        @JvmStatic
        fun getCurrDiff(planId: Long): Int {
          return AdjustDiffHelper.currentDiff(planId)
        }

        /**
         * Works in two steps: it first maps the workout to its origin plan id, then looks up that
         * origin's current difficulty, and finally asks for the plan id at that difficulty.
         */
        @JvmStatic
        fun getDiffPlanId(workoutId: Long): Long {
           val originId = AdjustDiffHelper.originPlanId(workoutId)
           return AdjustDiffHelper.diffPlanId(originId, AdjustDiffHelper.currentDiff(originId))
        }

        /**
         * Unlike the one-argument overload, this one passes the id and difficulty straight
         * through, with no origin lookup.
         */
        @JvmStatic
        fun getDiffPlanId(workoutId: Long, diff: Int): Long {
            return AdjustDiffHelper.diffPlanId(workoutId, diff)
        }

        @JvmStatic
        fun hasWorkoutDownloaded(context: Context, workoutId: Long?): Boolean {
            // True only when a workoutId is given and a workout plan is loaded.
            return workoutId != null && CoroutineBuilders.workoutPlan != null
        }

        /**
         * Each of the four adjust methods calls its own helper routine. Callers pick the direction
         * by choosing which method to call.
         */
        @JvmStatic
        fun muchEasier(context: Context, workoutType: Long) {
            AdjustDiffHelper.applyMuchEasier(context, workoutType)
        }

        @JvmStatic
        fun littleEasier(context: Context, workoutType: Long) {
            AdjustDiffHelper.applyLittleEasier(context, workoutType)
        }

        @JvmStatic
        fun littleHarder(context: Context, workoutType: Long) {
            AdjustDiffHelper.applyLittleHarder(context, workoutType)
        }

        @JvmStatic
        fun muchHarder(context: Context, workoutType: Long) {
            AdjustDiffHelper.applyMuchHarder(context, workoutType)
        }

        /**
         * Being a suspend function, it can only be called from a coroutine or from another suspend
         * function.
         */
        @JvmStatic
        suspend fun restoreAdjust(context: Context, workoutType: Int, day: Int) {
            AdjustDiffHelper.restoreState(workoutType, context)
        }

        @JvmStatic
        fun onAdjustFinish(context: Context, workoutType: Int, day: Int, downloaded: Boolean) {
            AdjustDiffHelper.finishAdjust(workoutType, context)
        }

    }
}
