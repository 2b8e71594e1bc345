/*
 * Holds a media sample's time, keyframe flag and byte positions, and sends them as metadata to an
 * output object. The size passed is positionUs minus offsetUs. Both write methods skip when timeUs
 * equals Long.MIN_VALUE + 1, and writePendingSample also skips a zero-size sample. writeSample
 * casts the output to SampleOutput and writePendingSample casts it to zzaht, so the output must
 * have the type the chosen method expects.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaht;

public final class SampleMetadataWriter {
    public long positionUs;
    public boolean hasPending;
    public int flags;
    public long baseTimeUs;
    public boolean sawKeyFrame;
    public boolean sawDiscontinuity;
    public boolean sawDrm;
    public boolean sawEncryption;
    public boolean sawDropped;
    public long offsetUs;
    public long timeUs;
    public boolean isKeyFrame;
    public final Object output;

    public SampleMetadataWriter(Object obj) {
        this.output = obj;
    }

    public void writeSample(int i) {
        if (this.timeUs == -9223372036854775807L) {
            return;
        }
        boolean z = this.isKeyFrame;
        // The difference is cast to int, so a span above Integer.MAX_VALUE wraps. Example:
        // position 5000 and offset 4200 give a size of 800.
        int i2 = (int) (this.positionUs - this.offsetUs);
        ((SampleOutput) this.output).sampleMetadata(this.timeUs, z ? 1 : 0, i2, i, null);
    }

    public void writePendingSample(int i) {
        if (this.timeUs == -9223372036854775807L || this.positionUs == this.offsetUs) {
            return;
        }
        boolean z = this.isKeyFrame;
        int i2 = (int) (this.positionUs - this.offsetUs);
        ((zzaht) this.output).c(this.timeUs, z ? 1 : 0, i2, i, null);
    }
}
