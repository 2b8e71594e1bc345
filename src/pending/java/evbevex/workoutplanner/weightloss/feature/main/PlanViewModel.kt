/*
 * Builds the item list for the plan screen and publishes it through the plans LiveData. loadPlan
 * runs in a coroutine started in viewModelScope. It reads the saved plan statuses, then loads the
 * plan instructions for a fixed range of ids. It puts them in display order: an optional
 * in-progress section, a separator, an all-plans title, then one entry per plan found. The same
 * status list drives both the in-progress section and the plan sort, so both reflect one snapshot.
 */
package evbevex.workoutplanner.weightloss.feature.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.workout.planner.data.PlanInstructionProvider
import app.workout.planner.data.PlanStatusComparator
import app.workout.planner.ui.PlanListItem
import com.zaldadex.workout.framework.base.BaseViewModel
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.model.PlanInstruction
import h0.a.k0_2
import kotlinx.coroutines.launch
import unnamed.PlanOrderComparator
import workout.core.plan.data.WeightUnitUtils
import workout.core.plan.data.config.PlanConfig
import workout.core.plan.data.config.PlanSortConfig
import workout.core.plan.data.status.PlanStatusHelper

class PlanViewModel : BaseViewModel() {
    /**
     * Has no value until the first loadPlan posts one. Each post replaces the whole list rather
     * than changing items in place.
     */
    val plans = MutableLiveData<List<PlanListItem>>()

    /**
     * Each call launches a new coroutine in viewModelScope, so the work is cancelled if the view
     * model is cleared before it finishes.
     */
    fun loadPlan(context: Context) {
        viewModelScope.launch(k0_2.b) {
            // The list is built locally and posted once at the end, so observers never see a
            // partly built list.
            val plansList = ArrayList<PlanListItem>()
            // If this list is empty, the in-progress title and row are skipped. It is still passed
            // to both comparators below.
            val planStatusList = PlanStatusHelper.getPlanStatusList(context, true)
            if (planStatusList.isNotEmpty()) {
                val upperCase = context.getString(R.string.in_progress).toUpperCase()
                plansList.add(PlanListItem.Title(upperCase))
                // Plans in progress, one entry per plan id
                val sortedWith = planStatusList.sortedWith(PlanStatusComparator())
                // distinctBy keeps the first status for each planId, so the earlier sort decides
                // which one survives. For example, if two statuses have planId 3, only the one
                // PlanStatusComparator places first is kept. All survivors go into a single
                // InProgress item.
                plansList.add(PlanListItem.InProgress(sortedWith.distinctBy { it.planId }))
            }
            // Added on every load, so the list starts with this separator when no plan is in
            // progress.
            plansList.add(PlanListItem.Separator(""))
            val plansList2 = ArrayList<PlanInstruction>()
            // The compact branch requests ids 1 to 9 with flag true and keeps the title text as
            // given. The other branch requests ids 1 to 10 with flag false and uppercases the
            // title.
            if (PlanConfig.useCompactPlanList()) {
                val string2 = context.getString(R.string.all_plans)
                plansList.add(PlanListItem.Title(string2))
                // A null instruction is skipped, so fewer than nine plans may appear. For example,
                // if ids 4 and 7 return null, seven plans remain, in request order until the sort
                // below.
                val plan1_id = WeightUnitUtils.getPlanId(1L, true)
                val plan1 = PlanInstructionProvider.getInstruction(context, plan1_id)
                if (plan1 != null) {
                    plansList2.add(plan1)
                }
                val plan2_id = WeightUnitUtils.getPlanId(2L, true)
                val plan2 = PlanInstructionProvider.getInstruction(context, plan2_id)
                if (plan2 != null) {
                    plansList2.add(plan2)
                }
                val plan3_id = WeightUnitUtils.getPlanId(3L, true)
                val plan3 = PlanInstructionProvider.getInstruction(context, plan3_id)
                if (plan3 != null) {
                    plansList2.add(plan3)
                }
                val plan4_id = WeightUnitUtils.getPlanId(4L, true)
                val plan4 = PlanInstructionProvider.getInstruction(context, plan4_id)
                if (plan4 != null) {
                    plansList2.add(plan4)
                }
                val plan5_id = WeightUnitUtils.getPlanId(5L, true)
                val plan5 = PlanInstructionProvider.getInstruction(context, plan5_id)
                if (plan5 != null) {
                    plansList2.add(plan5)
                }
                val plan6_id = WeightUnitUtils.getPlanId(6L, true)
                val plan6 = PlanInstructionProvider.getInstruction(context, plan6_id)
                if (plan6 != null) {
                    plansList2.add(plan6)
                }
                val plan7_id = WeightUnitUtils.getPlanId(7L, true)
                val plan7 = PlanInstructionProvider.getInstruction(context, plan7_id)
                if (plan7 != null) {
                    plansList2.add(plan7)
                }
                val plan8_id = WeightUnitUtils.getPlanId(8L, true)
                val plan8 = PlanInstructionProvider.getInstruction(context, plan8_id)
                if (plan8 != null) {
                    plansList2.add(plan8)
                }
                val plan9_id = WeightUnitUtils.getPlanId(9L, true)
                val plan9 = PlanInstructionProvider.getInstruction(context, plan9_id)
                if (plan9 != null) {
                    plansList2.add(plan9)
                }
            } else {
                val string3 = context.getString(R.string.all_plans)
                val upperCase2 = string3.toUpperCase()
                plansList.add(PlanListItem.Title(upperCase2))
                // Same pattern as the compact branch, but with flag false and one more id. If all
                // ten are found, ten Plan entries follow the title.
                val plan10_id = WeightUnitUtils.getPlanId(1L, false)
                val plan10 = PlanInstructionProvider.getInstruction(context, plan10_id)
                if (plan10 != null) {
                    plansList2.add(plan10)
                }
                val plan11_id = WeightUnitUtils.getPlanId(2L, false)
                val plan11 = PlanInstructionProvider.getInstruction(context, plan11_id)
                if (plan11 != null) {
                    plansList2.add(plan11)
                }
                val plan12_id = WeightUnitUtils.getPlanId(3L, false)
                val plan12 = PlanInstructionProvider.getInstruction(context, plan12_id)
                if (plan12 != null) {
                    plansList2.add(plan12)
                }
                val plan13_id = WeightUnitUtils.getPlanId(4L, false)
                val plan13 = PlanInstructionProvider.getInstruction(context, plan13_id)
                if (plan13 != null) {
                    plansList2.add(plan13)
                }
                val plan14_id = WeightUnitUtils.getPlanId(5L, false)
                val plan14 = PlanInstructionProvider.getInstruction(context, plan14_id)
                if (plan14 != null) {
                    plansList2.add(plan14)
                }
                val plan15_id = WeightUnitUtils.getPlanId(6L, false)
                val plan15 = PlanInstructionProvider.getInstruction(context, plan15_id)
                if (plan15 != null) {
                    plansList2.add(plan15)
                }
                val plan16_id = WeightUnitUtils.getPlanId(7L, false)
                val plan16 = PlanInstructionProvider.getInstruction(context, plan16_id)
                if (plan16 != null) {
                    plansList2.add(plan16)
                }
                val plan17_id = WeightUnitUtils.getPlanId(8L, false)
                val plan17 = PlanInstructionProvider.getInstruction(context, plan17_id)
                if (plan17 != null) {
                    plansList2.add(plan17)
                }
                val plan18_id = WeightUnitUtils.getPlanId(9L, false)
                val plan18 = PlanInstructionProvider.getInstruction(context, plan18_id)
                if (plan18 != null) {
                    plansList2.add(plan18)
                }
                val plan19_id = WeightUnitUtils.getPlanId(10L, false)
                val plan19 = PlanInstructionProvider.getInstruction(context, plan19_id)
                if (plan19 != null) {
                    plansList2.add(plan19)
                }
            }
            // The plan order depends on the sort setting and on the plans in progress
            if (PlanSortConfig.isDefaultOrder(context)) {
                // sortWith reorders the list in place, so the request order above only matters
                // where the comparator treats two plans as equal. The first argument is 0 here and
                // 1 in the other branch; both get the same status list.
                plansList2.sortWith(PlanOrderComparator(0, planStatusList))
                // Each instruction becomes one Plan item, appended after the all-plans title.
                plansList.addAll(plansList2.map { PlanListItem.Plan(it) })
            } else {
                plansList2.sortWith(PlanOrderComparator(1, planStatusList))
                plansList.addAll(plansList2.map { PlanListItem.Plan(it) })
            }
            // postValue may be called from any thread and delivers on the main thread. If two
            // loads post before delivery, observers only receive the later list.
            plans.postValue(plansList)
        }
    }
}
