package com.zj.lib.tts.utils;

/** Where the TTS guide's check stands: looking for an engine, then for its voice data. */
public enum TTSGuideStep {
    CHECK_ENGINE_EXIST,
    CHECK_DATA
}
