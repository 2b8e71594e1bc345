/*
 * Runs one sync pass of user data against a single zip in Firebase Storage. It compares the remote
 * object's generation with the one stored in LoginSp, then fills the local download directory
 * either from cache or by downloading and unzipping. Next, mergeUserData combines that data with
 * local data, and the merged zip is uploaded when the merge reports a change. Each callback-based
 * Firebase step is wrapped in suspendCoroutine so syncData can await them in order.
 * LoginSp.syncGeneration ties runs together: it is written after a download unzips and after an
 * upload completes, and on the next run it decides whether the cache can be reused.
 */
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
import unnamed.DataVersionConflictException
import unnamed.WorkResult
import androidx.core.lg.LoginLog
import androidx.core.lg.LoginSp
import androidx.core.lg.getSyncMergedDir
import androidx.core.lg.getSyncMergedZip
import androidx.core.lg.getUserDataDownloadDir
import androidx.core.lg.getUserDataDownloadZip
import androidx.core.lg.getUserDataStorageZip
import androidx.core.lg.utils.ZipManager
import androidx.core.lg.sync.BaseSyncUserDataWorker as WorkerBase

open class ZipSyncUserDataWorker : WorkerBase() {
    /**
     * Kept so the progress listener can read the running task's total byte count; replaced on each
     * upload or download.
     */
    private var curFileUploadTask: UploadTask? = null
    private var curFileDownloadTask: FileDownloadTask? = null

    override suspend fun doWork(forcePush: Boolean): WorkResult {
        // The cast needs every syncData override to return a WorkResult; the base version does on
        // each of its return paths.
        return syncData(forcePush) as WorkResult
    }

    suspend fun setWorkProgress(process: Int) {
    }

    open suspend fun syncData(forcePush: Boolean): Any {
        try {
            // Called inside the try, so a failed metadata read is returned as a WorkResult.
            val currentHash: String = getFirebaseGeneration()
            setWorkProgress(10)
            // A non-empty generation equal to the stored one means the remote zip is the one last
            // fetched or pushed, so the local copy is used instead of downloading.
            if (currentHash.isNotEmpty() &&
                LoginSp.syncGeneration == currentHash) {
                if (getRemoteDataFromLocalCache() is WorkResult) {
                    throw SyncException("getRemoteDataFromLocalCache error")
                }
            } else {
                // A differing non-empty generation stops the run with a conflict unless forcePush
                // is set. An empty generation skips this check and goes straight to the download.
                if (currentHash.isNotEmpty() && !forcePush) {
                    throw DataVersionConflictException("data version conflict")
                }

                if (getFirebaseBackup(currentHash) is WorkResult) {
                    throw SyncException("getFirebaseBackup error")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (LoginLog.INSTANCE.enableLog) {
                Log.e("--sync-log--", "get remote data exception")
            }
            // Conflicts return code 2 without setting status 3, so the stored status stays as it
            // was.
            if (e !is DataVersionConflictException) {
                LoginSp.syncStatus = SyncStatus(3)
            }
            return WorkResult(2, e.message)
        }
        /* 进入聚合逻辑 */
        setWorkProgress(60)
        // 合并远程数据t和本地缓存数据
        val mergeCode = withContext(Dispatchers.IO) { mergeUserData() }
        // -1 is the only code treated as a merge failure.
        if (mergeCode == -1) {
            LoginSp.syncStatus = SyncStatus(3)
            return WorkResult(2, "merge data error")
        }
        setWorkProgress(65)
        // Any other nonzero code counts as a change and triggers an upload.
        if (mergeCode != 0) {// change
            // push change firebase; a failed push is returned, a done one is stored below
            val pushResult = pushBackupToFirebase() as WorkResult
            // Returning early leaves syncStatus as pushBackupToFirebase left it; only a push
            // returning code 1 falls through to record status 2.
            if (pushResult.code != 1) return pushResult
        } else {// nochange
            if (LoginLog.INSTANCE.enableLog) {
                Log.i("--sync-log--", "merged data == remote data")
            }
            setWorkProgress(100)
        }
        // lastSyncTime reuses the status's own creation time, so both stored values agree.
        val status = SyncStatus(2)
        LoginSp.syncStatus = status
        LoginSp.lastSyncTime = status.time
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
        // The default reports no change, so syncData skips the upload unless a subclass overrides
        // this.
        return 0
    }

    /**
     * Resumes with the remote zip's generation, or an empty string when the metadata has none. A
     * failed metadata read resumes with SyncException, which syncData catches.
     */
    private suspend fun getFirebaseGeneration(): String {
        return suspendCoroutine { coroutine ->
            val firebaseReference = FirebaseStorage.getInstance().reference.child(getUserDataStorageZip())
            firebaseReference.metadata
                .addOnCompleteListener { storageMetadataTask ->
                    if (storageMetadataTask.isSuccessful) {
                        val firebaseHash = storageMetadataTask.result!!.generation ?: ""
                        coroutine.resume(firebaseHash)
                    } else {
                        if (LoginLog.INSTANCE.enableLog) {
                            Log.e("--sync-log--", "get meta data exception")
                        }
                        coroutine.resumeWithException(SyncException("get meta data exception"))
                    }
                }
        }
    }

    private suspend fun getFirebaseBackup(currentHash: String): Any {
        return suspendCoroutine { coroutine ->
            try {
                val storageReference = FirebaseStorage.getInstance().reference.child(getUserDataStorageZip())
                val file = getUserDataDownloadZip(context)
                // Downloads straight to the local zip path; the outcome reaches the coroutine only
                // through the listeners below.
                val fileDownloadTask = storageReference.getFile(Uri.fromFile(file))
                curFileDownloadTask = fileDownloadTask
                fileDownloadTask.addOnProgressListener { snapshot ->
                    val progress = snapshot.bytesTransferred
                    if (LoginLog.INSTANCE.enableLog) {
                        Log.i("--sync-log--", "getFirebaseBackup progress:$progress")
                    }
                    GlobalScope.launch {
                        // Maps download progress onto 10–55 using Long integer division: 500 of
                        // 1000 bytes gives 10 + 22500/1000 = 32.
                        setWorkProgress((10 + 45 * progress / curFileDownloadTask!!.snapshot.totalByteCount).toInt())
                    }

                }
                fileDownloadTask.addOnSuccessListener ( OnSuccessListener<FileDownloadTask.TaskSnapshot?> {
                    if (LoginLog.INSTANCE.enableLog) {
                        Log.i("--sync-log--", "getFirebaseBackup success")
                    }
                    val hash = currentHash

                    // 删除本地缓存目录，全量下载
                    getUserDataDownloadDir(context).deleteRecursively()
                    if (LoginLog.INSTANCE.enableLog) {
                        Log.i("--sync-log--", "getFirebaseBackup unzip")
                    }
                    ZipManager.unzip(file, getUserDataDownloadDir(context).absolutePath, {
                        file.delete()
                        if (LoginLog.INSTANCE.enableLog) {
                            Log.i("--sync-log--", "getFirebaseBackup save new local hash:$hash")
                        }
                        // The generation is saved only after a successful unzip. If unzipping
                        // fails, the stored value still differs, and the next run downloads again.
                        LoginSp.syncGeneration = hash
                        coroutine.resume("")
                    }, {
                        if (LoginLog.INSTANCE.enableLog) {
                            Log.e("--sync-log--", "getFirebaseBackup error")
                        }
                        // An unzip failure resumes with a WorkResult instead of throwing; syncData
                        // turns that into a SyncException.
                        coroutine.resume(WorkResult(2, ""))
                    })
                })
                // Download failures resume with the task's own exception, so its message becomes
                // the WorkResult message in syncData.
                fileDownloadTask.addOnFailureListener { e ->
                    coroutine.resumeWithException(e)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                coroutine.resumeWithException(SyncException("getFirebaseBackup error"))
            }
        }

    }

    private suspend fun pushBackupToFirebase(): Any {
        return suspendCoroutine { coroutine ->
            try {
                val unZipDir = getSyncMergedDir(context)
                var zipFailed = false
                // zipFailed stops the upload only if onError runs before zip returns; by then
                // onError has already resumed the coroutine with code 2.
                ZipManager.zip(unZipDir,
                    getSyncMergedZip(context), onError = {
                        zipFailed = true
                        coroutine.resume(WorkResult(2, ""))
                    }
                )
                if (zipFailed) {
                    return@suspendCoroutine
                }

                val remoteDataRef = FirebaseStorage.getInstance().reference.child(getUserDataStorageZip())
                val file = getSyncMergedZip(context)
                val fileUploadTask = remoteDataRef.putFile(Uri.fromFile(file))
                curFileUploadTask = fileUploadTask
                fileUploadTask.addOnProgressListener { snapshot ->
                    if (LoginLog.INSTANCE.enableLog) {
                        Log.i("--sync-log--", "pushBackupToFirebase progress:${snapshot.bytesTransferred}")
                    }
                    GlobalScope.launch {
                        // Maps upload progress onto 65–95: 250 of 1000 bytes gives 65 + 7500/1000
                        // = 72.
                        setWorkProgress((65 + 30 * snapshot.bytesTransferred / curFileUploadTask!!.snapshot.totalByteCount).toInt())
                    }
                }
                fileUploadTask.addOnSuccessListener { snapshot ->
                    if (LoginLog.INSTANCE.enableLog) {
                        Log.i("--sync-log--", "pushBackupToFirebase success")
                    }
                    file.delete()
                    // Storing the uploaded object's generation makes the next run's generation
                    // check match, so that run takes the local-cache path.
                    LoginSp.syncGeneration = snapshot.metadata?.generation ?: ""
                    coroutine.resume(WorkResult(1, ""))
                }
                fileUploadTask.addOnFailureListener { e ->
                    LoginSp.syncStatus = SyncStatus(3)
                    coroutine.resume(WorkResult(2, e.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoginSp.syncStatus = SyncStatus(3)
                coroutine.resume(WorkResult(2, e.message))
            }
        }
    }

    private suspend fun getRemoteDataFromLocalCache(): Any {
        return suspendCoroutine { coroutine ->
            try {
                // 校验本地缓存目录
                val remoteFiles = getUserDataDownloadDir(context).listFiles()
                // A non-empty download directory is taken as already-unpacked remote data and used
                // as is. Only an empty or missing directory (listFiles returns null) falls back to
                // unzipping the kept zip.
                if (remoteFiles != null && remoteFiles.isNotEmpty()) {
                    coroutine.resume("")
                    return@suspendCoroutine
                }

                val remoteZip = getUserDataDownloadZip(context)
                if (LoginLog.INSTANCE.enableLog) {
                    Log.i("--sync-log--", "getRemoteDataFromLocalCache")
                }
                ZipManager.unzip(remoteZip, getUserDataDownloadDir(context).absolutePath, {
                    coroutine.resume("")
                }, {
                    // An unzip error resumes with a WorkResult, which syncData turns into a
                    // SyncException.
                    coroutine.resume(WorkResult(2, ""))
                })
            } catch (e: Exception) {
                e.printStackTrace()
                if (LoginLog.INSTANCE.enableLog) {
                    Log.e("--sync-log--", "getRemoteDataFromLocalCache error")
                }
                coroutine.resumeWithException(SyncException("getRemoteDataFromLocalCache error"))
            }
        }
    }
}
