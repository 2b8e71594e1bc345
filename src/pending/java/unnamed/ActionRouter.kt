/*
 * Routes many callback interfaces through one object, where target holds the receiver and kind
 * picks the behavior each shared method runs. A caller must pair a target of the expected type
 * with the matching kind, or the casts throw ClassCastException. The methods cover playback
 * listener dispatch, time-to-sample mapping and codec scoring. They also handle TTS audio download
 * results with an HTTP failure report, and UI callbacks for pickers, lists, menus and insets. The
 * rest bridges a Moloco bid token and subscribes to RemoteConfig rollouts. Calls share no state
 * beyond target and kind.
 */
package unnamed

import android.os.Process
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.picker.NumberPickerView
import com.zaldadex.workout.data.model.WeekCaloriesInfo
import app.lp.common.core.activity.PolicyActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.workout.framework.feature.me.LanguageSetActivity
import com.google.ads.mediation.moloco.MolocoMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity
import evbevex.workoutplanner.weightloss.feature.daily.MyWeightRecordActivity
import evbevex.workoutplanner.weightloss.feature.guide.Guide3Fragment
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import kotlin.system.exitProcess
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Any kind not named in a method's when takes that method's else branch, so it gets that branch's
 * cast of target.
 */
class ActionRouter(
    val target: Any,
    val kind: Int,
) : PlayerEvent, PlayerListenerEvent, ObjectConsumer, SampleIndexMapper, SeekIndexMapper, FlagListener,
    OnItemClickListener, FormatScorer, CodecScorer, MolocoBidTokenListener,
    BaseQuickAdapter.RequestLoadMoreListener, PickerValueListener, ComponentReadyHandler, MenuItemHandler,
    MenuItemClickListener, RefreshListener, InsetsHandler {

    /**
     * Treats position as microseconds and maps it to a sample index as position * sampleRate /
     * 1,000,000, clamped to 0..totalSamples-1. For example, 500,000 at 44,100 Hz gives 22,050, and
     * a negative position clamps to 0.
     */
    override fun seekIndex(position: Long): Long {
        val streamInfo = target as AudioStreamInfo
        return when (kind) {
            10 -> RangeUtils.clamp(
                position * streamInfo.sampleRate / 1000000L,
                0L,
                streamInfo.totalSamples - 1L
            )
            else -> BoundsUtils.clamp(
                position * streamInfo.sampleRate / 1000000L,
                0L,
                streamInfo.totalSamples - 1L
            )
        }
    }

    /**
     * Kinds 8 and 9 forward o to a handler held in target. Any other kind treats target as the
     * destination File and o as the result of a TTS audio download.
     */
    @Throws(JSONException::class)
    override fun accept(o: Any?) {
        when (kind) {
            8 -> (target as ValueHandler).invoke(o)
            9 -> (target as ResultHandler).invoke(o)
            else -> {
                val file = target as File
                val result = o as AudioDownloadResult
                // Copy the downloaded audio into place when the target file is missing or empty
                if (file.exists() && file.length() > 0) {
                } else if (result.success) {
                    // Only a successful result with a non-null entry is copied. After the copy,
                    // whether it completes or throws, the method returns without sending a report.
                    val entry = result.entry
                    if (entry != null) {
                        try {
                            val downloaded = entry.toFile()
                            FileCopier.copy(downloaded, file)
                            return
                        } catch (e: Exception) {
                            // A failed copy is printed and the method returns, so copy errors
                            // never reach the feedback report below.
                            e.printStackTrace()
                            e.message
                            TtsLog.logger
                            return
                        }
                    }
                }
                // Reached when the target already has content, when a successful result has no
                // entry, or when the download failed. A report is sent only when success is false
                // and error is an AudioDownloadException.
                val success = result.success
                val error = result.error
                val url = result.url
                if (!success) {
                    if (error is AudioDownloadException) {
                        val message = "audio[" + result.audioName + "], " + error.message
                        TtsLog.logger
                        TtsEvents.report(29, url)
                        // Produces text such as audio[a1], timeout, url[u] from the audio name,
                        // the error message and the URL.
                        val verifyInfo = message + ", url[" + url + "]"
                        // With an empty feedbackDomain no URL is built and nothing is posted.
                        // Otherwise the endpoint is the ttsverify host under that domain with the
                        // path /tts/feedback.
                        val feedbackUrl = if (!AppSettings.feedbackDomain.isEmpty()) "https://ttsverify." + AppSettings.feedbackDomain + "/tts/feedback" else null
                        // Report the failed download to the feedback service
                        if (feedbackUrl != null) {
                            // Payload shape:
                            // {"pathlist":[{"verifyInfo":...}],"pkg":...,"version":...}. If
                            // reading pkg or version throws, the error is printed and the payload
                            // is still sent without the missing fields.
                            val payload = JSONObject()
                            val pathList = JSONArray()
                            val pathEntry = JSONObject()
                            pathEntry.put("verifyInfo", verifyInfo)
                            pathList.put(0, pathEntry)
                            payload.put("pathlist", pathList)
                            try {
                                payload.put("pkg", AppContext.get().getPackageName())
                                payload.put("version", AppInfo.versionName(AppContext.get()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val body = payload.toString()
                            TtsLog.logger
                            var inputStream: InputStream? = null
                            var outputStream: OutputStream? = null
                            var connection: HttpURLConnection? = null
                            var reader: BufferedReader? = null
                            try {
                                // The request is a JSON POST with a 20-second connect timeout and
                                // a 30-second read timeout, and the body is written as UTF-8
                                // bytes.
                                connection = URL(feedbackUrl).openConnection() as HttpURLConnection
                                connection.setDoOutput(true)
                                connection.setDoInput(true)
                                connection.setConnectTimeout(20000)
                                connection.setReadTimeout(30000)
                                connection.setRequestMethod("POST")
                                connection.setRequestProperty("Content-Type", "application/json")
                                connection.setRequestProperty("Charset", "utf-8")
                                outputStream = connection.getOutputStream()
                                val bytes = body.toByteArray(TextCharsets.utf8)
                                outputStream.write(bytes)
                                // The body is read only on HTTP 200, and the early return happens
                                // only when its JSON also has code 200. The finally block runs on
                                // every path, including that return.
                                if (200 == connection.getResponseCode()) {
                                    inputStream = connection.getInputStream()
                                    reader = BufferedReader(InputStreamReader(inputStream))
                                    val response = CommonUtils.readAll(reader)
                                    val code = JSONObject(response).optInt("code")
                                    if (code == 200) {
                                        return
                                    }
                                }
                            } catch (e: Exception) {
                                // Network, HTTP and JSON parsing errors are printed and swallowed
                                // here, so a failed report never reaches the caller.
                                if (reader != null) {
                                    try {
                                        reader.close()
                                    } catch (closeError: IOException) {
                                        closeError.printStackTrace()
                                    }
                                }
                                e.printStackTrace()
                            } catch (e: Error) {
                                if (reader != null) {
                                    try {
                                        reader.close()
                                    } catch (closeError: IOException) {
                                        closeError.printStackTrace()
                                    }
                                }
                                e.printStackTrace()
                            } finally {
                                try {
                                    outputStream?.flush()
                                    outputStream?.close()
                                    inputStream?.close()
                                    connection?.disconnect()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                // A catch block may already have closed the reader, and closing a
                                // BufferedReader a second time has no effect.
                                if (reader != null) {
                                    try {
                                        reader.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 1 when the candidate o can handle the format in target and 0 when it cannot. For
     * kind 16, a CodecQueryException yields -1.
     */
    override fun score(o: Any?): Int {
        return when (kind) {
            16 -> {
                val format = target as TrackFormat
                val codecInfo = o as CodecInfo
                try {
                    if (codecInfo.isFormatSupported(format)) 1 else 0
                } catch (e: CodecQueryException) {
                    -1
                }
            }
            else -> {
                // Both conditions must hold for 1. The decoder's MIME type must equal the format's
                // sample MIME type or CodecLookup's alternative for it, and the decoder must
                // accept the format when called with false.
                val format = target as StreamFormat
                val decoderInfo = o as DecoderInfo
                val mimeType = decoderInfo.mimeType
                val sampleMimeType = format.sampleMimeType
                if ((mimeType == sampleMimeType || mimeType == CodecLookup.alternativeMimeType(format)) && decoderInfo.isFormatSupported(format, false)) 1 else 0
            }
        }
    }

    override fun onFlagChanged(value: Boolean) {
        when (kind) {
            // Passes the flag to the callback first, then resets CheckState.lastCheckTime to 0.
            22 -> {
                val callback = target as BooleanCallback
                callback.onResult(value)
                CheckState.lastCheckTime = 0L
                System.currentTimeMillis()
            }
            else -> {
                val state = target as SetupState
                // The analytics event is logged only when the flag is true and the setup state
                // still has a pending value.
                if (value && state.pending != null) {
                    AnalyticsEvents.log(StringDecoder.decode("", ""))
                }
            }
        }
    }

    /**
     * i2 is the newly selected index. The dialog stores the display string at that index, and unit
     * becomes 2 for index 0 and 1 for any other index, so index 3 gives unit 1.
     */
    override fun onValueChange(picker: NumberPickerView, i: Int, i2: Int) {
        val dialog = target as PickerDialog
        dialog.selectedValue = (dialog.binding.picker as NumberPickerView).displayedValues[i2]
        dialog.unit = if (i2 == 0) 2 else 1
    }

    /**
     * Adds the subscriber to the rollouts handler's set, so a repeated registration keeps one
     * entry. It then loads the active config and attaches a success listener on the handler's
     * executor, which receives the handler, the task and the subscriber. Level 3 is Log.DEBUG, so
     * the message is written only when debug logging is enabled for that tag.
     */
    override fun registerRemoteConfigSubscriber(provider: ComponentProvider) {
        val subscriber = target as RolloutsSubscriber
        val remoteConfigInterop = provider.get() as RemoteConfigInterop
        val component = (remoteConfigInterop as RemoteConfigBridge).component()
        val rolloutsHandler = component.rolloutsHandler
        @Suppress("UNCHECKED_CAST")
        (rolloutsHandler.subscribers as MutableSet<Any?>).add(subscriber)
        val task = (rolloutsHandler.configStore as ConfigStore).loadActive()
        task.addOnSuccessListener(rolloutsHandler.executor as Executor, RolloutsPublishListener(0, rolloutsHandler, task, subscriber))
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    /**
     * Dispatches a playback event to the listener o. Kinds 0, 2 and 4 expect a MediaPlayerListener
     * and kinds 1, 3 and 5 a PlaybackListener. Any other kind sends a device state change to a
     * PlaybackListener. Kinds 2 and 3 read mediaMetadata from target's player at call time, while
     * the others pass target itself.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                (o as MediaPlayerListener).onCues(target as SubtitleCues)
            }
            1 -> {
                (o as PlaybackListener).onCues(target as TextCues)
            }
            2 -> {
                (o as MediaPlayerListener).onMediaMetadataChanged((target as PlayerComponentListener).player.mediaMetadata)
            }
            3 -> {
                (o as PlaybackListener).onMediaMetadataChanged((target as PlaybackComponentListener).player.mediaMetadata)
            }
            4 -> {
                (o as MediaPlayerListener).onMetadata(target as TimedMetadata)
            }
            5 -> {
                (o as PlaybackListener).onMetadata(target as StreamMetadata)
            }
            else -> {
                (o as PlaybackListener).onDeviceStateChanged(target as DeviceState)
            }
        }
    }

    override fun refreshTarget() {
        val page = target as RefreshablePage
        RefreshablePage.refresh(page)
    }

    /**
     * A non-null errorType takes precedence and is reported as an AdError with its code, its
     * description and the domain com.moloco.sdk. Otherwise the token s is passed to b.
     */
    override fun onBidTokenResult(s: String, errorType: MolocoAdError.ErrorType?) {
        val signalCallbacks = target as SignalCallbacks
        val companion = MolocoMediationAdapter.Companion
        if (errorType != null) {
            signalCallbacks.onFailure(AdError(errorType.errorCode, errorType.description, "com.moloco.sdk", null))
        } else {
            signalCallbacks.b(s)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        when (kind) {
            13 -> {
                // i is the adapter position and indexes partItems directly, so the two lists must
                // stay aligned.
                val guide3Fragment = target as Guide3Fragment
                guide3Fragment.selectPart((guide3Fragment.partItems.get(i)).type)
            }
            else -> {
                val languageSetActivity = target as LanguageSetActivity
                // Switching language resets the voice settings and restarts the app
                if (i != CommonUtils.currentLanguageIndex(languageSetActivity)) {
                    // The index is saved and applied before the TTS preferences are cleared and
                    // the voice cache is emptied, so the restarted app starts from the new
                    // language with no stored engine or voice.
                    LanguageStore.saveLanguageIndex(i, languageSetActivity)
                    ActionCallback.applyLanguage(languageSetActivity)
                    val ttsPrefs = TtsPrefs.instance
                    ttsPrefs.putBoolean(ttsPrefs.preferences(), "has_show_no_voice_data_dialog", false)
                    ttsPrefs.putBoolean(ttsPrefs.preferences(), "has_checked_default_engine", false)
                    ttsPrefs.putString(ttsPrefs.preferences(), "voice_config", "")
                    ttsPrefs.putBoolean(ttsPrefs.preferences(), "has_show_tts_not_available_dialog", false)
                    ttsPrefs.putString(ttsPrefs.preferences(), "tts_engine_name", "")
                    ttsPrefs.putString(AppContext.get().getSharedPreferences("tts_sp", 0), "tts_engine_label", "")
                    ttsPrefs.putString(ttsPrefs.preferences(), "voice_language", "")
                    VoiceCache.clear()
                    val intent = AppEntry.instance().getSplashIntent(languageSetActivity)
                    intent.putExtra("updateLanguage", true)
                    languageSetActivity.startActivity(intent)
                    // Killing this process right after startActivity makes the splash screen come
                    // up in a new process. exitProcess(0) ends the process in case killProcess has
                    // not already done so.
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }
            }
        }
    }

    override fun onLoadMoreRequested() {
        val myCaloriesDetailActivity = target as MyCaloriesDetailActivity
        // Loads the weeks before the last item shown. The item list must be non-empty and its last
        // element a WeekCaloriesInfo, or this throws.
        val weeks = CaloriesHistory.loadPreviousWeeks(
            myCaloriesDetailActivity.getItems().get(myCaloriesDetailActivity.getItems().size - 1) as WeekCaloriesInfo,
            DataCallback(myCaloriesDetailActivity, 8)
        )
        // A non-empty page is appended and loading is marked complete. An empty page ends paging
        // with loadMoreEnd(true).
        if (weeks.size > 0) {
            myCaloriesDetailActivity.getAdapter().addData(weeks)
            myCaloriesDetailActivity.getAdapter().loadMoreComplete()
        } else {
            myCaloriesDetailActivity.getAdapter().loadMoreEnd(true)
        }
    }

    override fun handleMenuItemClick(menuItem: MenuItem) {
        val planInstructionActivity = target as PlanInstructionActivity
        val itemId = menuItem.getItemId()
        // Reset asks for confirmation through ConfirmDialog with ConfirmCallback kind 9 as its
        // action.
        if (itemId == R.id.action_reset_plan) {
            ConfirmDialog(
                planInstructionActivity,
                planInstructionActivity.getString(2131952630),
                planInstructionActivity.getString(2131952631),
                planInstructionActivity.getString(2131951660),
                planInstructionActivity.getString(2131951657),
                ConfirmCallback(planInstructionActivity, 9),
                null
            ).show()
        } else {
            if (itemId != R.id.action_change_level) {
                // Quit logs an event, then asks for confirmation with a message chosen by whether
                // the plan is dynamic. Any other unmatched item id returns without action.
                if (itemId == R.id.action_quit_plan) {
                    val tracker = EventTracker.instance
                    EventTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    ConfirmDialog(
                        planInstructionActivity,
                        planInstructionActivity.getString(2131952590),
                        planInstructionActivity.getString(if (AppSettings.isDynamicPlan(planInstructionActivity.planId)) 2131952591 else 2131952592),
                        planInstructionActivity.getString(2131951660),
                        planInstructionActivity.getString(2131951657),
                        ActionCallback(planInstructionActivity, 10),
                        null
                    ).show()
                    return
                }
                return
            }
            // Change level logs two events, then reopens the plan with the current id and level,
            // the intent extra or an empty string, and 1704.
            val tracker = EventTracker.instance
            EventTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            EventTracker.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            val planId = planInstructionActivity.planId
            val level = planInstructionActivity.level
            val stringExtra = planInstructionActivity.getIntent().getStringExtra(StringDecoder.decode("", ""))
            PlanNavigator.openPlan(planInstructionActivity, planId, false, level, stringExtra ?: "", null, 1704)
        }
    }

    /**
     * Always returns true, so every click counts as handled, even for ids other than
     * action_reset_goal. That id opens a goal dialog prefilled with the current and goal weights,
     * with WeightCallback kind 4 run on confirm.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val myWeightRecordActivity = target as MyWeightRecordActivity
        if (menuItem.getItemId() == R.id.action_reset_goal) {
            val goalDialog = GoalWeightDialog(myWeightRecordActivity, WeightPrefs.currentWeight(), WeightPrefs.goal.weight())
            goalDialog.onConfirm = WeightCallback(myWeightRecordActivity, 4)
            goalDialog.show()
        }
        return true
    }

    /**
     * Delegates to PolicyActivity.handleInsets with target as the activity and returns whatever
     * insets it produces.
     */
    override fun applyInsets(view: View, insets: ViewInsets): ViewInsets {
        return PolicyActivity.handleInsets(target as PolicyActivity, view, insets)
    }
}
