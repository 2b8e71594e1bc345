/*
 * Suspend block with two jobs picked by the constructor. One flattens the records loaded from a
 * set of sources into a list; the other handles the result of a text-to-speech voice data check
 * for MainActivity. The check path first runs TTS initialization on the IO dispatcher. For request
 * codes 1002 and 1003 it de-duplicates the reported voices and decides whether the current engine
 * passes. It then saves a success voice config or moves to the next engine in EngineCheckState.
 * After the last engine it falls back to a remembered pico result, or records the default engine
 * and shows a not-available dialog once.
 */
package unnamed

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import evbevex.workoutplanner.weightloss.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

class VoiceEngineCheckCoroutine : suspend (CoroutineScope) -> Any? {

    // 0: collects the records of all sources, 1: handles the result of the voice data check
    private val mode: Int
    private lateinit var sources: Array<RecordSource>
    private lateinit var activity: MainActivity
    private lateinit var voiceHelper: TtsHelper
    private var requestCode = 0
    private var resultCode = 0
    private lateinit var resultIntent: Intent

    /**
     * Result-handling form; sets mode 1 so that invoke calls run.
     */
    constructor(
        activity: MainActivity,
        voiceHelper: TtsHelper,
        requestCode: Int,
        resultCode: Int,
        resultIntent: Intent,
    ) {
        mode = 1
        this.activity = activity
        this.voiceHelper = voiceHelper
        this.requestCode = requestCode
        this.resultCode = resultCode
        this.resultIntent = resultIntent
    }

    /**
     * Record-collecting form; sets mode 0 so that invoke returns the combined records.
     */
    constructor(sources: Array<RecordSource>) {
        mode = 0
        this.sources = sources
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return if (mode == 0) {
            collectRecords()
        } else {
            run()
        }
    }

    /**
     * Records are appended source by source, so the list keeps source order and any duplicates; an
     * empty array gives an empty list.
     */
    private suspend fun collectRecords(): List<Any?> {
        val records = ArrayList<Any?>()
        for (source in sources) {
            records.addAll(RecordLoader.loadAll(source))
        }
        return records
    }

    suspend fun run() {
        // Initialization completes before anything else; if the activity is no longer active
        // afterwards, the result is dropped.
        withContext(Dispatchers.IO, TtsInitTask(voiceHelper, null, 12))
        if (!activity.isActive()) {
            return
        }

        if (requestCode == 1003 || requestCode == 1002) {
            // Only 1002 asks for the default-engine check, and a stored has_checked_default_engine
            // flag turns it off; any other request code does nothing after initialization.
            var checkDefaultEngine = requestCode == 1002
            val voicePrefs = VoicePrefs.instance
            val voicesJson = JSONObject()
            var passed = false
            // Any result code other than 1 skips voice handling and stores a failed voice config.
            if (resultCode == 1) {
                val preferences = voicePrefs.preferences()
                if (preferences?.getBoolean("has_checked_default_engine", false) == true) {
                    checkDefaultEngine = false
                }
                val engineInfo: TextToSpeech.EngineInfo? =
                    if (checkDefaultEngine && EngineCheckState.get().engineIndex < EngineCheckState.get().engines.size) {
                        EngineCheckState.get().engines[EngineCheckState.get().engineIndex]
                    } else {
                        null
                    }
                // A missing availableVoices extra leaves passed false, so the failure handling at
                // the end runs and no voice config is saved.
                @Suppress("UNCHECKED_CAST")
                val availableVoices: ArrayList<String?>? =
                    resultIntent.getSerializableExtra("availableVoices") as ArrayList<String?>?
                if (availableVoices != null) {
                    var voicesArray = JSONArray()
                    val currentLocale = activity.getResources().getConfiguration().locale
                    var languageMatched = false
                    for (voice in availableVoices) {
                        if (voice == null) {
                            continue
                        }
                        // Voices are split on '-'; only two-part entries can mark a language
                        // match, compared by display language against the activity's locale.
                        val parts = Pattern.compile("-").split(voice)
                        if (checkDefaultEngine && parts.size == 2) {
                            val locale = Locale(parts[0])
                            if (currentLocale != null && TextUtils.equals(currentLocale.getDisplayLanguage(), locale.getDisplayLanguage())) {
                                languageMatched = true
                            }
                        }
                        // A voice is dropped when a kept entry has the same number of parts and
                        // the same single part, or the same first two parts: 'en-US' after 'en-US'
                        // is dropped, while 'en' and 'en-US' are both kept. If reading the array
                        // throws, the voice is kept.
                        var duplicate = false
                        try {
                            var index = 0
                            while (true) {
                                if (index >= voicesArray.length()) {
                                    break
                                }
                                val existingParts = Pattern.compile("-").split(voicesArray.getString(index))
                                if (existingParts.size == parts.size) {
                                    if (existingParts.size == 1) {
                                        if (existingParts[0] == parts[0]) {
                                            duplicate = true
                                            break
                                        }
                                    } else if (existingParts.size > 1 && existingParts[0] == parts[0] && existingParts[1] == parts[1]) {
                                        duplicate = true
                                        break
                                    }
                                }
                                index++
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (!duplicate) {
                            voicesArray.put(voice)
                        }
                    }
                    // During the default-engine check the engine fails when no voice matches the
                    // locale, no engine is known, or it is the pico engine. A pico engine that
                    // does match is remembered as a fallback before failing. Without the check the
                    // result always passes.
                    passed = if (checkDefaultEngine && (!languageMatched || engineInfo == null || TextUtils.equals(engineInfo.name, "com.svox.pico"))) {
                        if (languageMatched && engineInfo != null && TextUtils.equals(engineInfo.name, "com.svox.pico")) {
                            EngineCheckState.get().picoAvailable = true
                            EngineCheckState.get().picoLabel = engineInfo.label
                            EngineCheckState.get().picoVoices = voicesArray
                        }
                        false
                    } else {
                        true
                    }
                    if (!passed) {
                        // Before the last engine, a failure advances the index and switches to the
                        // next engine without passing this check.
                        if (EngineCheckState.get().engineIndex < EngineCheckState.get().engines.size - 1) {
                            EngineCheckState.get().engineIndex++
                            voiceHelper.switchEngine(activity, EngineCheckState.get().engines[EngineCheckState.get().engineIndex].name, true, true)
                        } else if (EngineCheckState.get().engineIndex == EngineCheckState.get().engines.size - 1) {
                            if (EngineCheckState.get().picoAvailable) {
                                voicesArray = EngineCheckState.get().picoVoices as JSONArray
                                if (engineInfo != null) {
                                    engineInfo.name = "com.svox.pico"
                                    engineInfo.label = EngineCheckState.get().picoLabel as String
                                }
                                passed = true
                            } else {
                                // With no fallback the engine state is reset, and the system
                                // default engine is looked up through a short-lived TextToSpeech
                                // and saved. The not-available dialog is shown only the first
                                // time, guarded by a stored flag that is set even if showing the
                                // dialog threw.
                                EngineCheckState.get().engineIndex = 0
                                EngineCheckState.get().engines.clear()
                                val textToSpeech = TextToSpeech(activity, null as TextToSpeech.OnInitListener?)
                                val engines = textToSpeech.engines
                                TtsEngineRecorder.saveEngine(TtsHelper.findEngine(textToSpeech.defaultEngine, engines))
                                textToSpeech.shutdown()
                                if (voicePrefs.preferences()?.getBoolean("has_show_tts_not_available_dialog", false) != true) {
                                    TtsEngineRecorder.logEvent("", "\u65e0\u53ef\u7528\u5f15\u64ce")
                                    val helper = TtsHelper.getInstance(activity)
                                    try {
                                        val dialog = TtsNotHearDialog()
                                        dialog.positiveAction = TtsDialogAction(helper, 0)
                                        dialog.negativeAction = TtsDialogAction(helper, 1)
                                        val helperActivity = helper.findActivity()
                                        // The dialog is shown only when the helper's activity is a
                                        // BaseActivity, whose fragment manager it needs.
                                        if (helperActivity is BaseActivity) {
                                            dialog.show(helperActivity.supportFragmentManager, "TTSLibNotHearDialog")
                                        }
                                    } catch (e: Exception) {
                                    }
                                    voicePrefs.saveBoolean(voicePrefs.preferences(), "has_show_tts_not_available_dialog", true)
                                }
                            }
                        }
                    }
                    // On success the de-duplicated voices are saved as a JSON string under
                    // voice_config, the chosen engine is logged and saved, and the shared helper
                    // is marked ready.
                    if (passed) {
                        try {
                            voicesJson.put("result", "success")
                            voicesJson.put("data", voicesArray.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (engineInfo != null) {
                            TtsEngineRecorder.logEvent("", engineInfo.name)
                        }
                        TtsEngineRecorder.saveEngine(engineInfo)
                        voiceHelper.applyVoiceConfig()
                        TtsHelper.getInstance(activity).voiceReady = true
                        voiceHelper.finishCheck()
                        val voiceConfig = voicesJson.toString()
                        voicePrefs.saveString(voicePrefs.preferences(), "voice_config", voiceConfig)
                    }
                }
            } else {
                try {
                    voicesJson.put("result", "failed")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                passed = false
                val voiceConfig = voicesJson.toString()
                voicePrefs.saveString(voicePrefs.preferences(), "voice_config", voiceConfig)
            }
            // A failed check reports failure and opens engine setup unless voiceHelper's
            // voiceReady flag is already set.
            if (!passed) {
                voiceHelper.onCheckFailed()
                if (!voiceHelper.voiceReady) {
                    voiceHelper.showEngineSetup(activity, true)
                }
            } else {
                voiceHelper.finishCheck()
            }
        }
    }
}
