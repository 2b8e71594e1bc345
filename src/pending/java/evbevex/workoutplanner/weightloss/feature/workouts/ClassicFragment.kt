/*
 * Shows a list of workouts from the repository, ordered by index. When a child view in a row is
 * tapped, a level-choice dialog opens. initView attaches the adapter and then launches a
 * lifecycleScope coroutine. That coroutine loads the list and hands it to the adapter, and it is
 * cancelled with the lifecycle.
 */
package evbevex.workoutplanner.weightloss.feature.workouts

import android.view.View
import androidx.appcompat.ui.base.WorkoutSupportFragment
import androidx.lifecycle.lifecycleScope
import app.data.workouts.repository.WorkoutRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity
import evbevex.workoutplanner.weightloss.model.DisWorkout
import evbevex.workoutplanner.weightloss.widget.VSpacingItemDecoration
import h0.a.k0_2
import kotlinx.android.synthetic.main.fragment_classic.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ClassicFragment: WorkoutSupportFragment(), OnItemChildClickListener {
    override fun getLayout(): Int {
        return R.layout.fragment_classic
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val mAdapter by lazy {
        ClassicAdapter(emptyList(), false)
    }

    override fun initView() {
        super.initView()
        recyclerView.addItemDecoration(
                VSpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_29))
        )
        recyclerView.adapter = mAdapter
        // Only clicks on child views the adapter registers reach onItemChildClick; plain row taps
        // do not.
        mAdapter.onItemChildClickListener = this@ClassicFragment
        lifecycleScope.launch {
            // The load runs in the context passed to withContext, and setNewData runs after it
            // returns, back in lifecycleScope's context.
            val dataList = withContext(k0_2.b) {
                // Sorted ascending by index, so indices 3, 1, 2 come out as 1, 2, 3.
                WorkoutRepository.getDisWorkouts(mActivity, 10).sortedBy { it.index }
            }
            mAdapter.setNewData(dataList)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (mAdapter.getItem(position) as DisWorkout?)?.let {
            s0.a.a.c.d(it.workouts.toString(), *arrayOf())
            // The dialog is shown here even when there is only one level; its callback forwards
            // the chosen workoutId, mode and notif flag.
            DisLevelChooseTabDialog(
                    mActivity,
                    it.workouts
            ).show { workoutInfo, mode, notif->
                DisWorkoutInstructionActivity.start(mActivity, it, workoutInfo.workoutId , mode, notif)
            }

        }
    }
}
