package androidx.core.lg.sync

import android.os.Looper
import androidx.core.lg.LoginSp
import androidx.core.lg.getSyncMergedDir
import androidx.core.lg.getSyncMergedZip
import androidx.core.lg.getUserDataDownloadDir
import androidx.core.lg.utils.ZipManager
import org.robolectric.RuntimeEnvironment
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun initPrefs() {
        Kotpref.init(context)
        Kotpref.gson = Gson()
    }

    @Test
    fun syncWithoutASignedInUserFailsAndMarksTheStatus() {
        val errors = mutableListOf<Exception>()
        SyncManager.syncUserData(context, ZipSyncUserDataWorker::class.java, object : SyncManager.SyncDataListener {
            override fun onSuccess() {}

            override fun onError(exception: Exception) {
                errors.add(exception)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(errors.single() is SyncException)
        assertEquals(3, LoginSp.syncStatus.status)
    }

    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun zipWorkerFailsWhenTheBackupCannotBeReached() {
        val work = GlobalScope.async(Dispatchers.Unconfined) { ZipSyncUserDataWorker().doWork(false) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, work.getCompleted().code)
        assertEquals(3, LoginSp.syncStatus.status)
    }

    @Test
    fun mergedUserDataIsZippedAndReadBack() {
        File(getSyncMergedDir(context), "workouts.json").writeText("""{"workouts":[1,2]}""")
        ZipManager.zip(getSyncMergedDir(context), getSyncMergedZip(context))
        var done = false
        ZipManager.unzip(getSyncMergedZip(context), getUserDataDownloadDir(context).absolutePath, { done = true }, null)
        assertTrue(done)
        assertEquals("""{"workouts":[1,2]}""", File(getUserDataDownloadDir(context), "workouts.json").readText())
    }
}
