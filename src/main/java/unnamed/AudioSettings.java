package unnamed;

import android.content.Context;

/** Whether the voice guidance speaks: the sound settings' voice switch (MenuPresenter.isMuted, stored inverted). */
public final class AudioSettings {
    private AudioSettings() {
    }

    public static boolean isEnabled(Context context, boolean defaultValue) {
        return !context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).getBoolean("voice_mute", !defaultValue);
    }
}
