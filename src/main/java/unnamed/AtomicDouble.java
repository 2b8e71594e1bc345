/*
 * Stores a double as its raw long bits inside an AtomicLong. Each Number accessor reads those bits
 * once, turns them back into a double with Double.longBitsToDouble, and then narrows the result
 * with a plain Java cast.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

/** A {@code double} kept in an {@link AtomicLong} as its raw long bits. */
public final class AtomicDouble extends Number implements Serializable {

  @Override
  public final double doubleValue() {
    return Double.longBitsToDouble(bits.get());
  }

  @Override
  public final float floatValue() {
    return (float) Double.longBitsToDouble(bits.get());
  }

  @Override
  public final int intValue() {
    // The int cast truncates toward zero and sends NaN to 0, so 2.9 gives 2 and -2.9 gives -2.
    return (int) Double.longBitsToDouble(bits.get());
  }

  @Override
  public final long longValue() {
    return (long) Double.longBitsToDouble(bits.get());
  }

  @Override
  public final String toString() {
    return Double.toString(Double.longBitsToDouble(bits.get()));
  }

  /**
   * Values written here must be double bit patterns, such as the result of
   * Double.doubleToLongBits, or the accessors will decode nonsense.
   */
  public AtomicLong bits = new AtomicLong();
}
