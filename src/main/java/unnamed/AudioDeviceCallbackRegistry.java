/*
 * Static helpers that fetch the AudioManager from a Context and add or remove an
 * AudioDeviceCallback. Events go to the given Handler's thread, and the same callback instance
 * must be passed to unregister.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioDeviceCallbackRegistry {
    public static void registerDeviceCallback(Context context, AudioDeviceCallback audioDeviceCallback, Handler handler) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        // Calling getClass() throws a NullPointerException here if the audio service lookup
        // returned null, before the register call is reached.
        audioManager.getClass();
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, handler);
    }

    public static void unregisterDeviceCallback(Context context, AudioDeviceCallback audioDeviceCallback) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        audioManager.getClass();
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
    }
}
