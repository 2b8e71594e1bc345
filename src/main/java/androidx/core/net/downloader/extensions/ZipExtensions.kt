/*
 * Extracts a downloaded zip into a target directory on the IO dispatcher and marks the resource as
 * up to date. The work is skipped when resource.downloadComplete() is already true. Otherwise each
 * entry is checked to stay inside the target directory, its parent folders are created, and its
 * bytes are copied through an 8 KB buffer. updateDownloadedVersion runs only after every entry
 * succeeds. Any exception is reported through the event helpers and rethrown wrapped in
 * UnZipException.
 */
package androidx.core.net.downloader.extensions

import androidx.core.content.res.Resource
import androidx.core.net.downloader.exception.UnZipException
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * 解压文件
 *
 * @param [sourceFile] 源文件
 * @param [targetDirPath] 解压卡路径
 * @return [Deferred]
 */

fun CoroutineScope.unzip(sourceFile: File, targetDirPath: String, resource: Resource): Deferred<Unit> =
    async(Dispatchers.IO.plus(Job())) {
    try {
        if (resource.downloadComplete()) return@async

        val targetDir = File(targetDirPath)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        (ZipInputStream(BufferedInputStream(FileInputStream(sourceFile)))).use { zis ->
            val buffer = ByteArray(8192)
            var entry = zis.nextEntry
            while (entry != null) {
                val file = File(targetDirPath, entry.name)
                // Reject entries that would be written outside the target directory
                val targetCanonicalPath = targetDir.canonicalPath
                val fileCanonicalPath = file.canonicalPath
                // Canonical paths resolve ".." segments and symlinks. The separator suffix stops a
                // sibling such as /data/target2 from passing the prefix test for /data/target.
                if (fileCanonicalPath != targetCanonicalPath &&
                    !fileCanonicalPath.startsWith(targetCanonicalPath + File.separator)
                ) {
                    throw IOException("Zip entry is outside of the target dir: " + entry.name)
                }
                val dir = if (entry.isDirectory) file else file.parentFile
                // isDirectory is checked first, so an existing folder is accepted without
                // depending on the result of mkdirs.
                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                }
                if (entry.isDirectory) {
                    entry = zis.nextEntry
                    continue
                }
                FileOutputStream(file).use { fos ->
                    var count = zis.read(buffer)
                    while (count != -1) {
                        fos.write(buffer, 0, count)
                        fos.flush()
                        count = zis.read(buffer)
                    }
                }
                entry = zis.nextEntry
            }
        }
        resource.updateDownloadedVersion()
        logi("${resource.actionId} [${resource.key}] unzip success")
        sendDownloadEvent("single_unzip_success", sourceFile.absolutePath)
    } catch (e: Exception) {
        // message can be null, and toString then sends the text "null".
        sendDownloadEvent("single_unzip_error", e.message.toString())
        sendDownloadException(e)
        throw UnZipException("zip error, file = $sourceFile", e)
    }
}
