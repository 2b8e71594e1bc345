package androidx.core.net.downloader

import android.os.Looper
import androidx.core.content.ResConfig
import androidx.core.content.db.ActionDownloadRepository
import androidx.core.content.res.AttrsResource
import androidx.core.content.res.ImageResource
import androidx.core.content.res.Resource
import androidx.core.content.res.TextResource
import androidx.core.util.action.loadActionFrames
import androidx.core.util.action.loadExerciseVo
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.liulishuo.okdownload.core.download.DownloadCall
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.Security
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A download server on this machine serves the files of action 9, which the app doesn't bundle. */
@RunWith(RobolectricTestRunner::class)
class ActionDownloaderTest {
    private lateinit var server: HttpServer

    private fun zip(vararg entries: Pair<String, String>): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { out ->
            entries.forEach { (name, data) -> out.putNextEntry(ZipEntry(name)); out.write(data.toByteArray()); out.closeEntry() }
        }
    }.toByteArray()

    @Before
    fun startServer() {
        val files = mapOf(
            "/9/attrs/1/data.zip" to zip("data" to """{"id":9,"unit":"","videoUrl":"","levelid":"2","alternation":false}"""),
            "/9/text/1/data.zip" to zip("en" to """{"name":"Burpees","introduce":"Squat, jump back, jump up.","tips":[]}"""),
            "/9/2d/men_white/1/data.zip" to zip("config" to """[{"name":"1","speed":800}]""", "1" to "picture"),
        )
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = files[exchange.requestURI.path]
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun <T> onMainLooper(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 30_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        if (!result.isCompleted) throw AssertionError("download timed out")
        return runBlocking { result.await() }
    }

    private fun downloadFromServer(resource: Resource) = onMainLooper {
        val path = resource.downloadUrl().removePrefix(ResConfig.getBaseDownloadUrl())
        download("http://127.0.0.1:${server.address.port}/$path", resource.downloadFile(), resource)
    }

    @Test
    fun downloadedActionIsWhatTheAppThenShows() {
        listOf(AttrsResource(9, 1), TextResource(9, 1), ImageResource(9, 1, true, true)).forEach {
            val result = downloadFromServer(it)
            assertTrue(result.exception?.toString(), result.success)
        }

        val exercise = loadExerciseVo(9)!!
        assertEquals("Burpees", exercise.name)
        assertEquals("2", exercise.levelId)
        val frames = loadActionFrames(9, 0, true)!!
        assertTrue(frames.fromDownload)
        assertTrue(frames.getFrame(0).url.endsWith("actions/9/2d/men_white/1/data/1"))
        assertEquals(1, ActionDownloadRepository.getActionDownload(9)!!.getVersion("2d_men_white"))
    }

    @Test
    fun missingFileFailsAndRecordsNothing() {
        val result = downloadFromServer(AttrsResource(11, 1))
        assertFalse(result.success)
        assertFalse(AttrsResource(11, 1).downloadComplete())
    }

    @Test
    fun unreachableMappingServerFailsTheDownloadAfterOneRetry() {
        // the JVM's TLS that the test machine uses can't start while Robolectric's Conscrypt comes first
        val conscrypt = Security.getProvider("Conscrypt")
        Security.removeProvider("Conscrypt")
        // the failed try's call is still finishing when the retry of the same mapping task starts
        val okDownload = OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        val original = okDownload.get(null)
        okDownload.set(null, OkDownload.Builder(RuntimeEnvironment.getApplication()).downloadDispatcher(object : DownloadDispatcher() {
            override fun finish(call: DownloadCall) {
                Thread.sleep(300)
                super.finish(call)
            }
        }).build())
        try {
            ResConfig.setActionDownloadDomain("127.0.0.1:${server.address.port}")
            val result = onMainLooper { downloadActions(mutableListOf(10), mutableListOf(0), true, true) }
            assertFalse(result.success)
            assertNull(ActionDownloadRepository.getActionDownload(10))
        } finally {
            okDownload.set(null, original)
            conscrypt?.let { Security.insertProviderAt(it, 1) }
        }
    }

    @Test
    fun cancellingOneActionsDownloadsLeavesTheOthersRunning() {
        val conscrypt = Security.getProvider("Conscrypt")
        Security.removeProvider("Conscrypt")
        val silentServer = ServerSocket(0, 50, InetAddress.getLoopbackAddress()) // takes connections, never answers
        try {
            ResConfig.setActionDownloadDomain("127.0.0.1:${silentServer.localPort}")
            val tasks = listOf(AttrsResource(9, 1), AttrsResource(12, 1)).map {
                DownloadTask.Builder(it.downloadUrl(), it.downloadFile().parent!!, it.downloadFile().name).build() to it
            }
            val downloads = tasks.map { (task, resource) -> CoroutineScope(Dispatchers.IO).async { download(task, resource = resource) } }
            var waits = 0
            while (!tasks.all { StatusUtil.isSameTaskPendingOrRunning(it.first) } && waits++ < 500) Thread.sleep(20)

            cancelDownloadTask(listOf(9))
            assertFalse(onMainLooper { downloads[0].await() }.success)
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(downloads[1].isActive)
        } finally {
            cancelAllDownloadTask()
            silentServer.close()
            conscrypt?.let { Security.insertProviderAt(it, 1) }
        }
    }
}
