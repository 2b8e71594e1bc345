/*
 * Shows a list of workout cards and sends each tap to the right screen. mViewModel is lateinit, so
 * initViewModel has to run before initView or observe touch it, or Kotlin throws
 * UninitializedPropertyAccessException. observe copies each list the view model emits into the
 * adapter. A card tap looks the workout up by index and either asks for a level or opens the
 * instruction screen directly. A tag tap opens one of two activities depending on the tag id.
 */
package evbevex.workoutplanner.weightloss.feature.workouts

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.ui.base.WorkoutSupportFragment
import androidx.lifecycle.ViewModelProvider
import app.data.workouts.repository.WorkoutRepository
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity
import evbevex.workoutplanner.weightloss.feature.workouts.model.WorkoutCard
import kotlinx.android.synthetic.main.fragment_all_workout.*
import org.jetbrains.anko.startActivity

class AllWorkoutFragment: WorkoutSupportFragment(), AllWorkoutAdapter.OnWorkoutCardClickListener {
    companion object {
        const val defaultIndex = 0
    }

    override fun getLayout(): Int {
        return R.layout.fragment_all_workout
    }

    /**
     * Built empty on first access; rows only appear once observe delivers a list through
     * setNewData.
     */
    val mAdapter by lazy {
        AllWorkoutAdapter(emptyList())
    }

    /**
     * The fragment itself, not its view lifecycle, is the observer owner; the lint check for that
     * is suppressed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun observe() {
        super.observe()
        mViewModel.workouts.observe(this) {
            mAdapter.setNewData(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var mViewModel: AllWorkoutVM

    override fun initView() {
        super.initView()
        recyclerView.adapter = mAdapter
        // The listener is attached before loading starts, so any rendered card already reports its
        // clicks here.
        mAdapter.listener = this
        mViewModel.loadWorkouts(mActivity)
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(AllWorkoutVM::class.java)
    }

    override fun onWorkoutClick(workoutCard: WorkoutCard) {
        // A null lookup result makes the tap do nothing.
        WorkoutRepository.getDisWorkout(mActivity, workoutCard.index)?.let {
            // With two or more levels, the dialog's callback passes the chosen workoutId, mode and
            // notif flag on.
            if (it.workouts.size > 1) {
                DisLevelChooseTabDialog(
                    mActivity,
                    it.workouts
                ).show { workoutInfo, mode, notif ->
                    DisWorkoutInstructionActivity.start(
                        mActivity,
                        it,
                        workoutInfo.workoutId, mode, notif
                    )
                }
            } else {
                // With a single level, its workoutId is used with mode 0 and notifications off.
                DisWorkoutInstructionActivity.start(
                    mActivity,
                    it,
                    it.workouts[0].workoutId, 0, false
                )
            }
        }
    }

    override fun onTagClick(item: WorkoutCard) {
        // Tag 34 opens the fast workouts screen instead of the tag list
        if (item.tagId == 34) {
            // The whole card travels under "workout_card", while other tags send only their id.
            Intent(mActivity, FastWorkoutsActivity::class.java).apply {
                putExtra("workout_card", item)
                startActivity(this)
            }
        } else {
            // The safe call means nothing starts if the fragment is detached from its activity.
            activity?.startActivity<WorkoutsTagActivity>(
                "workout_tag" to item.tagId
            )
        }
    }
}
