/*
 * Changes the speed, pitch and sample rate of 16-bit sample data by feeding frames into a Sonic
 * instance and copying its output frames into a reusable direct buffer. configure records the
 * requested formats, and flush applies them by creating a new Sonic or clearing the current one.
 * queueInput and getOutput move data in and out, and queueEndOfStream drains the frames Sonic
 * still holds. reset restores the neutral state: speed and pitch 1, formats unset and empty
 * buffers. inputBytes and outputBytes count the bytes consumed and produced since the last flush
 * or reset.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class SonicAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer;
    public AudioFormat2 inputAudioFormat;
    public long inputBytes;
    public AudioFormat2 outputAudioFormat;
    public AudioFormat2 activeInputFormat;
    public AudioFormat2 activeOutputFormat;
    public ByteBuffer outputBuffer;
    public long outputBytes;
    public float pitch;
    /**
     * Set by configure; the next active flush builds a new Sonic instead of clearing the old one.
     */
    public boolean pendingConfigure;
    /**
     * -1 keeps the input sample rate; any other value becomes the output rate.
     */
    public int sampleRateOverride;
    public ShortBuffer shortBuffer;
    public float speed;
    public Sonic sonic;
    public boolean ended;

    @Override
    public final ByteBuffer getOutput() {
        Sonic sonic = this.sonic;
        if (sonic != null) {
            int channelCount = sonic.channelCount;
            // Bytes waiting in Sonic are frames × channels × 2 bytes per sample; for example, 100
            // stereo frames give 400 bytes.
            int outputSize = sonic.outputFrameCount * channelCount * 2;
            if (outputSize > 0) {
                // The direct buffer is only replaced when it is too small; otherwise it and its
                // short view are cleared and reused.
                if (this.buffer.capacity() < outputSize) {
                    ByteBuffer order = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    this.buffer = order;
                    this.shortBuffer = order.asShortBuffer();
                } else {
                    ((Buffer) this.buffer).clear();
                    ((Buffer) this.shortBuffer).clear();
                }
                ShortBuffer shorts = this.shortBuffer;
                // Copies as many whole frames as fit, then moves any leftover frames to the front
                // of Sonic's output array so the next call starts from them.
                int min = Math.min(shorts.remaining() / channelCount, sonic.outputFrameCount);
                shorts.put(sonic.outputBuffer, 0, channelCount * min);
                int remainingFrames = sonic.outputFrameCount - min;
                sonic.outputFrameCount = remainingFrames;
                short[] samples = sonic.outputBuffer;
                System.arraycopy(samples, channelCount * min, samples, 0, remainingFrames * channelCount);
                // The limit marks the end of the bytes just written, so the consumer reads only
                // this output.
                this.outputBytes += (long) outputSize;
                ((Buffer) this.buffer).limit(outputSize);
                this.outputBuffer = this.buffer;
            }
        }
        // The pending buffer is handed out once and replaced with EMPTY_BUFFER, so a later call
        // with no new Sonic output returns an empty buffer.
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return output;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        // An empty buffer is ignored. Otherwise a Sonic must exist, which means an active flush
        // must have run first.
        if (byteBuffer.hasRemaining()) {
            Sonic sonic = this.sonic;
            Objects.requireNonNull(sonic);
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            int remaining = byteBuffer.remaining();
            this.inputBytes += (long) remaining;
            int channelCount = sonic.channelCount;
            // Counts whole frames; for example, 10 shorts in stereo give 5 frames. The short count
            // copied works out to channelCount × frameCount.
            int frameCount = asShortBuffer.remaining() / channelCount;
            short[] inputBuffer = sonic.ensureSpaceForAdditionalFrames(sonic.inputBuffer, sonic.inputFrameCount, frameCount);
            sonic.inputBuffer = inputBuffer;
            asShortBuffer.get(inputBuffer, sonic.inputFrameCount * channelCount, ((channelCount * frameCount) * 2) / 2);
            sonic.inputFrameCount += frameCount;
            // Sonic processes everything it now holds. The caller's buffer is then marked as fully
            // consumed by moving its position past all remaining bytes.
            sonic.processStreamInput();
            ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
        }
    }

    @Override
    public final void queueEndOfStream() {
        Sonic sonic = this.sonic;
        if (sonic != null) {
            int remainingFrames = sonic.inputFrameCount;
            float speed = sonic.speed;
            float pitch = sonic.pitch;
            // Total frames Sonic should end up with: current output plus the remaining input
            // divided by speed/pitch, then by rate × pitch, rounded. For example, 1000 frames at
            // speed 2, pitch 1, rate 1 and no pitch frames add 1000/2 = 500 frames.
            int expectedFrames = sonic.outputFrameCount + ((int) ((((((float) remainingFrames) / (speed / pitch)) + ((float) sonic.pitchFrameCount)) / (sonic.rate * pitch)) + 0.5f));
            short[] inputBuffer = sonic.inputBuffer;
            // Appends 2 × maxRequiredFrameCount frames of silence so Sonic can process the last
            // real frames; the loop zeroes exactly those appended samples.
            int paddingFrames = sonic.maxRequiredFrameCount * 2;
            sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(inputBuffer, remainingFrames, paddingFrames + remainingFrames);
            int sampleIndex = 0;
            while (true) {
                int channelCount = sonic.channelCount;
                if (sampleIndex >= paddingFrames * channelCount) {
                    break;
                }
                sonic.inputBuffer[(channelCount * remainingFrames) + sampleIndex] = 0;
                sampleIndex++;
            }
            sonic.inputFrameCount = paddingFrames + sonic.inputFrameCount;
            sonic.processStreamInput();
            // Caps the output at the expected count, so the silence adds no extra frames.
            if (sonic.outputFrameCount > expectedFrames) {
                sonic.outputFrameCount = expectedFrames;
            }
            // Clears the input-side counters so nothing is processed twice; the output frames stay
            // for getOutput to drain.
            sonic.inputFrameCount = 0;
            sonic.remainingInputToCopyFrameCount = 0;
            sonic.pitchFrameCount = 0;
        }
        // Set even without a Sonic, so an inactive processor reports ended straight away.
        this.ended = true;
    }

    @Override
    public final boolean isEnded() {
        if (this.ended) {
            Sonic sonic = this.sonic;
            // Ended only after end of stream and once getOutput has drained every output frame
            // from Sonic.
            if (sonic == null || (sonic.outputFrameCount * sonic.channelCount) * 2 == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AudioFormat2 configure(AudioFormat2 format) throws UnhandledFormatException {
        // Only encoding 2 is accepted; any other encoding throws UnhandledFormatException. The
        // output keeps the channel count and encoding 2, with sampleRateOverride replacing the
        // rate unless it is -1. Nothing takes effect until the next flush.
        if (format.encoding == 2) {
            int sampleRate = this.sampleRateOverride;
            if (sampleRate == -1) {
                sampleRate = format.sampleRate;
            }
            this.inputAudioFormat = format;
            AudioFormat2 outputFormat = new AudioFormat2(sampleRate, format.channelCount, 2);
            this.outputAudioFormat = outputFormat;
            this.pendingConfigure = true;
            return outputFormat;
        }
        throw new UnhandledFormatException(format);
    }

    @Override
    public final void flush() {
        // The configured formats become active only while active. A pending configure builds a new
        // Sonic from the current speed, pitch and output rate; otherwise the existing Sonic has
        // its frame counts and position and period fields set to zero.
        if (isActive()) {
            AudioFormat2 inputFormat = this.inputAudioFormat;
            this.activeInputFormat = inputFormat;
            AudioFormat2 outputFormat = this.outputAudioFormat;
            this.activeOutputFormat = outputFormat;
            if (this.pendingConfigure) {
                this.sonic = new Sonic(inputFormat.sampleRate, inputFormat.channelCount, this.speed, this.pitch, outputFormat.sampleRate, 1);
            } else {
                Sonic sonic = this.sonic;
                if (sonic != null) {
                    sonic.inputFrameCount = 0;
                    sonic.outputFrameCount = 0;
                    sonic.pitchFrameCount = 0;
                    sonic.oldRatePosition = 0;
                    sonic.newRatePosition = 0;
                    sonic.remainingInputToCopyFrameCount = 0;
                    sonic.prevPeriod = 0;
                    sonic.prevMinDiff = 0;
                    sonic.minDiff = 0;
                    sonic.maxDiff = 0;
                }
            }
        }
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.ended = false;
    }

    @Override
    public final boolean isActive() {
        // Active when an output rate is set and speed or pitch differs from 1 by at least 0.0001,
        // or the output rate differs from the input rate. For example, speed 1.00005 and pitch 1
        // with equal rates is inactive.
        return this.outputAudioFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0f) >= 1.0E-4f || Math.abs(this.pitch - 1.0f) >= 1.0E-4f || this.outputAudioFormat.sampleRate != this.inputAudioFormat.sampleRate);
    }

    @Override
    public final void reset() {
        // Speed and pitch return to 1 and sampleRateOverride to -1, so isActive stays false until
        // they are changed and configure runs.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat2 notSet = AudioFormat2.NOT_SET;
        this.inputAudioFormat = notSet;
        this.outputAudioFormat = notSet;
        this.activeInputFormat = notSet;
        this.activeOutputFormat = notSet;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.shortBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = byteBuffer;
        this.sampleRateOverride = -1;
        this.pendingConfigure = false;
        this.sonic = null;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.ended = false;
    }
}
