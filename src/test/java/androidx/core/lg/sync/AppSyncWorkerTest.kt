package androidx.core.lg.sync

import androidx.core.lg.getSyncMergedDataSubFile
import androidx.core.lg.getUserDownloadDataSubFile
import androidx.room.util.performBlocking
import com.google.code.health.UserWeightInfo
import com.google.gson.Gson
import com.zaldadex.workout.data.model.Workout
import com.zaldadex.workout.framework.db.PlanStatus
import com.zaldadex.workout.waterplan.data.WaterRecord
import com.zaldadex.workout.waterplan.data.WaterRecordRepository
import evbevex.workoutplanner.weightloss.feature.sync.AppSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sun.misc.Unsafe
import unnamed.DailyPrefs
import unnamed.DateUtils
import unnamed.HistoryDataSource
import unnamed.PlanStatusHelper
import unnamed.PrefsStore
import unnamed.SpInfo
import unnamed.SyncJson
import unnamed.UserSettings
import unnamed.WaterPrefs
import unnamed.WaterRecordQueries
import unnamed.WeightRepository
import unnamed.WorkoutPrefs

/**
 * The app's sync worker merges the downloaded copy of the user's data into the local stores. Cloud storage finds no
 * service here, so the merge is run as the worker runs it once the copy is downloaded.
 */
@RunWith(RobolectricTestRunner::class)
class AppSyncWorkerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun nameTheFiles() {
        // the files' names are hidden strings that read "" here, all one path (the folder): each gets its own name back
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        AppSyncWorker::class.java.fields.filter { it.name.startsWith("FILE_NAME_") && it.get(null) == "" }
            .forEach { unsafe.putObject(unsafe.staticFieldBase(it), unsafe.staticFieldOffset(it), it.name) }
        HistoryDataSource.dataSource = null // the session of an earlier test's database
        listOf(DailyPrefs, UserSettings, WaterPrefs, PrefsStore.INSTANCE, WorkoutPrefs.INSTANCE) // kotpref keeps its preferences for the whole run
            .forEach { it.preferences.edit().clear().commit() }
    }

    @Test
    fun mergeTakesTheDownloadedWeightLastWorkoutAndDrink() {
        val day = DateUtils.startOfDay(System.currentTimeMillis())
        UserSettings.weightListJson = JSONArray().put(JSONObject().put("date", DateUtils.previousDay(day)).put("weight", 150.0).put("modifyTime", 1L)).toString()
        val workout = Workout(7L, 2, day - 2000L, day - 1000L, 300, 30, 10, 10, 42.0)
        getUserDownloadDataSubFile(context, AppSyncWorker.FILE_NAME_COMMON).writeText(Gson().toJson(mapOf(
            "_weightInfos" to listOf(UserWeightInfo(160.0, day, 2L)),
            "_lastWorkoutInfo" to SpInfo(workout, 5L))))
        // a drink's keys are hidden strings too: read back under the one key, each field takes its last value (cup unit 1, oz)
        getUserDownloadDataSubFile(context, AppSyncWorker.FILE_NAME_DRINK)
            .writeText(SyncJson.waterRecordsToJson(listOf(WaterRecord(day + 1000L, day, 0, 10, 1))))
        val water = WaterRecordRepository.getInstance(context)

        val drinksAdded = runBlocking(Dispatchers.IO) { // the worker merges off the main thread
            val before = performBlocking(water, true, false, WaterRecordQueries(4)).size
            water.waterRecordDao().insert(WaterRecord(day + 2000L, day, 0, 250, 0))
            AppSyncWorker().mergeUserData()
            performBlocking(water, true, false, WaterRecordQueries(4)).size - before
        }

        assertEquals(2, drinksAdded) // the local drink and the downloaded one
        assertEquals(listOf(150.0, 160.0), WeightRepository.loadWeightInfos().map { it.weight })
        assertEquals(160f, UserSettings.currentWeight) // the newest day's weight, downloaded
        val last = WorkoutPrefs.lastWorkout.getValue(WorkoutPrefs.INSTANCE, WorkoutPrefs.properties[2]) as Workout
        assertEquals(listOf(7L, day - 1000L), listOf(last.workoutId, last.endTime))
    }

    @Test
    fun anUnsetNewUserFlagGivesWayToASetOne() {
        val set = SpInfo(false, 5L) // the guide done, at 5
        assertEquals(set, AppSyncWorker().checkNewUserInfo(SpInfo(true, 0L), set)) // never set on the device
        assertEquals(set, AppSyncWorker().checkNewUserInfo(set, SpInfo(true, 0L))) // never set in the downloaded copy
    }

    @Test
    fun aMergedPlanStatusIsKeptForUpload() {
        PlanStatusHelper.INSTANCE.savePlanStatus(context, PlanStatus(3, 3, true, 1, 1)) // a plan joined here
        getUserDownloadDataSubFile(context, AppSyncWorker.FILE_NAME_PLAN_STATUS).writeText("[]") // the copy from before
        runBlocking(Dispatchers.IO) { AppSyncWorker().mergeUserData() }
        assertEquals(1, JSONArray(getSyncMergedDataSubFile(context, AppSyncWorker.FILE_NAME_PLAN_STATUS).readText()).length())
    }
}
