package com.speech.lib.tts;

import android.content.Context;
import android.content.SharedPreferences;

import base.common.core.utils.android.AppContext;

/** The TTS library's stored state: the chosen engine and how often the TTS guide showed. */
public final class TTSPreferences {
    public static final TTSPreferences INSTANCE = new TTSPreferences();

    private TTSPreferences() {
    }

    /** The library's preferences, or null before the app has a context. */
    public SharedPreferences getPreferences() {
        Context context = AppContext.get();
        return context == null ? null : context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE);
    }

    public void putBoolean(SharedPreferences preferences, String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public void putFloat(SharedPreferences preferences, String key, float value) {
        if (preferences != null) {
            preferences.edit().putFloat(key, value).apply();
        }
    }

    private void putString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public String getEnginePackage() {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? null : preferences.getString("tts_engine_package", null);
    }

    public void setEnginePackage(String packageName) {
        putString("tts_engine_package", packageName);
    }

    public void setEngineLabel(String label) {
        putString("tts_engine_label", label);
    }

    public void setHasEngine(boolean hasEngine) {
        putBoolean(getPreferences(), "tts_has_engine", hasEngine);
    }
}
