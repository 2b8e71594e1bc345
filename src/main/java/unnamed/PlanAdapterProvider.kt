package unnamed

import android.content.Intent
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity
import evbevex.workoutplanner.weightloss.feature.main.PlanAdapter

/** Makes the plan tab's adapter (kind 0): a tapped plan opens its instruction screen at its first level. */
class PlanAdapterProvider(val fragment: PlanFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = PlanAdapter(object : PlanClickListener {
        override fun getHost(): Any = fragment

        override fun onPlanClick(plan: PlanSnapshot) {
            val activity = fragment.activity ?: return
            val intent = Intent(activity, PlanInstructionActivity::class.java)
            intent.putExtra(StringUtils.decode("", ""), plan.timestamp)
            intent.putExtra(StringUtils.decode("", ""), 0)
            activity.startActivity(intent)
        }
    })
}
