/*
 * Lazily creates one shared holder of the AudioManager and of a SoundPool preloaded with two raw
 * sounds. soundMap maps keys 4 and 5 to the sound ids that SoundPool.load returns. soundEnabled
 * captures SoundConfig.isEnabled() once, at construction.
 */
package evbevex.workoutplanner.weightloss.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import evbevex.workoutplanner.weightloss.R;

import shared.audio.sound.config.SoundConfig;

import java.util.HashMap;
import java.util.Map;

public class MySoundUtil {
    public static MySoundUtil instance;
    public Map<Integer, Integer> soundMap;
    public SoundPool soundPool;
    public AudioManager audioManager;
    public boolean soundEnabled;

    public MySoundUtil(Context context) {
        // Any Exception or Error in here is printed and swallowed, so construction still returns
        // and fields after the failing step stay null.
        try {
            soundEnabled = SoundConfig.isEnabled();

            // Up to five sounds can play at once on the music stream.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            soundMap = new HashMap<>();
            soundMap.put(4, soundPool.load(context, R.raw.cheer, 1));

            soundMap.put(5, soundPool.load(context, R.raw.td_di, 1));

            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public static synchronized MySoundUtil getInstance(Context context) {
        // Only the first caller's context is used; later contexts are ignored once the instance
        // exists.
        if (instance == null) instance = new MySoundUtil(context);
        return instance;
    }

}
