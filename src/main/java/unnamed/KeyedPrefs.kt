@file:JvmName("KeyedPrefs")

package unnamed

import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel

/*
 * The synced settings' reads and writes by key (CommonSpData) on the app's preference models (DailyPrefs, UserSettings,
 * WaterPrefs, PrefsStore, WorkoutPrefs): beside a key its update time is kept under key + "__udt".
 */
fun KotprefModel.getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

fun KotprefModel.getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

fun KotprefModel.getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

fun KotprefModel.getUpdateTime(key: String?): Long = preferences.getLong(key + "__udt", 0L)

fun KotprefModel.putInt(key: String, value: Int, commit: Boolean) = save(preferences.edit().putInt(key, value), commit)

fun KotprefModel.putLong(key: String, value: Long, commit: Boolean) = save(preferences.edit().putLong(key, value), commit)

fun KotprefModel.putFloat(key: String, value: Float, commit: Boolean) = save(preferences.edit().putFloat(key, value), commit)

fun KotprefModel.putString(key: String, value: String?, commit: Boolean) = save(preferences.edit().putString(key, value), commit)

fun KotprefModel.putBoolean(key: String, value: Boolean, commit: Boolean) = save(preferences.edit().putBoolean(key, value), commit)

private fun save(editor: SharedPreferences.Editor, commit: Boolean) {
    if (commit) editor.commit() else editor.apply()
}
