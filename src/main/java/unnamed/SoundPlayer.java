package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The app's short sound effects (the result screen's cheer): a sound pool with the effects' ids. No sound files ship,
 * so no pool is made and the callers skip playing.
 */
public final class SoundPlayer {
    private static SoundPlayer instance;
    public boolean disabled;
    public Object soundPool;
    public Object soundIds;
    public Object audioManager;

    private SoundPlayer(Context context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context.getApplicationContext());
        }
        return instance;
    }
}
