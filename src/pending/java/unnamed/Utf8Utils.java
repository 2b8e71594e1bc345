/*
 * UTF-8 helpers: utf8Length counts the bytes a String encodes to, and decodeUtf8Partial packs the
 * bytes of an incomplete trailing sequence into one int. The shared encoder is chosen once at
 * class load: variant 1 when unsafe access and alignment are reported and JvmCheck isn't disabled,
 * otherwise variant 0.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final ActionSettings encoder = (PlatformInfo.hasUnsafe && PlatformInfo.isAligned && !JvmCheck.isDisabled()) ? new Utf8Encoder(1) : new Utf8Encoder(0);

    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int index = 0;
        // The ASCII prefix costs one byte per char, so total starts at length and only the extra
        // bytes are added.
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        int total = length;
        while (index < length) {
            char c = str.charAt(index);
            if (c >= 2048) {
                int fullLength = str.length();
                while (index < fullLength) {
                    char next = str.charAt(index);
                    if (next < 2048) {
                        // (127 - next) >>> 31 is 1 for chars 128 to 2047 and 0 below; e.g. "é€"
                        // gives 2 + 1 + 2 = 5 bytes.
                        extra += (127 - next) >>> 31;
                    } else {
                        extra += 2;
                        // A surrogate pair adds 2 here and skips its low half, giving 4 bytes; a
                        // lone surrogate throws k89 with its index.
                        if (55296 <= next && next <= 57343) {
                            if (Character.codePointAt(str, index) < 65536) {
                                throw new k89(index, fullLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                total += extra;
            } else {
                total += (127 - c) >>> 31;
                index++;
            }
        }
        // A total below length means the int sum wrapped, so the unwrapped value goes to
        // Checks.requireLength.
        if (total >= length) {
            return total;
        }
        long overflow = total + 4294967296L;
        Checks.requireLength(overflow, "UTF-8 length does not fit in int: ", 54);
        return 0;
    }

    public static int decodeUtf8Partial(int index, int limit, byte[] bytes) {
        // index sits just past the lead byte, so remaining counts the following bytes present,
        // expected to be 0 to 2.
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (lead <= -12) {
                return lead;
            }
            return -1;
        }
        if (remaining == 1) {
            byte second = bytes[index];
            // Bytes are checked against fixed signed bounds, -12 for the lead and -65 for each
            // following byte, and any failure returns -1.
            if (lead <= -12 && second <= -65) {
                return (second << 8) ^ lead;
            }
            return -1;
        }
        if (remaining != 2) {
            Checks.unreachable();
            return 0;
        }
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (lead <= -12 && second <= -65 && third <= -65) {
            // Bytes are combined with XOR, the lead unshifted, the second shifted by 8 and the
            // third by 16.
            return (second << 8) ^ lead ^ (third << 16);
        }
        return -1;
    }
}
