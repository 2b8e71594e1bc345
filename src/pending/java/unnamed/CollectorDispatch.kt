/*
 * Routes each value a flow emits to one of thirteen handlers, chosen by the integer tag fixed at
 * construction. Both the value and the target are cast to whatever that branch expects, so a wrong
 * pairing throws ClassCastException at the first emission rather than at construction. Tags 0 and
 * 11 write into state holders, 2 and 3 change collections, 6 to 8 unpack tuple values into calls,
 * and 9, 10 and the else branch drive screens. Any tag outside 0 to 11 falls into the else branch,
 * which fills the recent-workout card of a workouts screen.
 */
package unnamed

import android.view.View
import androidx.room.data.model.RecentWorkout
import evbevex.workoutplanner.weightloss.R

/**
 * Flow collector shared by several screens; [tag] selects what is done with each emitted value.
 */
class CollectorDispatch(
    val target: Any?,
    val tag: Int,
) : CoroutineScopeWrapper {

    /**
     * Each call runs only the branch for tag. Nothing is kept between calls except what the target
     * itself holds.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val v = value as Boolean
                (target as BooleanState).value = v
            }
            1 -> {
                value as Unit
                val ctl = target as SessionController
                // The Unit signal is ignored once the controller's state is a TerminalState.
                // Otherwise ensureActive is called with abandon = true.
                if (ctl.stateHolder.currentState() !is TerminalState) {
                    ctl.ensureActive(abandon = true)
                }
            }
            2 -> {
                val chg = value as StateChange
                @Suppress("UNCHECKED_CAST")
                val list = target as wu5<StateChange>
                // Add events store the whole change, while remove events pass only their key.
                // SlotCleared is also handled as a removal by key.
                when (chg) {
                    is ItemAdded -> list.add(chg)
                    is ItemRemoved -> list.remove(chg.key)
                    is ItemAddedAlt -> list.add(chg)
                    is ItemRemovedAlt -> list.remove(chg.key)
                    is SlotAdded -> list.add(chg)
                    is SlotRemoved -> list.remove(chg.key)
                    is SlotCleared -> list.remove(chg.key)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableCollection<Any?>).add(value)
            }
            4 -> {
                val h = target as MutableFlowHolder<Any?>
                // null values are sent as a marker object
                @Suppress("UNCHECKED_CAST")
                val wrapped = value ?: AdErrorFactory.nullMarker
                (h as FlowHolder<Any?>).flow.emitValue(wrapped)
            }
            5 -> {
                // Items go to the action one at a time, in list order. An empty list makes no
                // call.
                val list = value as List<*>
                val action = target as ActionCheckProvider
                for (item in list) {
                    action.invoke(item)
                }
            }
            6 -> {
                // Destructuring takes the single component of SingleValue and passes it as the
                // only argument.
                val (a1) = value as SingleValue
                @Suppress("UNCHECKED_CAST")
                (target as suspend (Any?) -> Any?).invoke(a1)
            }
            7 -> {
                // The two components are passed in the order they are destructured.
                val (a1, a2) = value as PairValue
                @Suppress("UNCHECKED_CAST")
                (target as suspend (Any?, Any?) -> Any?)
                    .invoke(a1, a2)
            }
            8 -> {
                val (a1, a2, a3) = value as TripleValue
                (target as DayStreakAnimationLambda)
                    .invoke(a1, a2, a3)
            }
            9 -> {
                // The Int is only checked by the cast and its value is not used. Any emission
                // triggers refreshPlan.
                value as Int
                val fragment = target as PlanFragment
                with(PlanFragment.helper) { fragment.refreshPlan() }
            }
            10 -> {
                val e = value as PlanEvent
                val p = target as EventProcessor
                // The event is recorded as current first. If running is true, the flag is cleared
                // before flush is called. The payload key is dispatched as GENERAL in both cases.
                p.current = e
                if (p.running) {
                    p.running = false
                    p.flush()
                }
                p.dispatch(e.payload.key, EventType.GENERAL)
            }
            11 -> {
                val f = value as Float
                (target as FloatHolder).state.value = f
            }
            else -> {
                // A null emission passes the cast and then does nothing, because of the let below.
                val recentWorkout = value as RecentWorkout?
                val fragment = target as WorkoutsFragment
                recentWorkout?.let { workout ->
                    if (fragment.isAttached() && (fragment.binding.recentSection.container.visibility == View.GONE)) {
                        fragment.binding.recentSection.container.visibility = View.VISIBLE
                        fragment.binding.scene.loadScene(R.xml.fragment_workouts_scene_recent_v2)
                        // Attachment is checked again before scrolling the recycler to its first
                        // item.
                        if (fragment.isAttached()) {
                            fragment.binding.recycler.scrollToPosition(0)
                        }
                        fragment.binding.scene.finishLoad()
                    }
                    if (fragment.isAttached() && fragment.context != null) {
                        // workoutId, and below it progress and lastTime, are asserted with !!, so
                        // a null one throws NullPointerException here.
                        var title = AppHelper2.getPlanTitle(fragment.requireActivity(), workout.workoutId!!)
                        // A placeholder workout's title is built from the day string with day + 1,
                        // so day 0 is shown as 1.
                        if (isPlaceholder(workout.workoutId!!)) {
                            title = StringCodec.decodeText(
                                "VsLuIA==",
                                "JaDWTCEZ",
                                fragment.requireActivity().getString(
                                    R.string.string_main_str_plan_v3_ph_workout,
                                    (workout.day + 1).toString()
                                ),
                                BuilderHelper.wrapText(title)
                            )
                        }
                        fragment.binding.recentSection.titleView.text = title
                        val progress = workout.progress!!
                        val value2 =
                            AssetUtils.formatLastTime(fragment.requireActivity(), progress, workout.lastTime!!)
                        // A placeholder gets empty text. Otherwise a workedCount above 1, such as
                        // 3, picks string_recent_workout_main_worked_v2, and a count of 1 or 0
                        // picks string_main_worked.
                        val text = if (isPlaceholder(workout.workoutId!!)) {
                            ""
                        } else (if (workout.workedCount > 1) {
                            fragment.requireActivity().getString(
                                R.string.string_recent_workout_main_worked_v2,
                                workout.workedCount.toString()
                            )
                        } else {
                            fragment.requireActivity().getString(
                                R.string.string_main_worked,
                                workout.workedCount.toString()
                            )
                        })
                        // Non-empty worked text is combined with the last-time string. Empty text
                        // leaves the subtitle as the last-time string alone.
                        if (text.isNotEmpty()) {
                            fragment.binding.recentSection.subtitleView.text =
                                StringCodec.decodeText(
                                    "VsLuIA==",
                                    "K6r0BsIZ",
                                    text,
                                    BuilderHelper.wrapText(value2)
                                )
                        } else {
                            fragment.binding.recentSection.subtitleView.text = value2
                        }
                        // The icon comes from the same workoutId that chose the title.
                        fragment.binding.recentSection.imageView.setImageResource(
                            AppHelper2.getPlanIconRes(fragment.requireActivity(), workout.workoutId!!)
                        )
                    }
                }
            }
        }
    }
}
