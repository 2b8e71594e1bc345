/*
 * Keeps one config in an atomic reference, loaded from preferences on first access and preloaded
 * by a coroutine launched at construction. shouldRefresh uses its token timestamp and lifetime to
 * decide whether the token is stale, and updateConfig passes a new config to configApi, logging IO
 * failures instead of throwing.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionConfigProvider(
    context: CoroutineContext,
    val clock: Clock,
    val configApi: ConfigApi
) {

    val cache = AtomicReference<CachedConfig>()

    init {
        CoroutineScope(context).launch {
            getConfig()
        }
    }

    /** Returns the cached config.  */
    fun getConfig(): CachedConfig {
        if (cache.get() == null) {
            val config = runBlocking(EmptyCoroutineContext) { CachedConfig.fromPreferences() }
            // Loops until this call stores its config or another thread already has, so a racing
            // load never overwrites a stored value.
            while (!cache.compareAndSet(null, config) && cache.get() == null) {}
        }
        return cache.get()
    }

    fun shouldRefresh(): Boolean {
        val lastFetched: Long? = getConfig().fisAuthTokenFetchTimestamp
        val expiresIn: Int? = getConfig().fisAuthTokenExpirationDuration
        if (lastFetched != null && expiresIn != null) {
            // E.g. fetched at 1000, lifetime 3600, now 4600: 3600 >= 3600, so refresh.
            return clock.now().timeInSeconds - lastFetched >= expiresIn
        }
        return true
    }

    suspend fun updateConfig(config: CachedConfig) {
        try {
            configApi.update { config }
        } catch (e: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
