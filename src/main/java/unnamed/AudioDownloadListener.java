package unnamed;

import android.app.Activity;

/** Hears the workout screen's fetch of the day's voice phrases (FileHelpers.downloadAll): the screen needs no answer. */
public final class AudioDownloadListener extends AudioCallback {
    public final Activity activity;

    public AudioDownloadListener(Activity activity) {
        this.activity = activity;
    }
}
