package unnamed

import android.content.Intent
import com.chad.library.adapter.base.entity.MultiItemEntity
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity
import evbevex.workoutplanner.weightloss.feature.main.PlanAdapter

/** The plan tab's callbacks: kind 0 the day-streak badge's tap (the streak page), kind 1 new rows for the list. */
class PlanFragmentAction(val fragment: PlanFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val activity = fragment.activity ?: return
            activity.startActivity(Intent(activity, DayStreakActivity::class.java))
        } else {
            @Suppress("UNCHECKED_CAST")
            val rows = (value as? List<MultiItemEntity>) ?: emptyList()
            (fragment.adapter.value as PlanAdapter).setPlans(rows.toMutableList())
        }
    }
}
