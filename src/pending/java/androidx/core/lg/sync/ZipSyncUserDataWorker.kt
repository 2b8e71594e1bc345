package androidx.core.lg.sync

import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import unnamed.ActionRepository
import unnamed.BackupException
import unnamed.DataVersionConflictException
import unnamed.PlanStatusRepository
import unnamed.StringUtils
import unnamed.SyncStatusStore
import unnamed.WorkResult
import unnamed.WorkerBase

/**
 * Syncs user data with a single zip in Firebase Storage. The remote generation, stored after each
 * download or upload, decides whether the remote copy has changed since then.
 */
open class ZipSyncUserDataWorker : WorkerBase() {
    private var curFileUploadTask: UploadTask? = null
    private var curFileDownloadTask: FileDownloadTask? = null

    override suspend fun doWork(forcePush: Boolean): Any {
        return syncData(forcePush)
    }

    /**
     * Empty here. Progress runs 10 for metadata, 10–55 for download, 60–65 for merge, 65–95 for
     * upload, and 100 when nothing changed.
     */
    suspend fun setWorkProgress(process: Int) {
    }

    open suspend fun syncData(forcePush: Boolean): Any {
        // Called outside the try, so a failed metadata read is thrown out of syncData rather than
        // returned as a WorkResult.
        val currentHash: String = getFirebaseGeneration()
        setWorkProgress(10)
        try {
            // A matching generation means the remote zip is the one already fetched, so the local
            // copy is used. An empty generation skips the conflict check and downloads.
            if (currentHash.isNotEmpty() &&
                (SyncStatusStore.preferences().getString("sync_remote_generation", "") ?: "") == currentHash) {
                getRemoteDataFromLocalCache()
            } else {
                // A changed remote copy is only taken when the push is forced. Otherwise a
                // conflict is reported.
                if (currentHash.isNotEmpty() && !forcePush) {
                    throw DataVersionConflictException("data version conflict")
                }

                getFirebaseBackup(currentHash)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (ActionRepository.debug) {
                Log.e("--sync-log--", "get remote data exception")
            }
            // A version conflict leaves the stored sync status unchanged. Every other failure
            // marks it as 3.
            if (e !is DataVersionConflictException) {
                SyncStatusStore.updateSyncStatus(SyncStatus(3))
            }
            return WorkResult(2, e.message)
        }
        /* 进入聚合逻辑 */
        setWorkProgress(60)
        // 合并远程数据t和本地缓存数据
        val mergeCode = withContext(Dispatchers.IO) { mergeUserData() }
        if (mergeCode == -1) {
            SyncStatusStore.updateSyncStatus(SyncStatus(3))
            return WorkResult(2, "merge data error")
        }
        setWorkProgress(65)
        // Any result other than -1 or 0 is treated as a change and uploaded.
        if (mergeCode != 0) {// change
            // push change firebase
            return pushBackupToFirebase()
        } else {// nochange
            if (ActionRepository.debug) {
                Log.i("--sync-log--", "merged data == remote data")
            }
            setWorkProgress(100)
        }
        val status = SyncStatus(2)
        SyncStatusStore.updateSyncStatus(status)
        // The last sync time is the same instant as the stored status.
        SyncStatusStore.setLastSyncTime(status.time)
        return WorkResult(1, "")
    }

    /**
     * 本地合并，返回
     * -1：异常
     * 0:无变化
     * 1:有变化，需要push firebase
     * 异步执行，避免阻塞
     */
    @Throws(JSONException::class)
    open suspend fun mergeUserData(): Int {
        // Returns 0 (no change) unless overridden, so this class never pushes.
        return 0
    }

    private suspend fun getFirebaseGeneration(): String {
        return suspendCoroutine { coroutine ->
            val firebaseReference = FirebaseStorage.getInstance().reference.child(StringUtils.userDataPath())
            firebaseReference.metadata
                .addOnCompleteListener { storageMetadataTask ->
                    if (storageMetadataTask.isSuccessful) {
                        // A missing generation becomes "", which syncData treats as no remote
                        // version.
                        val firebaseHash = storageMetadataTask.result!!.generation ?: ""
                        coroutine.resume(firebaseHash)
                    } else {
                        if (ActionRepository.debug) {
                            Log.e("--sync-log--", "get meta data exception")
                        }
                        coroutine.resumeWithException(BackupException("get meta data exception"))
                    }
                }
        }
    }

    private suspend fun getFirebaseBackup(currentHash: String): Any {
        return suspendCoroutine { coroutine ->
            try {
                val storageReference = FirebaseStorage.getInstance().reference.child(StringUtils.userDataPath())
                val file = StringUtils.fileIn(context, "remote_data.zip")
                val fileDownloadTask = storageReference.getFile(Uri.fromFile(file))
                // Kept so the progress listener can read the total size.
                curFileDownloadTask = fileDownloadTask
                fileDownloadTask.addOnProgressListener { snapshot ->
                    val progress = snapshot.bytesTransferred
                    if (ActionRepository.debug) {
                        Log.i("--sync-log--", "getFirebaseBackup progress:$progress")
                    }
                    GlobalScope.launch {
                        // Maps bytes to 10–55; for 500 of 1000 bytes, 10 + 45*500/1000 = 32.
                        // Multiplication comes first, so Long integer division keeps precision.
                        setWorkProgress((10 + 45 * progress / curFileDownloadTask!!.snapshot.totalByteCount).toInt())
                    }

                }
                fileDownloadTask.addOnSuccessListener ( OnSuccessListener<FileDownloadTask.TaskSnapshot?> {
                    if (ActionRepository.debug) {
                        Log.i("--sync-log--", "getFirebaseBackup success")
                    }
                    val hash = currentHash

                    // 删除本地缓存目录，全量下载
                    StringUtils.dirIn(context, "remote_data_files").deleteRecursively()
                    if (ActionRepository.debug) {
                        Log.i("--sync-log--", "getFirebaseBackup unzip")
                    }
                    // Extracts into the directory just cleared, so no files from an older download
                    // remain.
                    PlanStatusRepository.extract(file, StringUtils.dirIn(context, "remote_data_files").absolutePath, {
                        file.delete()
                        if (ActionRepository.debug) {
                            Log.i("--sync-log--", "getFirebaseBackup save new local hash:$hash")
                        }
                        // The generation is saved only after extraction succeeds, so a failed
                        // extraction forces a fresh download next time.
                        SyncStatusStore.setCurrentRemoteGeneration(hash)
                        coroutine.resume("")
                    }, {
                        if (ActionRepository.debug) {
                            Log.e("--sync-log--", "getFirebaseBackup error")
                        }
                        // An extraction failure resumes normally with a WorkResult, not an
                        // exception.
                        coroutine.resume(WorkResult(2, ""))
                    })
                })
                fileDownloadTask.addOnFailureListener { e ->
                    coroutine.resumeWithException(e)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                coroutine.resumeWithException(BackupException("getFirebaseBackup error"))
            }
        }

    }

    private suspend fun pushBackupToFirebase(): Any {
        return suspendCoroutine { coroutine ->
            try {
                val unZipDir = StringUtils.dirIn(context, "merged_data_files")
                // Packs the merged files into merged_data.zip, the same file uploaded below.
                PlanStatusRepository.compress(unZipDir,
                    StringUtils.fileIn(context, "merged_data.zip"), {
                        coroutine.resume(WorkResult(2, ""))
                    }
                )

                val remoteDataRef = FirebaseStorage.getInstance().reference.child(StringUtils.userDataPath())
                val file = StringUtils.fileIn(context, "merged_data.zip")
                val fileUploadTask = remoteDataRef.putFile(Uri.fromFile(file))
                curFileUploadTask = fileUploadTask
                fileUploadTask.addOnProgressListener { snapshot ->
                    if (ActionRepository.debug) {
                        Log.i("--sync-log--", "pushBackupToFirebase progress:${snapshot.bytesTransferred}")
                    }
                    GlobalScope.launch {
                        // Maps bytes to 65–95; for 250 of 1000 bytes, 65 + 30*250/1000 = 72.
                        setWorkProgress((65 + 30 * snapshot.bytesTransferred / curFileUploadTask!!.snapshot.totalByteCount).toInt())
                    }
                }
                fileUploadTask.addOnSuccessListener { snapshot ->
                    if (ActionRepository.debug) {
                        Log.i("--sync-log--", "pushBackupToFirebase success")
                    }
                    file.delete()
                    // Stores the new generation so the next sync sees a match and reads the local
                    // copy instead of downloading.
                    SyncStatusStore.setCurrentRemoteGeneration(snapshot.metadata?.generation ?: "")
                    coroutine.resume(WorkResult(1, ""))
                }
                fileUploadTask.addOnFailureListener { e ->
                    coroutine.resume(WorkResult(2, e.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SyncStatusStore.updateSyncStatus(SyncStatus(3))
                coroutine.resume(WorkResult(2, e.message))
            }
        }
    }

    private suspend fun getRemoteDataFromLocalCache(): Any {
        return suspendCoroutine { coroutine ->
            try {
                // 校验本地缓存目录
                val remoteFiles = StringUtils.dirIn(context, "remote_data_files").listFiles()
                // A non-empty extracted directory is reused as is. The zip is only extracted when
                // the directory is empty or missing.
                if (remoteFiles != null && remoteFiles.isNotEmpty()) {
                    coroutine.resume("")
                    return@suspendCoroutine
                }

                val remoteZip = StringUtils.fileIn(context, "remote_data.zip")
                if (ActionRepository.debug) {
                    Log.i("--sync-log--", "getRemoteDataFromLocalCache")
                }
                PlanStatusRepository.extract(remoteZip, StringUtils.dirIn(context, "remote_data_files").absolutePath, {
                    coroutine.resume("")
                }, {
                    coroutine.resume(WorkResult(2, ""))
                })
            } catch (e: Exception) {
                e.printStackTrace()
                if (ActionRepository.debug) {
                    Log.e("--sync-log--", "getRemoteDataFromLocalCache error")
                }
                coroutine.resumeWithException(BackupException("getRemoteDataFromLocalCache error"))
            }
        }
    }
}
