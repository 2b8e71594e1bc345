/*
 * Runs as a suspending block that ties observation of the day-streak screen state to the activity
 * lifecycle. Inside repeatOnLifecycle, emissions from flow.a are mapped to a CombinedState, passed
 * through FlowUtils.wrap, and collected by an ObservedStateCollector that wraps the handler.
 */
package com.zaldadex.workout.framework.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity.DayStreakHandler
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity.DayStreakSelectorOne
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity.DayStreakSelectorThree
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity.DayStreakSelectorTwo
import flowutils.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.map

/**
 * While the activity is at least in [state], maps every state of [flow] to the three selected
 * values and hands them to [handler].
 */
class MVIFlowExtObserveStateClosure4(
    val activity: DayStreakActivity,
    val state: Lifecycle.State,
    val flow: l0_2,
    val selector: DayStreakSelectorOne,
    val owner: DayStreakSelectorTwo,
    val impl: DayStreakSelectorThree,
    val handler: DayStreakHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts this block each time the activity reaches state and cancels it
        // when the lifecycle falls below state, so collection starts over on each re-entry.
        activity.repeatOnLifecycle(state) {
            // Each emission calls the three selectors once, in order, on the same value.
            val combinedFlow: Flow<*> = FlowUtils.wrap(flow.a.map { s ->
                CombinedState(
                    selector.get(s),
                    owner.get(s),
                    impl.get(s)
                )
            })
            combinedFlow.collect(ObservedStateCollector(handler))
        }
    }
}
