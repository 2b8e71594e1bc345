package androidx.core.lg.sync

import androidx.core.lg.getUserDataStoragePath
import androidx.core.lg.getUserDataStorageZip
import com.google.firebase.storage.FirebaseStorage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.WorkResult

/** Deletes the user's JSON backup from the storage. */
open class DeleteUserDataWorker : BaseSyncUserDataWorker() {
    open fun remotePath(): String = getUserDataStoragePath()

    override suspend fun doWork(forcePush: Boolean): WorkResult = suspendCoroutine { coroutine ->
        FirebaseStorage.getInstance().reference.child(remotePath()).delete()
            .addOnSuccessListener {
                coroutine.resume(WorkResult(1, ""))
            }
            .addOnFailureListener { coroutine.resume(WorkResult(2, it.message)) }
    }
}

/** Deletes the user's zipped backup. */
class DeleteUserZipDataWorker : DeleteUserDataWorker() {
    override fun remotePath(): String = getUserDataStorageZip()
}
