package unnamed

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import evbevex.workoutplanner.weightloss.App
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

class AppMiscHelper(val kind: Int) :
    PurchaseQueryListener,
    SessionEventSink,
    SettingsParser,
    CoroutineStepper,
    ListResultListener,
    ErrorReporter,
    FlowFactory,
    CrashFilter,
    TimerFactory,
    IdentifierProvider,
    PreferenceSummaryProvider,
    ResultFactory {

    override fun onResults(list: ArrayList<*>) {
        val size = list.size
        val purchase = list.firstOrNull() as Purchase?
        val firstSku = purchase?.b()?.firstOrNull() ?: ""
        val message = "[IAP] event=query_purchases_result count=" + size + " firstSku=" + firstSku
        val app: App? = AppHolder.app
        if (app != null) {
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val ioDispatcher = Dispatchers.IO
            val task = PurchaseLogTask(app, true, true, message, null)
            CoroutineLauncher.launch(AppScope.instance, ioDispatcher, task, 2)
        }
    }

    override fun onError(error: String) {
        val message = "[IAP] event=query_purchases_failed error=" + error
        val app: App? = AppHolder.app
        if (app != null) {
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val ioDispatcher = Dispatchers.IO
            val task = PurchaseLogTask(app, true, true, message, null)
            CoroutineLauncher.launch(AppScope.instance, ioDispatcher, task, 2)
        }
    }

    override fun logPurchasesInitFailed(error: String) {
        val message = "[IAP] event=query_purchases_init_failed error=" + error
        val app: App? = AppHolder.app
        if (app != null) {
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val ioDispatcher = Dispatchers.IO
            val task = PurchaseLogTask(app, true, true, message, null)
            CoroutineLauncher.launch(AppScope.instance, ioDispatcher, task, 2)
        }
    }

    override fun handleNoOp(update: PurchaseUpdate) {
        // No-op
    }

    override fun toString(): String = when (kind) {
        23 -> "RectangleShape"
        else -> super.toString()
    }

    override fun createCollector(value: Long, scope: CollectorScope, collectorContext: CollectorContext): CollectorHandle {
        return ShareableFlow(FlowUtils.toFlow(DispatchersHolder.dispatcher, value))
    }

    suspend fun fetchSessionDetails(scope: SessionCoroutineScope): InstallationIdResult {
        var installationId = ""
        val authToken: String = try {
            val tokenTask = (scope as SessionAuthProvider).requestToken()
            val result = TaskAwaiter.await(tokenTask) as TokenResult
            result.token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            ""
        }
        try {
            val idTask = (scope as SessionAuthProvider).requestId()
            val id = TaskAwaiter.await(idTask) as String?
            if (id != null) {
                installationId = id
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .",
                e)
        }
        return InstallationIdResult(installationId, authToken)
    }

    override fun createDefaultTimer(): TimerHandle = TimeoutValue(-9223372036854775807L)

    override fun onTick(i: Long) {
        // No-op
    }

    override fun dispatchToEngine(plugin: Any, session: EngineSession) {
        val sessionKey = plugin as SessionKey
        session.sink.intercept(
            ProcessingStage.BEFORE_LOAD,
            SingleEvent(sessionKey, null)
        )
    }

    override fun getSummaryText(preference: Preference): CharSequence? {
        val listPreference: Preference = preference as ListPreference
        return if (TextUtils.isEmpty(null)) {
            listPreference.a.getString(R.string.tw)
        } else {
            null
        }
    }

    override fun getUnsetValue(value: PreferenceValueType): Long = -1L

    override fun onReset() {
        // No-op
    }

    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val maxAllowed = 1024
        val allowedHalf = 512
        if (elements.size <= maxAllowed) {
            return elements
        }
        // Keep the first and the last half of the frames
        return Array(maxAllowed) { i ->
            if (i < allowedHalf) {
                elements[i]
            } else {
                elements[elements.size - maxAllowed + i]
            }
        }
    }

    override fun createWrapper(function: ResultFunction): Any {
        return SessionKey(function)
    }

    override fun parseSettings(settingsContext: SettingsContext, json: JSONObject): AppSettings {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDurationSeconds = json.optInt("cache_duration", 3600)
        val sessionLimits: ExceptionEventPolicy
        if (json.has("session")) {
            val sessionObj = json.getJSONObject("session")
            sessionLimits = ExceptionEventPolicy(
                sessionObj.optInt("max_custom_exception_events", 8),
                2
            )
        } else {
            sessionLimits = ExceptionEventPolicy(
                JSONObject().optInt("max_custom_exception_events", 8),
                2
            )
        }
        val featuresObj = json.getJSONObject("features")
        val featureFlags = FeatureFlags2(
            featuresObj.optBoolean("collect_reports", true),
            featuresObj.optBoolean("collect_anrs", false),
            featuresObj.optBoolean("collect_build_ids", false)
        )
        val expiresAtMs = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            System.currentTimeMillis() + (cacheDurationSeconds * 1000L)
        }
        return AppSettings(
            expiresAtMs,
            sessionLimits,
            featureFlags,
            json.optDouble("on_demand_upload_rate_per_minute", 10.0),
            json.optDouble("on_demand_backoff_base", 1.2),
            json.optInt("on_demand_backoff_step_duration_seconds", 60)
        )
    }

    override fun getKey(): SessionKeyType = SessionKey.key

    override fun createDefaultResult(i: Int, i1: Int): ResultHolder = EmptyResult()

    override fun createDefault(): Any? {
        when (kind) {
            9 -> return ArrayList<Any>()
        }
        val digest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            ExceptionLogger.log(e)
            return null
        }
        return DigestWrapper(digest)
    }

    fun interpolateIndicator(layout: TabLayout, selectedView: View?,
                             otherView: View?, fraction: Float,
                             indicatorDrawable: Drawable) {
        val selectedRect = computeIndicatorRect(layout, selectedView)
        val otherRect = computeIndicatorRect(layout, otherView)
        val left = selectedRect.left.toInt()
        val otherLeft = otherRect.left.toInt()
        val linearInterpolator: LinearInterpolator = Interpolators.linear
        val interpolatedLeft = Math.round((otherLeft - left) * fraction) + left
        val interpolatedTop = indicatorDrawable.bounds.top
        val right = selectedRect.right.toInt()
        val otherRight = otherRect.right.toInt()
        val interpolatedRight = Math.round(fraction * (otherRight - right)) + right
        val interpolatedBottom = indicatorDrawable.bounds.bottom
        indicatorDrawable.setBounds(
            interpolatedLeft, interpolatedTop,
            interpolatedRight, interpolatedBottom
        )
    }

    companion object {
        var instance: AppMiscHelper? = null

        fun computeIndicatorRect(layout: TabLayout, view: View?): RectF {
            if (view == null) {
                return RectF()
            } else if (layout.D || view !is ContentSizedView) {
                return RectF(view.left.toFloat(), view.top.toFloat(),
                    view.right.toFloat(), view.bottom.toFloat())
            } else {
                val contentWidth: Int = view.getContentWidth()
                val contentHeight: Int = view.getContentHeight()
                val minimumIndicatorWidth: Int = StringUtils.dpToPx(24, view.context).toInt()
                var left: Int = if (contentWidth < minimumIndicatorWidth) minimumIndicatorWidth else contentWidth
                val right: Int = (view.right + view.left) / 2
                val top: Int = (view.bottom + view.top) / 2
                left = left / 2
                return RectF((right - left).toFloat(), (top - contentHeight / 2).toFloat(),
                    (right + left).toFloat(), (top + right / 2).toFloat())
            }
        }

        fun newInstance(i: Int, i1: Int, i2: Int, i3: Int, l: Long): DislikeDialogFragment {
            val bundle = Bundle()
            bundle.putInt(StringUtils.bundleKey("", ""), i)
            bundle.putLong(StringUtils.bundleKey("", ""), l)
            bundle.putInt(StringUtils.bundleKey("", ""), i1)
            bundle.putInt(StringUtils.bundleKey("", ""), i2)
            bundle.putInt(StringUtils.bundleKey("", ""), i3)
            val fragment = DislikeDialogFragment()
            fragment.u0(bundle)
            return fragment
        }

        fun startFineAdjustPreview(context: Context, l: Long, i: Int, i1: Int,
                                   i2: Int, i3: Int) {
            AnkoInternals.internalStartActivity(
                context,
                FineAdjustPreviewActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    Pair(StringUtils.bundleKey("", ""), l),
                    Pair(StringUtils.bundleKey("", ""), i),
                    Pair(StringUtils.bundleKey("", ""), i1),
                    Pair(StringUtils.bundleKey("", ""), i2),
                    Pair(StringUtils.bundleKey("", ""), i3)
                )
            )
        }
    }
}
