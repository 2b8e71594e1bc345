/*
 * Immutable description of a transition holding optional fade and size-change effects, a hold flag
 * and a map of further effects, with value equality, hashing and a readable text form.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
   public final FadeEffect fade;
   public final ChangeSizeEffect changeSize;
   public final boolean hold;
   public final Map effectsMap;

   public TransitionData(FadeEffect fade, ChangeSizeEffect changeSize, ScaleEffect scale, boolean hold, Map effectsMap) {
      this.fade = fade;
      this.changeSize = changeSize;
      this.hold = hold;
      this.effectsMap = effectsMap;
   }

   /**
    * Defaults constructor: each set mask bit replaces an argument with its default. 1 nulls fade,
    * 4 nulls changeSize, 8 nulls scale, and 0x40 uses the shared empty map. 0x20 makes hold false;
    * otherwise hold is true. Example: mask 0x21 gives a null fade and hold false and keeps the
    * other arguments.
    */
   public TransitionData(FadeEffect fade, ChangeSizeEffect changeSize, ScaleEffect scale, LinkedHashMap effectsMap, int mask) {
      this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 0x20) == 0, (mask & 0x40) != 0 ? EmptyMapHolder.INSTANCE : effectsMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransitionData)) {
         return false;
      } else {
         TransitionData data = (TransitionData)other;
         return !ViewFinder.isEqual(this.fade, data.fade) ? false : (!ViewFinder.isEqual(this.changeSize, data.changeSize) ? false : (!ViewFinder.isEqual(null, null) ? false : this.hold == data.hold)) && ViewFinder.isEqual(this.effectsMap, data.effectsMap);
      }
   }

   @Override
   public final int hashCode() {
      FadeEffect fade = this.fade;
      // Fields are folded with the multipliers 31 and 961 (31 squared), so each position weighs
      // differently. effectsMap must not be null because its hash is always taken.
      int result = (fade == null ? 0 : fade.hashCode()) * 961;
      ChangeSizeEffect changeSize = this.changeSize;
      int combined = CountFormatter.combine(((result + (changeSize == null ? 0 : changeSize.hashCode())) * 31 + 0) * 961, 31, this.hold);
      return this.effectsMap.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "TransitionData(fade=" + this.fade + ", slide=" + (Object)null + ", changeSize=" + this.changeSize + ", scale=" + (Object)null + ", veil=" + (Object)null + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
   }
}
