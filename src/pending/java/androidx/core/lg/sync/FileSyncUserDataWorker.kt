package androidx.core.lg.sync

import android.net.Uri
import android.util.Log

import com.google.android.gms.common.internal.Preconditions

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import unnamed.ActionRepository
import unnamed.BaseSyncWorker
import unnamed.DataConflictException
import unnamed.StringResolver
import unnamed.SyncDataException
import unnamed.SyncPreferences
import unnamed.SyncResult
import unnamed.bp2
import unnamed.gq1
import unnamed.il7
import unnamed.nh
import unnamed.pr2
import unnamed.qn2

/**
 * Syncs one JSON backup at the remote backup path: fetch, merge locally, upload only when the
 * merge changed it.
 */
open class FileSyncUserDataWorker : BaseSyncWorker() {

    private var curFileUploadTask: il7? = null
    private var curFileDownloadTask: qn2? = null


    override suspend fun doWork(forcePush: Boolean): Any? {
        return syncData(forcePush)
    }

    /**
     * The default returns the remote data unchanged, so syncData ends without uploading. An empty
     * result finishes as success without upload.
     */
    open fun mergeUserData(remoteData: String): String {
        return remoteData
    }

    suspend fun setWorkProgress(process: Int) {

    }


    /**
     * SyncResult code 1 is success and 2 is failure; stored status 2 is success and 3 is failure.
     */
    open suspend fun syncData(forcePush: Boolean): Any? {
        // merge remote data
        val remoteGeneration = getFirebaseGeneration()
        setWorkProgress(10)
        var remoteData: String


        try {
            // An empty generation always downloads. A generation equal to the stored one reuses
            // the cached file; a different one is downloaded only with forcePush, otherwise a
            // conflict is raised.
            if (remoteGeneration.isNotEmpty()) {
                val localGeneration = SyncPreferences.getPreferences().getString("sync_remote_generation", "")
                    ?: ""
                if (localGeneration == remoteGeneration) {
                    remoteData = getRemoteDataFromLocalCache()
                } else {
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
            if (ActionRepository.isDebug)
                Log.e("--sync-log--", "get remote data exception")

            // A conflict leaves the stored sync status as it was; any other error marks it failed.
            if (exception !is DataConflictException) {
                // fail status
                SyncPreferences.updateSyncStatus(SyncStatus(3))
            }

            return SyncResult(2, exception.message)
        }


        setWorkProgress(60)
        val mergeUserData: String? =
            nh.b0(gq1.c) { this@FileSyncUserDataWorker.mergeUserData(remoteData) }

        // A null merge result is treated as a merge failure.
        if (mergeUserData == null) {
            // fail status
            SyncPreferences.updateSyncStatus(SyncStatus(3))
            return SyncResult(2, "merge data error")
        }

        setWorkProgress(65)

        if (mergeUserData.isEmpty()) {
            if (ActionRepository.isDebug)
                Log.i("--sync-log--", "merged data is empty")
            // success status
            val syncStatus = SyncStatus(2)
            SyncPreferences.updateSyncStatus(syncStatus)
            SyncPreferences.setLastSyncTime(syncStatus.time)
            return SyncResult(1, "")
        }

        // Upload only when merging changed the data; equal data is reported as success without a
        // network write.
        if (mergeUserData != remoteData) {
            return pushBackupToFirebase(mergeUserData)
        } else {
            if (ActionRepository.isDebug)
                Log.i("--sync-log--", "merged data == remote data")
            setWorkProgress(100)
            val syncStatus = SyncStatus(2)
            SyncPreferences.updateSyncStatus(syncStatus)
            SyncPreferences.setLastSyncTime(syncStatus.time)
            return SyncResult(1, "")
        }
    }


    /**
     * An empty generation makes syncData download without comparing against the stored one.
     */
    private suspend fun getFirebaseGeneration() = suspendCoroutine<String> { continuation ->
        val fileReference =
            pr2.a().c().a(StringResolver.getRemoteBackupPath())
        fileReference.c()
            .addOnCompleteListener { task ->
                val generation = task.result.c.toString()

                if (ActionRepository.isDebug)
                    Log.i("--sync-log--", "getFirebaseGeneration generation - $generation")

                continuation.resume(generation)
            }
    }


    /**
     * Like the fetch in syncData but without merging or conflicts: cached file when generations
     * match, a download otherwise, and null when the generation is empty or any step fails.
     */
    suspend fun fetchRemoteData(): String? {
        val remoteGeneration = getFirebaseGeneration()
        try {
            if (remoteGeneration.isNotEmpty()) {
                val localGeneration = SyncPreferences.getPreferences().getString("sync_remote_generation", "")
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
            if (ActionRepository.isDebug)
                Log.e("--sync-log--", "get remote data exception")
        }
        return null

    }

    /**
     * Downloads into remote_backup.json; the continuation resumes once, from either the success or
     * the failure listener.
     */
    private suspend fun getFirebaseBackup(remoteGeneration: String) =
        suspendCoroutine<String> { continuation ->
            try {
                val fileReference = pr2.a().c()
                    .a(StringResolver.getRemoteBackupPath())

                val localFile = StringResolver.getSyncFile(context, "remote_backup.json")
                // 2 = queued state; schedule the download once it is queued
                val downloadTask = qn2(fileReference, Uri.fromFile(localFile)).apply {
                    if (i(2))
                        l()
                }

                curFileDownloadTask = downloadTask


                downloadTask.f.g(null, null) { }
                downloadTask.b.g(null, null) {
                    val jsonData = bp2.q0(localFile)

                    // The generation is stored only after a download for it succeeds, so the cache
                    // path is taken only when the cached file matches that generation.
                    if (remoteGeneration.isNotEmpty()) {
                        SyncPreferences.getPreferences().edit()
                            .putString("sync_remote_generation", remoteGeneration).apply()
                    }
                    if (ActionRepository.isDebug)
                        Log.i("--sync-log--", "file download finish - ${jsonData.length}")

                    continuation.resume(jsonData)

                }
                downloadTask.c.g(null, null) {
                    if (ActionRepository.isDebug)
                        Log.e("--sync-log--", "file download fail")
                    continuation.resumeWithException(Exception(it.message))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Setup errors surface as SyncDataException, which syncData turns into a failure
                // result.
                continuation.resumeWithException(SyncDataException("getFirebaseBackup error", 0))
            }
        }

    /**
     * Reads the file last written by getFirebaseBackup; a read error resumes with
     * SyncDataException.
     */
    private suspend fun getRemoteDataFromLocalCache() = suspendCoroutine<String> { continuation ->
        try {
            val localRemoteData =
                bp2.q0(StringResolver.getSyncFile(context, "remote_backup.json"))
            if (ActionRepository.isDebug)
                Log.i("--sync-log--", "getRemoteDataFromLocalCache")
            continuation.resume(localRemoteData)
        } catch (exception: Exception) {
            exception.printStackTrace()
            if (ActionRepository.isDebug)
                Log.e("--sync-log--", "getRemoteDataFromLocalCache error")
            continuation.resumeWithException(SyncDataException("getRemoteDataFromLocalCache error", 0))
        }
    }


    /**
     * Merged data goes to its own file, so the cached remote_backup.json stays as downloaded.
     */
    private suspend fun pushBackupToFirebase(changedDataStr: String) = suspendCoroutine<SyncResult> { continuation ->
        try {
            val localFile = StringResolver.getSyncFile(context, "merged_backup.json")
            bp2.s0(localFile, changedDataStr)
            val fileReference = pr2.a().c()
                .a(StringResolver.getRemoteBackupPath())

            val uri = Uri.fromFile(localFile)
            Preconditions.a("uri cannot be null", uri != null)
            // 2 = queued state; schedule the upload once it is queued
            val uploadTask = il7(fileReference, uri).apply {
                if (i(2))
                    n()
            }

            curFileUploadTask = uploadTask


            uploadTask.f.g(null, null) { }
            uploadTask.b.g(null, null) {
                if (ActionRepository.isDebug)
                    Log.i("--sync-log--", "file upload finish")

                val syncStatus = SyncStatus(2)

                // success status
                SyncPreferences.updateSyncStatus(syncStatus)
                SyncPreferences.setLastSyncTime(syncStatus.time)
                continuation.resume(SyncResult(1, ""))
            }
            uploadTask.c.g(null, null) {
                if (ActionRepository.isDebug) {
                    Log.e("--sync-log--", "file upload fail ")
                    Log.e("--sync-log--", "stacktrace = ${Log.getStackTraceString(it)}")
                }
                // Upload failure resolves to a failure result instead of throwing and leaves the
                // stored status unchanged.
                continuation.resume(SyncResult(2, it.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // fail status
            SyncPreferences.updateSyncStatus(SyncStatus(3))
            continuation.resume(SyncResult(2, exception.message))

        }
    }

}
