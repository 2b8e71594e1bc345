package unnamed;

/** Rewinds a buffer and hands it back (HolderBase's byte-buffer holder). */
public interface BufferRewinder {
    Object rewindBuffer();
}
