/*
 * Cache key part that feeds an Integer into a MessageDigest through a reusable 4-byte buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class BufferedIntKey implements Poolable, Key {
  public final ByteBuffer buffer;

  public BufferedIntKey(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  public BufferedIntKey() {
    // Four bytes hold exactly one int written by putInt.
    this(ByteBuffer.allocate(4));
  }

  @Override
  public Object getRewoundBuffer() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void updateDigest(byte[] id, Object data, MessageDigest digest) {
    Integer integer = (Integer) data;
    // A null value adds nothing to the digest, not even the id bytes.
    if (integer == null) {
      return;
    }

    digest.update(id);
    // The buffer is shared across calls, so access is locked. Position resets to 0 so putInt
    // writes at the start; otherwise a second call would overflow the 4-byte buffer. The value 1
    // adds bytes 00 00 00 01 in big-endian order.
    synchronized (buffer) {
      ((Buffer) buffer).position(0);
      digest.update(buffer.putInt(integer).array());
    }
  }

  @Override
  public void reset() {
  }
}
