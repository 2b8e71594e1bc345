package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

internal class ContinuationOwner(
  context: DispatcherContext,
  private val timeSource: TimestampFactory,
  private val settingsRepository: SettingsStore,
) {
  /** Saves the Settings as a cache. */
  private val cachedSettings: AtomicReference<SettingsData?> = AtomicReference()

  init {
    CoroutineBuilders.launch(LocaleUtil.createScope(context), null, SettingsTask(this, null, 0), 3)
  }

  fun getSettings(): SettingsData {
    if (cachedSettings.get() == null) {
      val settings = SettingsTask(this, null, 1)
      val job: SettingsData =
        CoroutineBuilders.runBlocking(DefaultContext.instance, settings)
      // Save the value, making sure we don't accidentally overwrite a value.
      // Wait for it to not be null
      do {
        val result = cachedSettings.compareAndSet(null, job)
      } while (!result && cachedSettings.get() == null)
    }

    // We already check for null when saving the value, so we can safely assert that the value is
    // not null here.
    return cachedSettings.get()!!
  }

  fun shouldRefresh(): Boolean {
    val timeCreated = getSettings().cacheUpdatedTime
    val cacheDuration = getSettings().cacheDuration
    if (timeCreated == null || cacheDuration == null) {
      // Force a refresh if settings are unavailable.
      return true
    }

    val timeElapsed = timeSource.create().millis - timeCreated
    return (timeElapsed >= cacheDuration)
  }

  suspend fun updateConfig(config: SettingsData) {
    try {
      settingsRepository.update(TaskContinuation(config, null, 19))
    } catch (ex: IOException) {
      Log.w("FirebaseSessions", "Failed to update config values: $ex")
    }
  }
}
