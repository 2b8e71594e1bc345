package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.moloco.sdk.acm.db.MetricsDb_Impl
import evbevex.workoutplanner.weightloss.R
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class DataHelper() : QueueFactory, IdentifierProvider, ErrorReporter, ResourceReleaser, WebViewListener, SampleSource, SampleReader, PreferenceSummaryProvider, ClockSource, PurchaseProvider, ExecutorProvider, ConfigProvider  {
  override fun createQueue(): Any {
    return ArrayDeque<Any>()
  }

  override fun getDuration(request: ReadRequest): Long = -1

  override fun invoke(invocation: Invocation): Any? {
    return invocation.action.invoke()
  }

  override fun isEnabled(): Boolean = true

  override fun reset() {}

  override fun getPosition(value: Long): Int = 0

  override fun createUpdate(): PurchaseUpdate {
    return PurchaseOffset(-(2L shl 62) + 1)
  }

  override fun readSample(source: MessageBus, target: DecoderBuffer, flags: Int): Int {
    target.flags = 4
    return -4
  }

  override fun get(): Any {
    return ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)
  }

  override fun skip(offset: Long) {
  }

  override fun getSummary(preference: Preference): CharSequence? {
    val editTextPreference = preference as EditTextPreference
    return if (TextUtils.isEmpty(null)) {
      editTextPreference.context.getString(R.string.tx_not_set)
    } else null
  }

  override fun clearList(list: Any?) {
    list as MutableList<*>
    list.clear()
  }

  override fun release() {
  }

  override fun onEvent(code: Int, msg: Any?) {
  }

  suspend fun <T> runCoroutineWithDb(
    database: MetricsDb_Impl,
    z: Boolean,
    r: Callable<T>
  ): T {
    return if ((database.s() && database.p())) {
      r.call()
    } else {
      CoroutineBuilders.collect<T>(
        awaitConnection(database, z),
        TaskContinuation<T>(r, null, 2)
      )
    }
  }

  // Lazily creates the shared instance with double-checked locking
  fun getSharedPrefs(): SharedPrefs {
    return SharedPrefs.instance ?: synchronized(this) {
      SharedPrefs.instance ?: run {
        Preflight.check()
        SharedPrefs(
          StringUtils.emptyString(
            "",
            ""
          )
        ).also { SharedPrefs.instance = it }
      }
    }
  }

  fun getCacheInstance(): MultiTypeHolder{
    return MultiTypeHolder.instance ?: synchronized(this) {
      MultiTypeHolder.instance ?: MultiTypeHolder(1).also { MultiTypeHolder.instance = it }
    }
  }

  override fun getSettings(
    yy: SettingsContext,
    obj: org.json.JSONObject
  ): AppSettings {
    return createDefaultConfig(yy)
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
    fun createDefaultConfig(yy: SettingsContext) : AppSettings{
      return AppSettings(
        System.currentTimeMillis() + 60 * 60 * 1000 * 1,
        ExceptionEventPolicy(8, 2),
        FeatureFlags2(
          true,
          featureFlag2 = false,
          featureFlag3 = false
        ),
        10.0,
        1.2,
        60
      )
    }
  }
}
