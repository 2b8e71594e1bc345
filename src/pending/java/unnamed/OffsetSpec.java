/*
 * Immutable value holding an x/y offset, a blur radius and an alpha, compared field by field;
 * DEFAULT has zero offsets, zero blur and alpha 1.
 */
package unnamed;

public final class OffsetSpec implements ValueObject {

  public static final OffsetSpec DEFAULT = new OffsetSpec(
          0, 0, 0,
          1);

  public final int offsetX;

  public final int offsetY;

  public final int blurRadius;

  public final float alpha;

  public OffsetSpec(
          int offsetX, int offsetY, int blurRadius, float alpha) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.blurRadius = blurRadius;
    this.alpha = alpha;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OffsetSpec)) {
      return false;
    }
    OffsetSpec that = (OffsetSpec) other;
    return this.offsetX == that.offsetX
        && this.offsetY == that.offsetY
        && this.blurRadius == that.blurRadius
        && this.alpha == that.alpha;
  }

  @Override
  public final int hashCode() {
    // Combines the fields with the usual 31 multiplier from a seed of 7, using alpha's raw float
    // bits.
    int result = 7;
    result = 31 * result + offsetX;
    result = 31 * result + offsetY;
    result = 31 * result + blurRadius;
    result = 31 * result + Float.floatToRawIntBits(alpha);
    return result;
  }

}
