/*
 * Extracts and builds zip archives and reports the outcome through optional callbacks. unzip
 * streams each entry into the target directory and creates folders as needed. zip writes only the
 * top-level regular files of a directory, as flat entries. Both methods catch any Exception and
 * pass its message to onError instead of throwing, and they call onSuccess only after their
 * streams are closed.
 */
package androidx.core.lg.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object ZipManager {

    fun unzip(
        sourceFile: File,
        targetDirPath: String,
        onSuccess: (() -> Unit)?,
        onError: ((String?) -> Unit)?
    ) {
        try {
            ZipInputStream(BufferedInputStream(FileInputStream(sourceFile))).use { zis ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var entry: ZipEntry?
                var file: File
                var dir: File
                // The canonical path resolves ".." and symlinks. The trailing separator in
                // basePrefix stops a sibling such as /data/out2 from passing the check for
                // /data/out.
                val basePath = File(targetDirPath, "").canonicalPath
                val basePrefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator

                while (zis.nextEntry.also { entry = it } != null) {
                    file = File(targetDirPath, entry!!.name)
                    val filePath = file.canonicalPath
                    // An entry like "../x" resolves outside the base and aborts the whole
                    // extraction. Files already written stay on disk.
                    if (filePath != basePath && !filePath.startsWith(basePrefix))
                        throw SecurityException("Entry is outside of the target dir: " + entry!!.name)
                    // A file entry needs its parent folder, while a directory entry is itself the
                    // folder to create.
                    dir = if (entry!!.isDirectory) file else file.parentFile

                    // The isDirectory check comes first because mkdirs returns false for a folder
                    // that already exists.
                    if (!dir.isDirectory && !dir.mkdirs())
                        throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)

                    if (entry!!.isDirectory) continue

                    FileOutputStream(file).use { fos ->
                        var count = 0
                        // read returns -1 at the end of the current entry, not at the end of the
                        // archive.
                        while (zis.read(buffer).also { count = it } != -1) {
                            fos.write(buffer, 0, count)
                            fos.flush()
                        }
                    }

                }
            }
            onSuccess?.invoke()
        } catch (e: Exception) {
            onError?.invoke(e.message)
        }
    }

    fun zip(
        sourceDir: File,
        targetFile: File,
        onSuccess: (() -> Unit)? = null,
        onError: ((String?) -> Unit)? = null
    ) {
        try {
            ZipOutputStream(BufferedOutputStream(FileOutputStream(targetFile))).use { zos ->
                val listFiles = sourceDir.listFiles()
                // listFiles returns null when sourceDir is not a directory. By this point
                // targetFile has already been opened for writing.
                if (listFiles.isNullOrEmpty()) throw Exception("sourceDir is empty")

                // Subdirectories are skipped, not recursed into.
                listFiles.forEach { file ->
                    if (file.isFile) {
                        FileInputStream(file).use { fis ->
                            BufferedInputStream(fis).use { bis ->
                                zos.putNextEntry(ZipEntry(file.name))
                                bis.copyTo(zos, 1024)
                            }
                        }
                    }
                }
            }
            onSuccess?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            onError?.invoke(e.message)
        }
    }
}
