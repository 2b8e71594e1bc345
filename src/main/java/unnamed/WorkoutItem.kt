package unnamed

import com.zaldadex.workout.data.model.Workout

/** A workout of the history; the week's last one (showDividerLine) closes the week's card. */
class WorkoutItem(val workout: Workout, val showDividerLine: Boolean = false) : HistoryItem(if (showDividerLine) 3 else 0)
