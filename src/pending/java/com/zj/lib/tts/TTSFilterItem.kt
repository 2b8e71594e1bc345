package com.zj.lib.tts

import unnamed.JsonKey

data class TTSFilterItem(
    @JsonKey("TTS_NAMES")
    val name: String,
    @JsonKey("languages")
    val languages: List<String>
)
