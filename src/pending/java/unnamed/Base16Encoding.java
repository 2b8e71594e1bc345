/*
 * Encodes bytes as uppercase hex through a 512-entry table built once in the constructor. Entry b
 * holds the character for the high nibble of b, and entry b|256 holds the character for its low
 * nibble.
 */
package unnamed;

import java.io.IOException;

public final class Base16Encoding extends EncodingBase {
    public final char[] hexEncodeTable;

    public Base16Encoding() {
        Alphabet alphabet = new Alphabet("base16()", new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'});
        super(alphabet, null);
        this.hexEncodeTable = new char[512];
        char[] cArr = alphabet.chars;
        Preconditions2.checkArgument(cArr.length == 16);
        // Lower half holds the high nibble character, upper half the low nibble character
        for (int i = 0; i < 256; i++) {
            char[] cArr2 = this.hexEncodeTable;
            cArr2[i] = cArr[i >>> 4];
            cArr2[i | 256] = cArr[i & 15];
        }
    }

    @Override // unnamed.EncodingBase
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        // Throws if the count i is negative or larger than the array.
        Preconditions2.checkPositionIndexes(0, i, bArr.length);
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 255 turns a negative byte such as -1 into 255, so the index stays
            // within 0..255.
            int i3 = bArr[i2] & 255;
            char[] cArr = this.hexEncodeTable;
            sb.append(cArr[i3]);
            // Example: byte 0xAF masks to 175, so table[175] gives 'A' and table[431] gives 'F'.
            sb.append(cArr[i3 | 256]);
        }
    }
}
