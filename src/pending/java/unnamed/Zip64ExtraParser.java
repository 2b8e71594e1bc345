/*
 * Callback run per zip extra field, given its id and data size; it acts only on id 1. It rejects a
 * second such field, or one shorter than minLength. It then reads 64-bit values from sizeSource
 * for header fields whose 32-bit value is 0xFFFFFFFF, in the order uncompressed size, compressed
 * size, local header offset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class Zip64ExtraParser extends Lambda implements Function2 {
    public Zip64ExtraParser(BoolRef zip64Seen, long minLength, c75 uncompressedSize, SizeSource sizeSource, c75 compressedSize, c75 localHeaderOffset) {
        super(2);
        this.zip64Seen = zip64Seen;
        this.minLength = minLength;
        this.uncompressedSize = uncompressedSize;
        this.sizeSource = sizeSource;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int kind = ((Number)object0).intValue();
        long size = ((Number)object1).longValue();
        // Extra field id 1 carries the zip64 sizes and offset.
        if(kind == 1) {
            // zip64Seen is shared across calls, so a second id-1 field raises an error.
            if(this.zip64Seen.value) {
                ZipFileSystemKt.raise("bad zip: zip64 extra repeated");
                return null;
            }

            // Set before the length check, so a too-short field still counts as seen.
            this.zip64Seen.value = true;
            if(size < this.minLength) {
                ZipFileSystemKt.raise("bad zip: zip64 extra too short");
                return null;
            }

            // Example: with uncompressed 0xFFFFFFFF and compressed 100, one long is read into the
            // uncompressed size and the compressed size becomes 0. The uncompressed size keeps its
            // value when not 0xFFFFFFFF, while the other two are set to 0 in that case.
            this.uncompressedSize.value = this.uncompressedSize.value == 0xFFFFFFFFL ? this.sizeSource.readLong() : this.uncompressedSize.value;
            this.compressedSize.value = this.compressedSize.value == 0xFFFFFFFFL ? this.sizeSource.readLong() : 0L;
            this.localHeaderOffset.value = this.localHeaderOffset.value == 0xFFFFFFFFL ? this.sizeSource.readLong() : 0L;
        }

        // vm6.INSTANCE is returned for every id once the field is handled or skipped.
        return vm6.INSTANCE;
    }

    public final BoolRef zip64Seen;
    public final long minLength;
    public final c75 uncompressedSize;
    public final SizeSource sizeSource;
    public final c75 compressedSize;
    public final c75 localHeaderOffset;
}
