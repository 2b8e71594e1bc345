package unnamed;

import android.media.SoundPool;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The workout settings' sample sound: a sound pool made on first use, the sounds loaded into it by key, and the volume it plays at. */
public final class SoundCache {
    public static final LinkedHashMap soundIds = new LinkedHashMap();
    public static final Lazy soundPool = LazyKt.lazy(() -> new SoundPool.Builder().setMaxStreams(1).build());
    public static float volume = 1.0f;

    private SoundCache() {
    }

    /** Plays the sample (the first loaded sound) once at the given volume, when one is loaded. */
    public static void play(float volume) {
        Object soundId = soundIds.get(0);
        if (soundId != null) {
            ((SoundPool) soundPool.getValue()).play(((Number) soundId).intValue(), volume, volume, 1, 0, 1.0f);
        }
    }
}
