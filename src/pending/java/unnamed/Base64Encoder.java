/*
 * Base64 encoder built on EncodingBase. The constructor requires a 64-character alphabet and uses
 * '=' as padding. encodeTo converts the first len bytes of the array: each full three-byte group
 * is packed into a 24-bit int and split into four 6-bit alphabet indexes. A leftover one or two
 * bytes are handed to the inherited encodeChunkTo.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends EncodingBase {
    public Base64Encoder(String str, String str2) {
        super(new Alphabet(str, str2.toCharArray()), '=');
        Preconditions2.checkArgument(this.alphabet.chars.length == 64);
    }

    @Override // unnamed.EncodingBase
    public final void encodeTo(StringBuilder sb, byte[] bytes, int len) throws IOException {
        int chunk;
        int length = bytes.length;
        int index = 0;
        Preconditions2.checkPositionIndexes(0, len, length);
        int remaining = len;
        // Encodes every full group of three bytes as four characters.
        while (true) {
            chunk = 0;
            if (remaining < 3) {
                break;
            }
            int thirdIndex = index + 2;
            // Masking with 0xff stops negative bytes from sign-extending into the higher bits. For
            // example, the bytes 0x4D 0x61 0x6E give chunk 0x4D616E, whose 6-bit indexes are 19,
            // 22, 5 and 46.
            chunk = ((bytes[index + 1] & 0xff) << 8) | ((bytes[index] & 0xff) << 16) | (bytes[thirdIndex] & 0xff);
            index += 3;
            Alphabet alphabet = this.alphabet;
            char[] chars = alphabet.chars;
            char[] chars2 = alphabet.chars;
            ((Appendable) sb).append(chars[chunk >>> 18]);
            ((Appendable) sb).append(chars2[(chunk >>> 12) & 63]);
            ((Appendable) sb).append(chars2[(chunk >>> 6) & 63]);
            ((Appendable) sb).append(chars2[chunk & 63]);
            remaining -= 3;
        }
        if (index < len) {
            encodeChunkTo(sb, bytes, index, len - index);
        }
    }
}
