/*
 * A list of atomic slots, addressed by index, that grows when written past its end. Reads beyond
 * the current length return null instead of throwing. Writes beyond the length copy every slot
 * into a larger array and then publish it through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ExpandingArray {
   private volatile AtomicReferenceArray<Object> array;

   public ExpandingArray(int initialSize) {
      this.array = new AtomicReferenceArray<>(initialSize);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> current = this.array;
      if (index < current.length()) {
         return current.get(index);
      }
      return null;
   }

   /**
    * Writes within the current length go straight into the existing atomic array.
    */
   public final void set(int index, ArrayElement value) {
      AtomicReferenceArray<Object> current = this.array;
      int length = current.length();
      if (index < length) {
         current.set(index, value);
         return;
      }

      // grow to at least twice the old length, or enough to hold the index
      int required = index + 1;
      // For example, at length 4, index 5 grows the array to 8 slots and index 20 grows it to 21.
      // At length 0 it grows to exactly index + 1.
      int doubled = length * 2;
      AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(required < doubled ? doubled : required);

      for(int i = 0; i < length; ++i) {
         grown.set(i, current.get(i));
      }

      grown.set(index, value);
      // The new reference is assigned only after the copy and the new value are stored, so a
      // reader that sees it also sees those slots.
      this.array = grown;
   }
}
