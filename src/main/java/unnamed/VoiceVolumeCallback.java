package unnamed;

import com.speech.lib.tts.TTSPreferences;

/** The voice guidance row of the workout settings: its volume and its switch (stored as tts_voice_volume and voice_mute in the TTS preferences). */
public final class VoiceVolumeCallback implements SoundSettingsListener {
    public final VoiceSettingItem item;

    public VoiceVolumeCallback(VoiceSettingItem item) {
        this.item = item;
    }

    @Override
    public void onVolumeChanged(float volume) {
        VoiceSettings.volume = volume;
        TTSPreferences prefs = TTSPreferences.INSTANCE;
        prefs.putFloat(prefs.getPreferences(), "tts_voice_volume", volume);
        item.volume = volume;
    }

    @Override
    public void setMuted(boolean muted) {
        TTSPreferences prefs = TTSPreferences.INSTANCE;
        prefs.putBoolean(prefs.getPreferences(), "voice_mute", muted);
        VoiceSettings.muted = muted;
        item.muted = muted;
    }

    @Override
    public void openWorkoutSettings() {
    }
}
