/*
 * Base for a pair of float dimensions whose subclasses supply both values, with equality and
 * hashing built from those two values.
 */
package unnamed;

import java.util.Objects;

public abstract class DimensionPair {
   public abstract float getFirstDimension();

   public abstract float getSecondDimension();

   @Override
   public final boolean equals(Object other) {
      // The classes must match exactly, so two different subclasses holding the same values are
      // never equal.
      if (other != null && this.getClass() == other.getClass()) {
         DimensionPair pair = (DimensionPair)other;
         return this.getFirstDimension() == pair.getFirstDimension() && this.getSecondDimension() == pair.getSecondDimension();
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.getFirstDimension(), this.getSecondDimension()});
   }
}
