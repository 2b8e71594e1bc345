package androidx.core.util.action

import androidx.core.content.db.ActionDownload
import androidx.core.content.res.AttrsResource
import androidx.core.content.res.TextResource
import androidx.core.util.action.extensions.isDataCompleted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The exercises come from the data files shipped in assets/workout. */
@RunWith(RobolectricTestRunner::class)
class ActionManagerTest {

    @Test
    fun handsOutTheWorkoutOfAllShippedExercises() {
        val workout = loadWorkoutVoForAllNative()

        assertEquals(100000L, workout.workoutId)
        assertTrue(workout.actionIdList.containsAll(listOf(1, 2, 3, 4)))
        val jacks = workout.exerciseVoMap[1]!!
        assertEquals("Jumping Jacks", jacks.name)
        assertEquals("s", jacks.unit)
        assertEquals(2, jacks.coachTips.size)
        assertEquals(listOf(3), workout.exerciseVoMap[2]!!.replaceActionList)
        // timed exercises last 30 s, counted ones 10 reps
        assertEquals(30, workout.dataList.first { it.actionId == 1 }.time)
        assertEquals(10, workout.dataList.first { it.actionId == 2 }.time)
        val frames = workout.actionFramesMap[4]!!
        assertEquals("file:///android_asset/workout/actions/4/2d/men_white/1/data/1", frames.getFrame(0).url)
        assertTrue(workout.isDataCompleted(listOf(0)))
        assertFalse(workout.isDataCompleted(listOf(2)))
    }

    @Test
    fun downloadedResourceWinsWhenNotOlderThanTheBundledOne() {
        val native = mapOf(6 to ActionDownload(6, """{"attrs":1,"text":3}"""))
        val downloaded = mapOf(6 to ActionDownload(6, """{"attrs":2,"text":1}"""))

        val action = assembleAction(6, native, downloaded, 0)

        val attrs = action.resources.filterIsInstance<AttrsResource>().single()
        assertEquals(2, attrs.version)
        assertFalse(attrs.fromAssets)
        val text = action.resources.filterIsInstance<TextResource>().single()
        assertEquals(3, text.version)
        assertTrue(text.fromAssets)
        // neither side has pictures of action 6
        assertEquals(2, action.resources.size)
    }
}
