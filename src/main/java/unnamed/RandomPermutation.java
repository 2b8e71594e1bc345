/*
 * Holds a permutation in forward, together with its inverse. The constructor fills the inverse
 * with inverse[forward[i]] = i, so forward must hold each of 0..n-1 exactly once. expand(count)
 * returns a permutation of length n+count. In it, the new values 0..count-1 appear in shuffled
 * order at random positions, and every old value moves up by count. Each expanded instance gets
 * its own Random, seeded from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
   public final int[] forward;
   public final Random random;
   public final int[] inverse;

   public RandomPermutation() {
      this(new Random());
   }

   public RandomPermutation(Random random) {
      this(new int[0], random);
   }

   public RandomPermutation(int[] forward, Random random) {
      this.forward = forward;
      this.random = random;
      this.inverse = new int[forward.length];

      for(int i = 0; i < forward.length; ++i) {
         this.inverse[forward[i]] = i;
      }

   }

   public final RandomPermutation expand(int count) {
      int[] insertPositions = new int[count];
      int[] newOrder = new int[count];

      for(int i = 0; i < count; ++i) {
         // Each position is drawn from 0..n inclusive; after sorting, equal positions place
         // several new entries one after another.
         insertPositions[i] = this.random.nextInt(this.forward.length + 1);
         // An inside-out shuffle, which builds a uniformly random ordering of 0..count-1 one
         // element at a time.
         int swap = this.random.nextInt(i + 1);
         newOrder[i] = newOrder[swap];
         newOrder[swap] = i;
      }

      Arrays.sort(insertPositions);
      int[] result = new int[this.forward.length + count];
      int inserted = 0;
      int source = 0;

      for(int i = 0; i < this.forward.length + count; ++i) {
         // Example: forward [0,1], count 1, insertPositions [1], newOrder [0]. The old 0 becomes
         // 1, the new 0 is inserted at source position 1, and the old 1 becomes 2, giving [1,0,2].
         if (inserted < count && source == insertPositions[inserted]) {
            result[i] = newOrder[inserted];
            ++inserted;
         } else {
            int value = this.forward[source];
            ++source;
            result[i] = value;
            // existing entries move past the newly inserted ones
            if (value >= 0) {
               result[i] = value + count;
            }
         }
      }

      return new RandomPermutation(result, new Random(this.random.nextLong()));
   }
}
