package unnamed

import android.view.View
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity
import org.jetbrains.anko.internals.AnkoInternals

/**
 * The Workouts tab's header clicks: kind 0 the search field (SearchActivity), kind 1 the round categories button
 * (WorkoutsTagActivity): the tab's two actions beside its list, as its toolbar menu offers them.
 */
class WorkoutsHeaderClick(val fragment: WorkoutsFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.activity ?: return
        val target = if (kind == 0) SearchActivity::class.java else WorkoutsTagActivity::class.java
        AnkoInternals.internalStartActivity(activity, target, emptyArray())
    }
}
