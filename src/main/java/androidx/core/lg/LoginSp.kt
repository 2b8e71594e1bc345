/*
 * Kotpref-backed preferences in the "login_sp" file. They hold the login type, photo URL, last
 * sync time, remote sync generation and sync status. Sync status is stored per user as Gson JSON,
 * so Kotpref.gson must be set before it is read or written.
 */
package androidx.core.lg

import androidx.core.lg.sync.SyncStatus
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.reflect.TypeToken

object LoginSp : KotprefModel() {
    private const val LAST_SYNC_COMPLETED_TIME = "last_sync_completed_time"
    private const val LOGIN_PLATFORM_TYPE = "login_platform_type"
    private const val LOGIN_USER_PHOTO_URL = "login_user_photo_url"
    private const val SYNC_REMOTE_GENERATION = "sync_remote_generation"
    private const val SYNC_STATUS = "sync_status"


    override val kotprefName: String = "login_sp"


    // Stored per user, keyed by the current Firebase uid
    var syncStatus: SyncStatus
        get() {
            // For uid abc the key is "sync_status_abc"; signed out it is "sync_status_0", so each
            // account keeps its own status.
            val key = SYNC_STATUS + "_" + getUserUid()
            val status: SyncStatus? = preferences.getString(key, null)?.let { json ->
                val gson = Kotpref.gson ?: throw IllegalStateException("Gson has not been set to Kotpref")
                gson.fromJson<SyncStatus>(json, object : TypeToken<SyncStatus>() {}.type)
            }
            // With no stored JSON, a fresh default SyncStatus is returned; nothing is written.
            return status ?: SyncStatus()
        }
        set(status) {
            val key = SYNC_STATUS + "_" + getUserUid()
            val gson = Kotpref.gson ?: throw IllegalStateException("Gson has not been set to Kotpref")
            val json = gson.toJson(status)
            // commit writes to disk synchronously, so the new status is saved when the setter
            // returns.
            preferences.edit().putString(key, json).commit()
        }



    var syncGeneration by stringPref(key = SYNC_REMOTE_GENERATION)

    var userPhotoUrl by stringPref(key = LOGIN_USER_PHOTO_URL, commitByDefault = true)
    /**
     * Defaults to the GOOGLE constant's name; getLoginedType turns it back into a LoginType.
     */
    var loginType by stringPref(LoginType.GOOGLE.name, LOGIN_PLATFORM_TYPE, true)

    /**
     * Reads 0 until a sync time is stored; commitByDefault makes each write synchronous.
     */
    var lastSyncTime by longPref(0L, LAST_SYNC_COMPLETED_TIME, true)
}
