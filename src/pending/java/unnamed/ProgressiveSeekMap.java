/*
 * A seek map with a fixed duration that is seekable at all times. To seek, it converts the
 * requested time through the timeline, then passes it with the stored offsets and byte range to
 * BytePositionCalculator. The result is returned as a pair holding the same point twice.
 */
package unnamed;

public final class ProgressiveSeekMap implements TimerHandle {
    public final TimestampConverter timeline;
    public final long durationUs;
    public final long startOffset;
    public final long firstFrameOffset;
    public final long byteRangeStart;
    public final long byteRangeEnd;

    public ProgressiveSeekMap(TimestampConverter timeline, long durationUs, long startOffset, long firstFrameOffset, long byteRangeStart, long byteRangeEnd) {
        this.timeline = timeline;
        this.durationUs = durationUs;
        this.startOffset = startOffset;
        this.firstFrameOffset = firstFrameOffset;
        this.byteRangeStart = byteRangeStart;
        this.byteRangeEnd = byteRangeEnd;
    }

    @Override // unnamed.TimerHandle
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.TimerHandle
    public final SeekPointPair getSeekPoints(long timeUs) {
        TimestampConverter converter = this.timeline;
        // The converted time feeds only the byte calculation; the returned point keeps the
        // caller's original timeUs.
        long targetTime = converter.convert(timeUs);
        long start = this.startOffset;
        long firstFrame = this.firstFrameOffset;
        long rangeStart = this.byteRangeStart;
        long rangeEnd = this.byteRangeEnd;
        long position = BytePositionCalculator.calculate(targetTime, 0L, start, firstFrame, rangeStart, rangeEnd);
        SeekTarget seekTarget = new SeekTarget(timeUs, position);
        // Both halves of the pair are the same target, so callers get one exact point rather than
        // a before/after bracket.
        return new SeekPointPair(seekTarget, seekTarget);
    }

    @Override // unnamed.TimerHandle
    public final boolean isSeekable() {
        return true;
    }
}
