/*
 * Sets or clears (for null) an AudioSink's preferred output device; obj must be an AudioDeviceInfo
 * or null. A track that already exists gets the device at once, while without a track only the
 * stored field changes.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioDeviceHelper {
    public static void setPreferredDevice(Sink sink, Object obj) {
        AudioDeviceInfo info = (AudioDeviceInfo) obj;
        AudioSink audioSink = (AudioSink) sink;
        PreferredDevice device = info == null ? null : new PreferredDevice(info);
        audioSink.preferredDevice = device;
        AudioTrack audioTrack = audioSink.audioTrack;
        if (audioTrack != null) {
            AudioTrackCompat.setPreferredDevice(audioTrack, device);
        }
    }
}
