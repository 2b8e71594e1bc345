package unnamed

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The plan tab's state (PlanFragment: loadPlans, planData, lastRefreshTime): the rows of its list, made from the
 * plans the user joined (PlanStatusRepository) as the "in progress" row. Plan data doesn't ship, so no plan cards
 * follow; the list then shows what was joined only.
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
            rows.add(ListItemWrapper(ArrayList(joined)))
        }
        lastRefreshTime = System.currentTimeMillis()
        planData.postValue(rows)
    }
}
