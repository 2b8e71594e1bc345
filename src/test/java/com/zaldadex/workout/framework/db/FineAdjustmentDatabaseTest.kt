package com.zaldadex.workout.framework.db

import androidx.room.Room
import com.zaldadex.workout.framework.model.FineAdjustmentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FineAdjustmentDatabaseTest {

    @Test
    fun storesEachWorkoutsAdjustmentsByStep() {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), FineAdjustmentDatabase::class.java, "fine_adjustment.db")
            .allowMainThreadQueries().build()
        val dao = database.fineAdjustmentDao()

        assertTrue(dao.insert(FineAdjustmentData(21L, 2, 1, 1.2f, 2)) >= 0)
        dao.insert(FineAdjustmentData(21L, 1, 0, 0.8f, 1))
        dao.insert(FineAdjustmentData(22L, 1, 1, 1.5f, 3))
        // the same step again replaces the earlier adjustment
        dao.insert(FineAdjustmentData(21L, 2, 1, 1.4f, 2))

        val adjustments = dao.getAdjustments(21L)
        assertEquals(listOf(1, 2), adjustments.map { it.adjustIndex })
        assertEquals(1.4f, adjustments[1].exerciseTimeAdjustValue, 0f)
        assertEquals(1, dao.getAdjustments(22L).size)
        database.close()
    }
}
