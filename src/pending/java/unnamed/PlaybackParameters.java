/*
 * Immutable pair of playback speed and pitch, both checked to be positive, with value equality and
 * a formatted text form. DEFAULT is normal speed and pitch.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int speedMillis;

    static {
        ByteUtils.keyForField(0);
        ByteUtils.keyForField(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // A zero or negative speed or pitch fails the argument check.
        Assertions.checkArgument(speed > 0.0f);
        Assertions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed times 1000, rounded; for example 1.5 gives 1500 and 0.3333 gives 333.
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaybackParameters.class == obj.getClass()) {
            PlaybackParameters playbackParameters = (PlaybackParameters) obj;
            // Compared with float ==, so objects built from the same floats are equal.
            if (this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Combines the raw float bits as 31 * (527 + speed bits) + pitch bits.
        int result = (Float.floatToRawIntBits(this.speed) + 527) * 31;
        return Float.floatToRawIntBits(this.pitch) + result;
    }

    public String toString() {
        Object[] args = {this.speed, this.pitch};
        int sdkInt = ByteUtils.SDK_INT;
        // Locale.US keeps a dot as the decimal separator, giving for example speed=1.50,
        // pitch=1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
