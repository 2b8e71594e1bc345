package unnamed;

import android.media.SoundPool;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

/** The workout's sound player state: its pool, the sound that plays, the play and speak queues and their scopes (released when the workout ends). */
public final class SoundHolder {
    public static SoundPool soundPool;
    public static Job job;
    public static CoroutineScope scope;
    public static CoroutineScope ioScope;
    public static Channel playChannel;
    public static Channel speakChannel;
    public static int currentId = -1;

    private SoundHolder() {
    }
}
