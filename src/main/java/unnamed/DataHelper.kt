/*
 * Collects unrelated helpers: a queue factory, an edit-text preference summary, list clearing, a
 * lazily created shared IapCacheHolder and a package signature lookup. Several methods return
 * fixed values or have empty bodies.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import evbevex.workoutplanner.weightloss.R
import java.util.ArrayDeque

class DataHelper() {
  fun createQueue(): Any {
    return ArrayDeque<Any>()
  }

  fun isEnabled(): Boolean = true

  fun reset() {}

  fun getPosition(value: Long): Int = 0

  fun skip(offset: Long) {
  }

  /**
   * Casts to EditTextPreference, so any other Preference type throws. Null or empty text yields
   * the tx_not_set string.
   */
  fun getSummary(preference: Preference): CharSequence? {
    val editTextPreference = preference as EditTextPreference
    return if (TextUtils.isEmpty(editTextPreference.text)) {
      editTextPreference.context.getString(R.string.tx_not_set)
    } else editTextPreference.text
  }

  fun clearList(list: Any?) {
    list as MutableList<*>
    list.clear()
  }

  fun release() {
  }

  fun onEvent(code: Int, msg: Any?) {
  }

  fun getCacheInstance(): IapCacheHolder{
    // Checks the holder again inside the lock so that concurrent first calls create only one
    // IapCacheHolder.
    return IapCacheHolder.instance ?: synchronized(this) {
      IapCacheHolder.instance ?: IapCacheHolder(1).also { IapCacheHolder.instance = it }
    }
  }

  @Throws(PackageManager.NameNotFoundException::class)
  fun getSignatures(
    manager: PackageManager,
    packageName: String
  ): Array<Signature?>? {
    return manager.getPackageInfo(packageName, 64).signatures
  }

  companion object {
    var instance: DataHelper? = null
  }
}
