/*
 * Shared byte constants (a UTF-8 charset and an empty array) plus two small helpers: a
 * 64-to-32-bit hash, and a null check that reports instead of throwing.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class BytesUtil {


  public static final Charset UTF8;
  public static final byte[] EMPTY_BYTES;

  static {
    Charset.forName("US-ASCII");
    UTF8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);

    ByteArrayReader reader = new ByteArrayReader(EMPTY_BYTES, 0, 0, false);
    try {
      reader.setLimit(0);
    } catch (InvalidDataException e) {
      Exceptions.rethrow(e);
    }
  }

  public static int hashLong(long j) {
    // XORs the high half into the low half, e.g. 0x100000001L gives 0.
    return (int) (j ^ j >>> 32);
  }

  public static void checkNotNull(Object o, String s) {
    if (o != null) {
      return;
    }
    ErrorReporter2.report(s);
  }
}
