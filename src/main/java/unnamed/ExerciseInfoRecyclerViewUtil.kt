package unnamed

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zj.lib.guidetips.ExerciseVo

/** The exercise info page's list of instructions and tips: the rows (items) its adapter shows for the exercise. */
class ExerciseInfoRecyclerViewUtil(
    val context: Activity,
    val recyclerView: RecyclerView,
    val exercise: ExerciseVo,
    val onItemClick: () -> Unit
) {
    val items: ArrayList<ExerciseInfoItem> = ArrayList()
}
