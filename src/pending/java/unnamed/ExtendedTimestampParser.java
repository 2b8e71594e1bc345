/*
 * Callback for walking ZIP extra fields: it receives each field's header id and data size, reads
 * the extended timestamp field and stores its times in the shared holders. Other header ids are
 * ignored and return Unit. A field too short for its declared times is logged and yields null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
    public final TimeHolder $accessTime;
    public final TimeHolder $createTime;
    public final ByteReader $reader;
    public final TimeHolder $modifiedTime;

    public ExtendedTimestampParser(ByteReader $reader, TimeHolder $modifiedTime, TimeHolder $accessTime, TimeHolder $createTime) {
        super(2);
        this.$reader = $reader;
        this.$modifiedTime = $modifiedTime;
        this.$accessTime = $accessTime;
        this.$createTime = $createTime;
    }

    @Override
    public final Object invoke(Object id, Object size) {
        int headerId = ((Number) id).intValue();
        long dataSize = ((Number) size).longValue();
        // 0x5455 is the header id of the extended timestamp extra field
        if (headerId == 0x5455) {
            // The one-byte flag set is always present, and each set flag adds a 4-byte time.
            long expectedSize = 1L;
            if (dataSize < 1) {
                ExceptionLogger.warn("bad zip: extended timestamp extra too short");
                return null;
            }

            ByteReader reader = $reader;
            byte flags = reader.readByte();
            boolean hasModified = (flags & (1 << 0)) == (1 << 0);
            boolean hasAccess   = (flags & (1 << 1)) == (1 << 1);
            boolean hasCreate   = (flags & (1 << 2)) == (1 << 2);

            // Example: flags 0b101 (modified and create) expect 9 bytes, so a data size of 5 is
            // rejected before any time is read.
            if (hasModified) expectedSize += 4;
            if (hasAccess)   expectedSize += 4;
            if (hasCreate)   expectedSize += 4;

            if (dataSize < expectedSize) {
                ExceptionLogger.warn("bad zip: extended timestamp extra too short");
                return null;
            }

            if (hasModified) {
                // Times are read in bit order (modified, access, create) as Unix seconds, as the
                // ZIP format stores them, and are multiplied by 1000 to give milliseconds.
                $modifiedTime.value = Long.valueOf(reader.readUnsignedInt() * 1000L);
            }
            if (hasAccess) {
                $accessTime.value = Long.valueOf(reader.readUnsignedInt() * 1000L);
            }
            if (hasCreate) {
                $createTime.value = Long.valueOf(reader.readUnsignedInt() * 1000L);
            }
        }
        return Unit.INSTANCE;
    }
}
