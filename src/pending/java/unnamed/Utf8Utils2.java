/*
 * Validates, encodes and decodes UTF-8 over byte arrays using Java's signed bytes, so thresholds
 * such as -32 (0xE0) and -16 (0xF0) split lead bytes into the two, three and four byte forms.
 * isValidUtf8 and decodeUtf8 apply the same rules: no overlong forms, no encoded surrogates and
 * nothing above U+10FFFF. encodeUtf8 writes directly into the caller's buffer and falls back to
 * String.getBytes only for an unpaired surrogate. Each method first steps through a plain ASCII
 * prefix before its general loop.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Utils2 {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
    int platformMode = Utf8Platform.mode;
  }

  /**
   * Checks bytes[index, limit), and the caller must keep both bounds inside the array. Each lead
   * byte decides how many continuation bytes must follow, where a continuation byte is 0x80 to
   * 0xBF, or -128 to -65 as a signed byte.
   */
  public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
    while (index < limit && bytes[index] >= 0) {
      index++;
    }
    if (index >= limit) {
      return true;
    }
    while (index < limit) {
      int second = index + 1;
      byte b1 = bytes[index];
      if (b1 < 0) {
        if (b1 < -32) {
          if (second >= limit) {
            return false;
          }
          // Values below -62 cover stray continuation bytes and the overlong leads 0xC0 and 0xC1.
          if (b1 < -62) {
            return false;
          }
          index += 2;
          if (bytes[second] <= -65) {
            continue;
          } else {
            return false;
          }
        } else if (b1 < -16) {
          // second >= limit - 1 means fewer than two bytes follow the lead byte.
          if (second >= limit - 1) {
            return false;
          }
          int third = index + 2;
          byte b2 = bytes[second];
          // After 0xE0 the second byte must be at least 0xA0 (-96) to exclude overlong forms, and
          // after 0xED it must stay below 0xA0, which rejects the encoded surrogates U+D800 to
          // U+DFFF.
          if (b2 <= -65 && (b1 != -32 || b2 >= -96)) {
            if (b1 == -19 && b2 >= -96) {
              return false;
            }
            index += 3;
            if (bytes[third] <= -65) {
              continue;
            } else {
              return false;
            }
          } else {
            return false;
          }
        } else {
          if (second >= limit - 2) {
            return false;
          }
          int third = index + 2;
          byte b2 = bytes[second];
          // A single shift test covers the range: ((b1 << 28) + (b2 + 112)) >> 30 must be 0. For
          // 0xF0 0x90 this is 0. For 0xF0 0x8F it is -1, an overlong form. For 0xF4 0x90 it is
          // 0x40000000 >> 30 = 1, which is above U+10FFFF. For 0xF4 0x80 it is 0x3FFFFFF0 >> 30 =
          // 0. Leads of 0xF5 and above also fail.
          if (b2 > -65 || (b1 << 28) + (b2 + 112) >> 30 != 0) {
            return false;
          }
          int fourth = index + 3;
          if (bytes[third] > -65) {
            return false;
          }
          index += 4;
          if (bytes[fourth] > -65) {
            return false;
          }
          continue;
        }
      }
      // A non-negative byte is a single ASCII byte and advances the index by one.
      index = second;
    }
    return true;
  }

  /**
   * Encodes str into bytes starting at offset, using at most maxLength bytes, and returns the
   * index just past the last byte written. Running out of room throws
   * ArrayIndexOutOfBoundsException, except in the unpaired-surrogate fallback.
   */
  public static int encodeUtf8(String str, byte[] bytes, int offset, int maxLength) {
    char ch;
    int length = str.length();
    int limit = offset + maxLength;
    int i = 0;
    while (i < length) {
      int pos = offset + i;
      if (pos >= limit || (ch = str.charAt(i)) >= 128) break;
      bytes[pos] = (byte) ch;
      i++;
    }
    // All-ASCII input that fits returns offset + length; for example, offset 4 and "abc" give 7.
    if (i == length) {
      return offset + length;
    } else {
      int pos = offset + i;
      char current;
      while (i < length) {
        int surrogate;
        current = str.charAt(i);
        if (current < 128 && pos < limit) {
          int next = pos + 1;
          bytes[pos] = (byte) current;
          pos = next;
        } else if (current < 2048 && pos <= limit - 2) {
          int next = pos + 1;
          bytes[pos] = (byte) ((current >>> 6) | 960);
          pos = next + 1;
          bytes[next] = (byte) ((current & '?') | 128);
        } else {
          if (current < '\ud800' || current > '\udfff') {
            surrogate = 0;
          } else {
            surrogate = 1;
          }
          if (surrogate == 0 && pos <= limit - 3) {
            int next = pos + 1;
            bytes[pos] = (byte) ((current >>> 12) | '\u01e0');
            pos = next + 1;
            bytes[next] = (byte) (((current >>> 6) & '?') | 128);
            next = pos + 1;
            bytes[pos] = (byte) ((current & '?') | 128);
            pos = next;
          } else {
            char high;
            // With fewer than four bytes left, every char that reaches here throws, except an
            // unpaired surrogate. That case re-encodes the whole string from offset with
            // String.getBytes when the result fits in maxLength.
            if (pos > limit - 4) {
              if (current >= '\ud800' && current <= '\udfff' && (i + 1 == length || !Character.isSurrogatePair(current, str.charAt(i + 1)))) {
                byte[] utf8Bytes = str.getBytes(StandardCharsets.UTF_8);
                int byteCount = utf8Bytes.length;
                if (byteCount > maxLength) {
                  throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                System.arraycopy(utf8Bytes, 0, bytes, offset, byteCount);
                return offset + byteCount;
              }
              throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
            // A valid pair becomes one four-byte sequence, and the extra i++ skips the low
            // surrogate. Example: U+1F600 gives 0xF0 0x9F 0x98 0x80.
            if (i + 1 != length && Character.isSurrogatePair(current, high = str.charAt(i + 1))) {
              int codepoint = Character.toCodePoint(current, high);
              int next = pos + 1;
              bytes[pos] = (byte) ((codepoint >>> 18) | 240);
              pos = next + 1;
              bytes[next] = (byte) (((codepoint >>> 12) & 63) | 128);
              next = pos + 1;
              bytes[pos] = (byte) (((codepoint >>> 6) & 63) | 128);
              pos = next + 1;
              bytes[next] = (byte) ((codepoint & 63) | 128);
              i++;
            } else {
              // An unpaired surrogate with room also restarts from offset using String.getBytes,
              // overwriting the bytes written so far; that encoder substitutes the charset's
              // replacement byte for the surrogate.
              byte[] utf8Bytes = str.getBytes(StandardCharsets.UTF_8);
              int byteCount = utf8Bytes.length;
              if (byteCount > maxLength) {
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
              }
              System.arraycopy(utf8Bytes, 0, bytes, offset, byteCount);
              return offset + byteCount;
            }
          }
        }
        i++;
      }
      return pos;
    }
  }

  /**
   * Decodes size bytes starting at index into a String; on malformed input it reports through
   * ProtocolErrors.raise and returns null.
   */
  public static String decodeUtf8(byte[] bytes, int index, int size) {
    if (size == 0) {
      return "";
    }
    int length = bytes.length;
    // If index, size or length - index - size is negative, the OR is negative; for example, length
    // 10, index 8 and size 4 give -2, which throws.
    if ((length - index - size | (index | size)) < 0) {
      throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", length, index, size));
    }
    int limit = index + size;
    // size chars are always enough, because no sequence yields more chars than bytes, and four
    // bytes give two chars.
    char[] chars = new char[size];
    int count = 0;
    // Leading ASCII bytes map directly to chars.
    while (index < limit && bytes[index] >= 0) {
      chars[count++] = (char) bytes[index++];
    }

    while (index < limit) {
      int next = index + 1;
      byte b1 = bytes[index];
      // After a multibyte sequence, a run of ASCII bytes is copied in an inner loop before control
      // returns to lead-byte handling.
      if (b1 >= 0) {
        chars[count++] = (char) b1;
        index = next;
        while (index < limit) {
          byte b2 = bytes[index];
          if (b2 < 0) {
            break;
          }
          index++;
          chars[count++] = (char) b2;
        }
        continue;
      }

      if (b1 < -32) {
        if (next >= limit) {
          ProtocolErrors.raise("Protocol message had invalid UTF-8.");
          return null;
        }

        index += 2;
        byte b2 = bytes[next];
        if (b1 >= -62 && !CommonUtils.isNotTrailingByte(b2)) {
          // Example: 0xC3 0xA9 gives (3 << 6) | 0x29, which is U+00E9.
          chars[count++] = (char) (b2 & 63 | (b1 & 31) << 6);
          continue;
        }

        ProtocolErrors.raise("Protocol message had invalid UTF-8.");
        return null;
      }

      if (b1 < -16) {
        if (next >= limit - 1) {
          ProtocolErrors.raise("Protocol message had invalid UTF-8.");
          return null;
        }

        byte b2 = bytes[next];
        byte b3 = bytes[index + 2];
        index += 3;
        // The second byte has the same 0xE0 and 0xED limits as in isValidUtf8.
        if (!CommonUtils.isNotTrailingByte(b2) && (b1 != -32 || b2 >= -96) && (b1 != -19 || b2 < -96) && !CommonUtils.isNotTrailingByte(b3)) {
          chars[count++] = (char) ((b2 & 63) << 6 | (b1 & 15) << 12 | b3 & 63);
          continue;
        }

        ProtocolErrors.raise("Protocol message had invalid UTF-8.");
        return null;
      }

      if (next >= limit - 2) {
        ProtocolErrors.raise("Protocol message had invalid UTF-8.");
        return null;
      }

      byte b2 = bytes[next];
      byte b3 = bytes[index + 2];
      byte b4 = bytes[index + 3];
      index += 4;
      // The shift test on b1 and b2 is the same one used in isValidUtf8.
      if (!CommonUtils.isNotTrailingByte(b2) && (b1 << 28) + (b2 + 112) >> 30 == 0 && !CommonUtils.isNotTrailingByte(b3) && !CommonUtils.isNotTrailingByte(b4)) {
        int codePoint = (b2 & 63) << 12 | (b1 & 7) << 18 | (b3 & 63) << 6 | b4 & 63;
        // Split the code point into a high and a low surrogate.
        chars[count] = (char) ((codePoint >>> 10) + 55232);
        chars[count + 1] = (char) ((codePoint & 1023) + 56320);
        count += 2;
        continue;
      }

      ProtocolErrors.raise("Protocol message had invalid UTF-8.");
      return null;
    }

    return new String(chars, 0, count);
  }
}
