/*
 * Turns AudioTrack's unsigned 32-bit playback head into a continuous 64-bit frame position. It
 * extrapolates while a stop is pending, adds a restart offset for passthrough output, holds the
 * last value over zero glitches on API 29 and below, and counts counter wraps. isPositionPending
 * compares written frames against this position. Each call can change lastPlaybackHeadPosition,
 * wrapCount, passthroughOffset and stallStartMs.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {
    public AudioTrack audioTrack;
    public int bufferSize;
    public long bufferDurationUs;
    public long frameCounterBase;
    public boolean hasPendingTimestamp;
    public boolean hasTimestamp;
    public boolean isPassthrough;
    public long lastPlaybackHeadPosition;
    public long lastPositionUs;
    public long lastSampleCount;
    public long lastPauseTimeMs;
    public Method getLatencyMethod;
    public long currentPosition;
    public int outputMode;
    public final CallbackDispatcherHolder owner;
    public long endTimestampUs;
    public long stallStartMs;
    public float playbackSpeed;
    public PositionListener listener;
    public boolean needsReset;
    public int sampleRate;
    public long stopPosition;
    public int playStateCounter;
    public int playStatePending;
    public long pausedPosition;
    public long passthroughOffset;
    public long pausedAtUs;
    public boolean isStopped;
    public long rawPlaybackHead;
    public long resumeTimestampUs;
    public final long[] latencySamples;
    public long wrapCount;

    public AudioTrackPositionTracker(CallbackDispatcherHolder callbackDispatcherHolder) {
        this.owner = callbackDispatcherHolder;
        if (Util.SDK_INT >= 18) {
            try {
                // Null parameter types mean the no-argument method; the field stays null where the
                // lookup fails or the API level is below 18.
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException unused) {
                // getLatency is not available on this device
            }
        }
        this.latencySamples = new long[10];
    }

    public final long getPlaybackHeadPosition() {
        AudioTrack audioTrack = this.audioTrack;
        audioTrack.getClass();
        // -9223372036854775807 (Long.MIN_VALUE + 1) is the sentinel for an unset pausedAtUs or
        // stallStartMs.
        if (this.pausedAtUs != -9223372036854775807L) {
            // Extrapolate the position from the time elapsed since the track was stopped
            long elapsedFrames = (SystemClock.elapsedRealtime() * 1000 - this.pausedAtUs) * this.sampleRate / 1000000;
            // E.g. at 48000 Hz, 500000 µs after the pause adds 24000 frames, but the result never
            // exceeds stopPosition.
            return Math.min(this.stopPosition, this.pausedPosition + elapsedFrames);
        }
        int playState = audioTrack.getPlayState();
        // State 1 is PLAYSTATE_STOPPED, 2 PLAYSTATE_PAUSED and 3 PLAYSTATE_PLAYING; a stopped
        // track reports 0.
        if (playState == 1) {
            return 0;
        }
        // The head position is an unsigned 32-bit value
        long j = audioTrack.getPlaybackHeadPosition() & 4294967295L;
        if (this.isPassthrough) {
            // A paused passthrough track that reads 0 has restarted its counter, so the previous
            // position becomes the offset for later readings.
            if (playState == 2 && j == 0) {
                this.passthroughOffset = this.lastPlaybackHeadPosition;
            }
            j += this.passthroughOffset;
        }
        if (Util.SDK_INT <= 29) {
            // A zero reading while playing after earlier progress is treated as a glitch: the old
            // position is returned and the stall start is recorded once.
            if (j == 0 && this.lastPlaybackHeadPosition > 0 && playState == 3) {
                if (this.stallStartMs == -9223372036854775807L) {
                    this.stallStartMs = SystemClock.elapsedRealtime();
                }
                return this.lastPlaybackHeadPosition;
            }
            this.stallStartMs = -9223372036854775807L;
        }
        // A drop is taken as a 32-bit wrap; e.g. 4294967290 then 5 gives 5 + 2^32 = 4294967301.
        if (this.lastPlaybackHeadPosition > j) {
            this.wrapCount++;
        }
        this.lastPlaybackHeadPosition = j;
        return j + (this.wrapCount << 32);
    }

    public final boolean isPositionPending(long writtenFrames) {
        if (writtenFrames > getPlaybackHeadPosition()) {
            return true;
        }
        if (!this.isPassthrough) {
            return false;
        }
        AudioTrack audioTrack = this.audioTrack;
        audioTrack.getClass();
        // In passthrough mode, a track paused at position zero also counts as pending; this second
        // read can update state again.
        return audioTrack.getPlayState() == 2 && getPlaybackHeadPosition() == 0;
    }
}
