package unnamed;

import android.util.Log;

/** Hears how the preload of a workout's voice phrases ended (AppHelper.fetchWorkoutAudio / prepareBaseData). */
public class AudioCallback {
    public void onSuccess() {
    }

    public void onFailure(Exception cause) {
        Log.w("AudioCallback", "voice phrases not fetched", cause);
    }
}
