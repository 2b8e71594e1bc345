/*
 * Synchronizes the user's data with a single file in Firebase Storage, using that file's storage
 * generation as a version stamp. syncData first reads the remote generation. It then takes the
 * remote text either from the local download cache, when the generations match, or from a fresh
 * download. It passes that text through mergeUserData and uploads the result only when it differs
 * from the remote text. LoginSp holds the shared state: the last known generation, the sync status
 * and the last sync time. Each callback-based Storage task is wrapped in suspendCoroutine, so the
 * steps run strictly in order.
 */
package androidx.core.lg.sync

import android.net.Uri
import android.util.Log

import com.google.android.gms.common.internal.Preconditions

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import androidx.core.lg.LoginLog
import androidx.core.lg.LoginSp
import androidx.core.lg.getSyncMergedFile
import androidx.core.lg.getUserDataDownloadFile
import androidx.core.lg.getUserDataStoragePath
import androidx.core.lg.sync.BaseSyncUserDataWorker as BaseSyncWorker
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DataVersionConflictException as DataConflictException
import unnamed.WorkResult as SyncResult

open class FileSyncUserDataWorker : BaseSyncWorker() {

    /**
     * Holds the most recent upload started by pushBackupToFirebase; the field below holds the most
     * recent download started by getFirebaseBackup.
     */
    private var curFileUploadTask: UploadTask? = null
    private var curFileDownloadTask: FileDownloadTask? = null


    /**
     * The cast holds because every return path of syncData produces a SyncResult, including the
     * one from pushBackupToFirebase.
     */
    override suspend fun doWork(forcePush: Boolean): SyncResult {
        return syncData(forcePush) as SyncResult
    }

    /**
     * Runs on Dispatchers.IO when called from syncData. Returning an empty string ends the sync as
     * successful without an upload. A result equal to remoteData also skips the upload, which is
     * what this base version always causes.
     */
    open fun mergeUserData(remoteData: String): String {
        return remoteData
    }

    suspend fun setWorkProgress(process: Int) {

    }


    open suspend fun syncData(forcePush: Boolean): Any? {
        // merge remote data
        val remoteGeneration = getFirebaseGeneration()
        setWorkProgress(10)
        var remoteData: String


        try {
            // An empty remote generation means the metadata request failed or reported none. That
            // case always downloads, and a failed download lands in the catch below.
            if (remoteGeneration.isNotEmpty()) {
                val localGeneration = LoginSp.syncGeneration
                    ?: ""
                // Matching generations mean the cached download file already holds the current
                // remote text, so no network read is needed.
                if (localGeneration == remoteGeneration) {
                    remoteData = getRemoteDataFromLocalCache()
                } else {
                    // Inside this branch the generation is non-empty, so only forcePush lets the
                    // newer remote file be downloaded; otherwise the sync stops with a conflict.
                    if (remoteGeneration.isEmpty() || forcePush) {
                        remoteData = getFirebaseBackup(remoteGeneration)
                    } else
                        throw DataConflictException("data version conflict")
                }
            } else {
                remoteData = getFirebaseBackup(remoteGeneration)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (LoginLog.INSTANCE.enableLog)
                Log.e("--sync-log--", "get remote data exception")

            // A conflict returns a failed result but leaves the stored sync status unchanged;
            // every other exception also marks the status as failed.
            if (exception !is DataConflictException) {
                // fail status
                LoginSp.syncStatus = SyncStatus(3)
            }

            return SyncResult(2, exception.message)
        }


        setWorkProgress(60)
        val mergeUserData: String? =
            withContext(Dispatchers.IO) { this@FileSyncUserDataWorker.mergeUserData(remoteData) }

        if (mergeUserData == null) {
            // fail status
            LoginSp.syncStatus = SyncStatus(3)
            return SyncResult(2, "merge data error")
        }

        setWorkProgress(65)

        // An empty merge result counts as nothing to sync, so the success status and time are
        // recorded without an upload.
        if (mergeUserData.isEmpty()) {
            if (LoginLog.INSTANCE.enableLog)
                Log.i("--sync-log--", "merged data is empty")
            // success status
            val syncStatus = SyncStatus(2)
            LoginSp.syncStatus = syncStatus
            LoginSp.lastSyncTime = syncStatus.time
            return SyncResult(1, "")
        }

        // Only a changed result is uploaded. pushBackupToFirebase records the sync status itself
        // for both success and failure.
        if (mergeUserData != remoteData) {
            return pushBackupToFirebase(mergeUserData)
        } else {
            if (LoginLog.INSTANCE.enableLog)
                Log.i("--sync-log--", "merged data == remote data")
            setWorkProgress(100)
            val syncStatus = SyncStatus(2)
            LoginSp.syncStatus = syncStatus
            LoginSp.lastSyncTime = syncStatus.time
            return SyncResult(1, "")
        }
    }


    /**
     * Never fails. An unsuccessful metadata request and a missing generation both resolve to an
     * empty string, which callers treat as no known remote version.
     */
    private suspend fun getFirebaseGeneration() = suspendCoroutine<String> { continuation ->
        val fileReference =
            FirebaseStorage.getInstance().reference.child(getUserDataStoragePath())
        fileReference.metadata
            .addOnCompleteListener { task ->
                val generation =
                    if (task.isSuccessful) task.result?.generation?.toString() ?: "" else ""

                if (LoginLog.INSTANCE.enableLog)
                    Log.i("--sync-log--", "getFirebaseGeneration generation - $generation")

                continuation.resume(generation)
            }
    }


    /**
     * Follows the same read path as the first half of syncData, with no conflict check. It returns
     * the cached text when the generations match and downloads when they differ. It returns null
     * when the remote generation is empty or any step throws.
     */
    suspend fun fetchRemoteData(): String? {
        val remoteGeneration = getFirebaseGeneration()
        try {
            if (remoteGeneration.isNotEmpty()) {
                val localGeneration = LoginSp.syncGeneration
                    ?: ""
                if (localGeneration == remoteGeneration) {
                    return getRemoteDataFromLocalCache()
                }
            }

            if (remoteGeneration.isNotEmpty()) {
                return getFirebaseBackup(remoteGeneration)
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            if (LoginLog.INSTANCE.enableLog)
                Log.e("--sync-log--", "get remote data exception")
        }
        return null

    }

    /**
     * The remote file is written into the download cache file and then read back. The generation
     * is stored only after a successful download, so the cache and the stored generation stay
     * paired for the match test in syncData.
     */
    private suspend fun getFirebaseBackup(remoteGeneration: String) =
        suspendCoroutine<String> { continuation ->
            try {
                val fileReference = FirebaseStorage.getInstance().reference.child(getUserDataStoragePath())

                val localFile = getUserDataDownloadFile(context)
                // 2 = queued state; schedule the download once it is queued
                val downloadTask = fileReference.getFile(Uri.fromFile(localFile))

                curFileDownloadTask = downloadTask


                downloadTask.addOnProgressListener { }
                downloadTask.addOnSuccessListener {
                    val jsonData = localFile.readText()

                    if (remoteGeneration.isNotEmpty()) {
                        LoginSp.syncGeneration = remoteGeneration
                    }
                    if (LoginLog.INSTANCE.enableLog)
                        Log.i("--sync-log--", "file download finish - ${jsonData.length}")

                    continuation.resume(jsonData)

                }
                downloadTask.addOnFailureListener {
                    if (LoginLog.INSTANCE.enableLog)
                        Log.e("--sync-log--", "file download fail")
                    // Resumes with a plain Exception that carries the task's message; syncData's
                    // catch turns it into a failed result with that message.
                    continuation.resumeWithException(Exception(it.message))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                continuation.resumeWithException(SyncException("getFirebaseBackup error"))
            }
        }

    /**
     * Reads the cache synchronously inside the coroutine block; a missing or unreadable file
     * surfaces as a SyncException.
     */
    private suspend fun getRemoteDataFromLocalCache() = suspendCoroutine<String> { continuation ->
        try {
            val localRemoteData =
                getUserDataDownloadFile(context).readText()
            if (LoginLog.INSTANCE.enableLog)
                Log.i("--sync-log--", "getRemoteDataFromLocalCache")
            continuation.resume(localRemoteData)
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (LoginLog.INSTANCE.enableLog)
                Log.e("--sync-log--", "getRemoteDataFromLocalCache error")
            continuation.resumeWithException(SyncException("getRemoteDataFromLocalCache error"))
        }
    }


    /**
     * Merged data goes to its own file; the cached remote_backup.json and stored generation are
     * replaced only after the upload succeeds.
     */
    private suspend fun pushBackupToFirebase(changedDataStr: String) = suspendCoroutine<SyncResult> { continuation ->
        try {
            val localFile = getSyncMergedFile(context)
            localFile.writeText(changedDataStr)
            val fileReference = FirebaseStorage.getInstance().reference.child(getUserDataStoragePath())

            val uri = Uri.fromFile(localFile)
            Preconditions.checkArgument(uri != null, "uri cannot be null")
            // 2 = queued state; schedule the upload once it is queued
            val uploadTask = fileReference.putFile(uri)

            curFileUploadTask = uploadTask


            uploadTask.addOnProgressListener { }
            uploadTask.addOnSuccessListener {
                if (LoginLog.INSTANCE.enableLog)
                    Log.i("--sync-log--", "file upload finish")

                // The generation from the upload metadata is stored along with the new cache
                // content, so the next sync sees matching generations and reads the cache instead
                // of downloading. If the metadata carries no generation, neither is updated, but
                // the sync still counts as successful.
                it.metadata?.generation?.let { generation ->
                    try {
                        getUserDataDownloadFile(context).writeText(changedDataStr)
                        LoginSp.syncGeneration = generation
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val syncStatus = SyncStatus(2)

                // success status
                LoginSp.syncStatus = syncStatus
                LoginSp.lastSyncTime = syncStatus.time
                continuation.resume(SyncResult(1, ""))
            }
            uploadTask.addOnFailureListener {
                if (LoginLog.INSTANCE.enableLog) {
                    Log.e("--sync-log--", "file upload fail ")
                    Log.e("--sync-log--", "stacktrace = ${Log.getStackTraceString(it)}")
                }
                // Upload failure resolves to a failure result instead of throwing.
                LoginSp.syncStatus = SyncStatus(3)
                continuation.resume(SyncResult(2, it.message))
            }
        } catch (exception: Exception) {
            // Errors thrown while writing the merged file or starting the upload also resolve to a
            // failed result instead of an exception.
            exception.printStackTrace()
            // fail status
            LoginSp.syncStatus = SyncStatus(3)
            continuation.resume(SyncResult(2, exception.message))

        }
    }

}
