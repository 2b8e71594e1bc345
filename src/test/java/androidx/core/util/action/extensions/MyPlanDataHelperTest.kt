package androidx.core.util.action.extensions

import androidx.core.util.action.loadWorkoutSynchronize
import com.cylalor.workouthelper.vo.ActionListVo
import com.cylalor.workouthelper.vo.MyTrainingPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user's own workouts ("my training"), the store that the my-training list reads. The list's screen
 * (com.zaldadex.workout.mytraining.MyTrainingFragment) stays out of the build, as nothing opens it and the classes it
 * needs are in no file; the store and the workout loader that starts such a workout are built and run.
 */
@RunWith(RobolectricTestRunner::class)
class MyPlanDataHelperTest {

    private fun action(id: Int, time: Int) = ActionListVo().apply { actionId = id; this.time = time; unit = "s"; rest = 10 }

    @Test
    fun theUsersWorkoutsAreListedNewestFirstWithTheirExercisesAndADeletedOneIsGone() {
        MyPlanDataHelper.saveMyTrainingPlan(MyTrainingPlan(-1000L, "Morning", 2, 1000L, 1000L, arrayListOf(action(1, 30), action(3, 20))))
        MyPlanDataHelper.saveMyTrainingPlan(MyTrainingPlan(-2000L, "Evening", 1, 2000L, 2000L, arrayListOf(action(4, 40))))

        assertEquals(listOf("Evening", "Morning"), MyPlanDataHelper.getMyTrainingPlans().map { it.name })
        assertEquals(listOf(1, 3), MyPlanDataHelper.getMyTrainingPlanById(-1000L)!!.actions.map { it.actionId })

        // starting one loads its own exercises (WorkoutIdUtils: negative ids are the user's workouts)
        val workout = loadWorkoutSynchronize(-1000L)!!
        assertEquals(listOf(1, 3), workout.dataList.map { it.actionId })
        assertEquals(20, workout.dataList[1].time)

        MyPlanDataHelper.deletePlan(-2000L)
        assertEquals(listOf("Morning"), MyPlanDataHelper.getMyTrainingPlans().map { it.name })
        assertNull(MyPlanDataHelper.getMyTrainingPlanById(-2000L))
        assertFalse(MyPlanDataHelper.existPlanName("Evening"))
    }
}
