/*
 * Packs several input buffers into one larger buffer: tryAppend copies each accepted buffer's
 * bytes into this buffer's data and counts it, and clear resets that count so accumulation can
 * start again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferAccumulator extends InputBuffer{
    public int count;
    public int maxCount;
    public long lastTimestamp;


    @Override
    public final void clear() {
        super.clear();
        this.count = 0;
    }


    public final boolean tryAppend(InputBuffer buffer) {
        CollectionUtils2.checkArgument(!buffer.getFlag(1073741824));
        CollectionUtils2.checkArgument(!buffer.getFlag(268435456));
        CollectionUtils2.checkArgument(!buffer.getFlag(4));
        // Limits apply only once something is held, so the first buffer is always accepted
        // whatever maxCount or its size.
        if (this.hasBuffered()) {
            if(this.count >= this.maxCount) {
                return false;
            }

            if (buffer.data != null && this.data != null) {
                int position = this.data.position();
                int samplesSize = buffer.data.remaining();
                // Bytes already written plus the incoming remaining bytes; for example 3,000,000 +
                // 100,000 = 3,100,000 exceeds 3,072,000, so the buffer is refused and nothing is
                // copied.
                int bytesOfPendingSamples = position + samplesSize;
                if ( bytesOfPendingSamples > 3072000) {
                    return false;
                }
            }
        }

        // The first appended buffer sets the start time and key frame flag
        if (this.count++ == 0) {
            timeUs = buffer.timeUs;
            if(buffer.getFlag(1)) {
                this.flags = 1;
            }
        }

        ByteBuffer data = buffer.data;
        if (data != null) {
            ensureSpaceForWrite(data.remaining());
            this.data.put(data);
        }

        lastTimestamp = buffer.timeUs;
        return true;
    }

    public final boolean hasBuffered() {
        return this.count > 0;
    }

    public BufferAccumulator(int i) {
        super(i);

    }


}
