package unnamed

import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter

/** The Workouts tab's lazy values: kind 6 its list adapter (the all-workouts page's); kind 7 is never read (no file shows it). */
class WorkoutsLazyInit(val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 6) AllWorkoutAdapter() else Unit
}
