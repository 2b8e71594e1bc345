/*
 * Maps between playback time and byte position under a constant bitrate: time in microseconds is
 * the bytes after firstFrameOffset times 8,000,000, divided by bitrate, so at 128,000 bit/s 16,000
 * bytes give 1,000,000 µs. Seeking is possible when the input length is known or forceSeekable is
 * set. getSeekPoints rounds a target back to a frame boundary and may add the next frame as a
 * second point.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMapping, BitrateSeeker {

  public final long inputLength;
  public final long firstFrameOffset;
  public final int frameSize;
  public final int bitrate;
  public final boolean forceSeekable;

  public final long durationUs;
  public final long dataSize;
  public final int bitrateBps;
  public final long dataEnd;

  public ConstantBitrateSeekMap(
      long inputLength, long firstFrameOffset, int bitrate, int frameSize, boolean forceSeekable) {
    this.inputLength = inputLength;
    this.firstFrameOffset = firstFrameOffset;
    // A frameSize of -1 becomes 1, so frame rounding then leaves byte offsets unchanged.
    this.frameSize = frameSize == -1 ? 1 : frameSize;
    this.bitrate = bitrate;
    this.forceSeekable = forceSeekable;

    // An input length of -1 gives a data size of -1 and the fixed duration below; otherwise a
    // first-frame offset past the end clamps the duration to zero.
    if (inputLength == -1L) {
      dataSize = -1L;
      durationUs = -9223372036854775807L;
    } else {
      dataSize = inputLength - firstFrameOffset;
      durationUs = Math.max(0L, inputLength - firstFrameOffset) * 8000000L / bitrate;
    }
    bitrateBps = bitrate;
    dataEnd = inputLength == -1L ? -1L : (inputLength);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPointPair getSeekPoints(long timeUs) {
    if (dataSize == -1L && !forceSeekable) {
      SeekPosition point = new SeekPosition(/* timeUs= */ 0, /* position= */ firstFrameOffset);
      return new SeekPointPair(point, point);
    }

    // Example: timeUs 1,000,000 at 128,000 bit/s gives 16,000 bytes; with 417-byte frames this
    // rounds down to 15,846, then it is capped at the start of the last whole frame and floored at
    // 0.
    long targetPosition = bitrate * timeUs / 8000000L;
    // Constrain to nearest preceding frame offset.
    targetPosition = (targetPosition / frameSize) * frameSize;
    if (dataSize != -1L) {
      targetPosition = Math.min(targetPosition, dataSize - frameSize);
    }
    targetPosition = Math.max(targetPosition, 0);

    long seekPosition = firstFrameOffset + targetPosition;
    long seekTimeUs = Math.max(0L, seekPosition - firstFrameOffset) * 8000000L / bitrate;
    SeekPosition seekPoint = new SeekPosition(seekTimeUs, seekPosition);
    // Continuing the example, 15,846 bytes map back to 990,375 µs, earlier than requested, so the
    // frame at 16,263 is also offered, but only if it starts before dataEnd.
    if (dataSize != -1L && seekTimeUs < timeUs) {
      // A second seek point should be provided for accurate seeking.
      long secondSeekPosition = seekPosition + frameSize;
      if (dataEnd > seekPosition + frameSize) {
        long secondSeekTimeUs = Math.max(0L, secondSeekPosition - firstFrameOffset) * 8000000L / bitrate;
        SeekPosition secondSeekPoint = new SeekPosition(secondSeekTimeUs, secondSeekPosition);
        return new SeekPointPair(seekPoint, secondSeekPoint);
      }
    }
    return new SeekPointPair(seekPoint, seekPoint);
  }

  @Override
  public boolean isSeekable() {
    return dataSize != -1L || forceSeekable;
  }

  @Override
  public int getAverageBitrate() {
    return bitrateBps;
  }

  @Override
  public long getDataEndPosition() {
    return dataEnd;
  }

  @Override
  public long getTimeUs(long position) {
    return Math.max(0L, position - firstFrameOffset) * 8000000L / bitrate;
  }
}
