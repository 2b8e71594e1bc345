package androidx.core.net.downloader

import android.os.Looper
import androidx.core.content.res.AttrsResource
import androidx.core.net.downloader.model.DownloadResult
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Downloads go to a server on this machine that serves the zip of an action's attrs. */
@RunWith(RobolectricTestRunner::class)
class ActionDownloaderTest {
    private lateinit var server: HttpServer
    private var status = 200

    @Before
    fun startServer() {
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("data"))
                it.write("""{"id":7}""".toByteArray())
                it.closeEntry()
            }
        }.toByteArray()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(status, if (status == 200) zip.size.toLong() else -1)
            exchange.responseBody.use { if (status == 200) it.write(zip) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun downloadOnMainLooper(resource: AttrsResource): DownloadResult {
        val url = "http://127.0.0.1:${server.address.port}/${resource.actionId}/attrs/${resource.version}/data.zip"
        val result = CoroutineScope(Dispatchers.IO).async { download(url, resource.downloadFile(), resource) }
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun downloadsUnzipsAndRecordsTheVersion() {
        val resource = AttrsResource(7, 2)
        val result = downloadOnMainLooper(resource)
        assertTrue(result.exception?.toString(), result.success)
        assertEquals("""{"id":7}""", resource.dataFile().readText())
        assertTrue(resource.downloadComplete())
    }

    @Test
    fun failedDownloadRecordsNothing() {
        status = 404
        val resource = AttrsResource(11, 1)
        val result = downloadOnMainLooper(resource)
        assertFalse(result.success)
        assertFalse(resource.downloadComplete())
    }
}
