package unnamed;

/** What AppHelper.parseAacFrameHeader reads from an AAC frame header. */
public final class AacFrameHeader {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public AacFrameHeader(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
