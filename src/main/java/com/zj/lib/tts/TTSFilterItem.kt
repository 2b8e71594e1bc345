/*
 * Holds one TTS filter entry whose fields Gson reads from the TTS_NAMES and languages keys.
 */
package com.zj.lib.tts

import com.google.gson.annotations.SerializedName as JsonKey

data class TTSFilterItem(
    @JsonKey("TTS_NAMES")
    val name: String,
    @JsonKey("languages")
    val languages: List<String>
)
