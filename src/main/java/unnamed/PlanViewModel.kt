package unnamed

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import evbevex.workoutplanner.weightloss.R
import java.util.Locale

/**
 * The plan tab's state (PlanFragment: loadPlans, planData, lastRefreshTime): the rows of its list, the plans the user
 * joined (PlanStatusRepository) under their "in progress" title, then the "all plans" title and the plan cards, the
 * plans by number for the user's gender, each whose data LocalizedDataLoader finds, in PlanOrderComparator's order.
 */
class PlanViewModel : ViewModel() {
    val planData = MutableLiveData<List<MultiItemEntity>>()
    var lastRefreshTime = 0L
    private var appContext: Context? = null

    fun loadPlans(activity: Activity) {
        appContext = activity.applicationContext
        refresh()
    }

    /** Builds the rows anew (the tab reloads once a day and when a plan changed). */
    fun refresh() {
        val context = appContext ?: return
        val rows = mutableListOf<MultiItemEntity>()
        val joined = PlanStatusRepository.getPlanStatusList(context, true)
        if (joined.isNotEmpty()) {
            rows.add(PlanTitleItem(context.getString(R.string.in_progress).uppercase(Locale.ROOT)))
            rows.add(ListItemWrapper(ArrayList(joined)))
        }
        val male = GenderUtil.isMale()
        val allPlans = context.getString(R.string.all_plans)
        rows.add(PlanTitleItem(if (male) allPlans else allPlans.uppercase(Locale.ROOT)))
        val plans = (1L..if (male) 9L else 10L).mapNotNull { LocalizedDataLoader.loadPlan(context, CollectorHandle.resolvePlanId(it, male)) }
        // kind 1 for an unpaid user while the store offers the plans (PlanAdapter then shows the free and pro tags)
        val unpaid = listOf("evbevex.workoutplanner.weightloss.annual", "evbevex.workoutplanner.weightloss.lifetime",
            "evbevex.weightloss.year", "evbevex.weightloss.month").all { AdConfig5.instance.isAvailable(it) }
                && !PurchaseManager.instance.isPurchased()
        rows.addAll(plans.sortedWith(PlanOrderComparator(if (unpaid) 1 else 0, joined)).map { PlanCardItem(it) })
        lastRefreshTime = System.currentTimeMillis()
        planData.postValue(rows)
    }
}
