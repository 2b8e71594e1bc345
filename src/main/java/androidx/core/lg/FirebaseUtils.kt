/*
 * Top-level helpers, exposed to Java as FirebaseUtils, that read login state from the shared
 * FirebaseAuth and stored values from LoginSp. They also build the per-user sync cache files and
 * remote storage paths. Local files sit under cacheDir/user_data/<uid>, where uid is the current
 * Firebase uid, or "0" when no one is signed in. This keeps each account's files apart, while
 * every signed-out session shares one folder. The getters create missing directories and empty
 * files as a side effect, so callers always get a path that exists.
 */
@file:JvmName("FirebaseUtils")

package androidx.core.lg

import android.content.Context
import androidx.core.lg.sync.SyncStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File

fun getLastSyncSuccessTime(): Long {
    return LoginSp.lastSyncTime
}

fun getLoginedType(): LoginType {
    // valueOf throws for a stored name that matches no LoginType constant; that case falls back to
    // GOOGLE instead of failing.
    return try {
        LoginType.valueOf(LoginSp.loginType)
    } catch (e: Exception) {
        e.printStackTrace()
        LoginType.GOOGLE
    }
}

private fun getSyncCacheDir(context: Context, dirName: String): File {
    // mkdirs builds the whole chain; the child below then only needs mkdir. For example, uid abc
    // and "merged_data_files" give <cacheDir>/user_data/abc/merged_data_files.
    val userDir = File(context.cacheDir.absolutePath + "/user_data/" + getUserUid())
    if (!userDir.exists()) {
        userDir.mkdirs()
    }
    return File(userDir, dirName).apply {
        if(!exists()) {
            mkdir()
        }
    }
}


private fun getSyncCacheFile(context: Context, fileName: String): File {
    // Same per-user parent as getSyncCacheDir. A missing file is created empty so later reads find
    // it, and an existing file keeps its content.
    val userDir = File(context.cacheDir.absolutePath + "/user_data/" + getUserUid())
    if (!userDir.exists()) {
        userDir.mkdirs()
    }
    return File(userDir, fileName).apply {
        if (!exists()) {
            createNewFile()
        }
    }
}

fun getSyncMergedDataSubFile(context: Context, fileName: String): File {
    // getSyncMergedDir creates the directory first, so createNewFile has a parent to write into.
    return File(getSyncMergedDir(context).absoluteFile, fileName).apply {
        if (!exists()) {
            createNewFile()
        }
    }
}

/**
 * Object names in remote storage, joined to the user's uid by getUserDataStoragePath and
 * getUserDataStorageZip.
 */
const val FB_BACKUP_FILE_NAME = "remote_backup.json"
const val FB_BACKUP_ZIP_FILE_NAME = "user_data.zip"

fun getSyncMergedDir(context: Context): File {
    return getSyncCacheDir(context, "merged_data_files")
}

// Local Merged Json
fun getSyncMergedFile(context: Context): File {
    return getSyncCacheFile(context, "merged_backup.json")
}

fun getSyncMergedZip(context: Context): File {
    return getSyncCacheFile(context, "merged_data.zip")
}

fun getSyncStatus(): SyncStatus {
    return LoginSp.syncStatus
}

fun getUserAvatarUrl(): String {
    // Signed out, this returns an empty string, whatever photo URL is still stored.
    return if (isLogined()) LoginSp.userPhotoUrl else ""
}

fun getUserDataDownloadDir(context: Context): File {
    return getSyncCacheDir(context, "remote_data_files")
}

fun getUserDataDownloadFile(context: Context): File {
    return getSyncCacheFile(context, "remote_backup.json")
}

fun getUserDataDownloadZip(context: Context): File {
    return getSyncCacheFile(context, "remote_data.zip")
}

fun getUserDataStoragePath(): String {
    // For uid abc this gives "user_data/abc/remote_backup.json"; signed out, it gives
    // "user_data/0/remote_backup.json".
    return "user_data/" + getUserUid() + "/" + FB_BACKUP_FILE_NAME
}

fun getUserDataStorageZip(): String {
    return "user_data/" + getUserUid() + "/" + FB_BACKUP_ZIP_FILE_NAME
}

fun getUserDownloadDataSubFile(context: Context, fileName: String): File {
    return File(getUserDataDownloadDir(context).absoluteFile, fileName).apply {
        if (!exists()) {
            createNewFile()
        }
    }
}

/**
 * Falls back to the first non-empty provider email when the account itself has none.
 */
@JvmOverloads
fun getUserEmail(defaultEmail: String? = ""): String? {
    if (isLogined()) {
        val email = firebaseAuth.currentUser?.email
        if (email.isNullOrEmpty()) {
            // The non-null assertion relies on isLogined having just found a current user.
            val user = firebaseAuth.currentUser!!
            for (userInfo in user.providerData) {
                val providerEmail = userInfo?.email ?: ""
                if (providerEmail.isNotEmpty()) {
                    return providerEmail
                }
            }
        }
        // Reached when the account email is set, or when no provider had one; in that second case
        // the null or empty account email is returned.
        return email
    }
    return defaultEmail
}

fun getUserName(defaultName: String? = ""): String? {
    // Unlike getUserEmail, there is no provider fallback, so this can return null even for a
    // signed-in user.
    return if (isLogined()) firebaseAuth.currentUser?.displayName else defaultName
}

fun getUserUid(): String {
    return firebaseAuth.currentUser?.uid ?: "0"
}

fun isLogined(): Boolean {
    return firebaseAuth.currentUser != null
}

/**
 * Initialized when this file's class loads, so Firebase must be set up before any helper here is
 * first used.
 */
val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

val firebaseStorage: StorageReference = FirebaseStorage.getInstance().reference
