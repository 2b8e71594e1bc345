/*
 * Iterates the entries of several array-backed map kinds, picking the cast from the integer tag in
 * type: 0 is HybridMap, 1 IntArrayMap, 2 ShortArrayMap, 3 LongArrayMap, 4 FloatArrayMap, 5
 * ListMap, and any other tag ObjectArrayMap. Each map has a primary store, either an entries array
 * counted by entryCount or an entryList, plus an overflowEntries map. The iterator walks the
 * primary store by index first, then switches to an iterator over the overflow map's entry set,
 * created lazily. The fields index, delegate and canRemove are the cursor state shared by
 * hasNext(), next() and remove(), and remove() is allowed once after each next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntryIterator implements Iterator {
   /**
    * Fixed at construction. Tags 0 and 5 can only be set through the generic constructor, because
    * every typed constructor hard-codes its own tag.
    */
   public final int type;
   public final AbstractMap map;
   /**
    * Position of the last entry returned, starting at -1 so the first next() reads position 0. It
    * keeps growing past the primary size while overflow entries are returned, which is how
    * remove() tells which store the last entry came from.
    */
   public int index;
   /**
    * Created on first use and then reused for the rest of the iteration. All three accessor
    * methods share this field, so the cast they apply must match type.
    */
   public Iterator delegate;
   /**
    * Set by every next() and cleared by remove(), so a second remove() without a next() in between
    * is rejected.
    */
   public boolean canRemove;

   public EntryIterator(FloatArrayMap map) {
      Objects.requireNonNull(map);
      this.type = 4;
      this.map = map;
      this.index = -1;
   }

   public EntryIterator(IntArrayMap map) {
      Objects.requireNonNull(map);
      this.type = 1;
      this.map = map;
      this.index = -1;
   }

   /**
    * Unlike the typed constructors, this one does no null check and accepts any tag, including 0
    * and 5.
    */
   public EntryIterator(AbstractMap map, int type) {
      this.type = type;
      this.map = map;
      this.index = -1;
   }

   public EntryIterator(ShortArrayMap map) {
      Objects.requireNonNull(map);
      this.type = 2;
      this.map = map;
      this.index = -1;
   }

   public EntryIterator(LongArrayMap map) {
      Objects.requireNonNull(map);
      this.type = 3;
      this.map = map;
      this.index = -1;
   }

   public EntryIterator(ObjectArrayMap map) {
      Objects.requireNonNull(map);
      this.type = 6;
      this.map = map;
      this.index = -1;
   }

   /**
    * Overflow iterator for tag 0.
    */
   public Iterator secondaryEntryIterator() {
      if (this.delegate == null) {
         this.delegate = ((HybridMap)this.map).overflowEntries.entrySet().iterator();
      }

      return this.delegate;
   }

   /**
    * Overflow iterator for tags 1 to 4 and for any tag outside 0 to 5, which the default branch
    * treats as ObjectArrayMap.
    */
   public Iterator entrySetIterator() {
      switch (this.type) {
         case 1:
            if (this.delegate == null) {
               this.delegate = ((IntArrayMap)this.map).overflowEntries.entrySet().iterator();
            }

            return this.delegate;
         case 2:
            if (this.delegate == null) {
               this.delegate = ((ShortArrayMap)this.map).overflowEntries.entrySet().iterator();
            }

            return this.delegate;
         case 3:
            if (this.delegate == null) {
               this.delegate = ((LongArrayMap)this.map).overflowEntries.entrySet().iterator();
            }

            return this.delegate;
         case 4:
            if (this.delegate == null) {
               this.delegate = ((FloatArrayMap)this.map).overflowEntries.entrySet().iterator();
            }

            return this.delegate;
         default:
            if (this.delegate == null) {
               this.delegate = ((ObjectArrayMap)this.map).overflowEntries.entrySet().iterator();
            }

            return this.delegate;
      }
   }

   /**
    * Overflow iterator for tag 5.
    */
   public Iterator listEntryIterator() {
      if (this.delegate == null) {
         this.delegate = ((ListMap)this.map).overflowEntries.entrySet().iterator();
      }

      return this.delegate;
   }

   @Override
   public final boolean hasNext() {
      // In every branch the result is true while index + 1 is still inside the primary store.
      // Otherwise it is true only if the overflow map is non-empty and its iterator has more
      // entries. The isEmpty test comes first so no delegate is created when there is no overflow.
      // Example: entryCount 3, index 2 and an empty overflow map give false.
      boolean result;
      switch (this.type) {
         case 0:
            if (this.index + 1 >= ((HybridMap)this.map).entryList.size() && (((HybridMap)this.map).overflowEntries.isEmpty() || !this.secondaryEntryIterator().hasNext())) {
               result = false;
               break;
            }

            result = true;
            break;
         case 1:
            if (this.index + 1 >= ((IntArrayMap)this.map).entryCount && (((IntArrayMap)this.map).overflowEntries.isEmpty() || !this.entrySetIterator().hasNext())) {
               result = false;
               break;
            }

            result = true;
            break;
         case 2:
            if (this.index + 1 >= ((ShortArrayMap)this.map).entryCount && (((ShortArrayMap)this.map).overflowEntries.isEmpty() || !this.entrySetIterator().hasNext())) {
               result = false;
               break;
            }

            result = true;
            break;
         case 3:
            if (this.index + 1 >= ((LongArrayMap)this.map).entryCount && (((LongArrayMap)this.map).overflowEntries.isEmpty() || !this.entrySetIterator().hasNext())) {
               result = false;
               break;
            }

            result = true;
            break;
         case 4:
            if (this.index + 1 >= ((FloatArrayMap)this.map).entryCount && (((FloatArrayMap)this.map).overflowEntries.isEmpty() || !this.entrySetIterator().hasNext())) {
               result = false;
               break;
            }

            result = true;
            break;
         case 5:
            if (this.index + 1 >= ((ListMap)this.map).entryList.size() && (((ListMap)this.map).overflowEntries.isEmpty() || !this.listEntryIterator().hasNext())) {
               result = false;
               break;
            }

            result = true;
            break;
         default:
            if (this.index + 1 >= ((ObjectArrayMap)this.map).entryCount && (((ObjectArrayMap)this.map).overflowEntries.isEmpty() || !this.entrySetIterator().hasNext())) {
               result = false;
               break;
            }

            result = true;
      }

      return result;
   }

   @Override
   public final Object next() {
      // Each branch increments index before comparing it. Example: with entryCount 2, successive
      // calls return entries[0], then entries[1], then overflow entries while index counts on to
      // 2, 3 and so on.
      switch (this.type) {
         case 0:
            this.canRemove = true;
            return (Map.Entry)(++this.index < ((HybridMap)this.map).entryList.size() ? ((HybridMap)this.map).entryList.get(this.index) : this.secondaryEntryIterator().next());
         case 1: {
            this.canRemove = true;
            int position = ++this.index;
            IntArrayMap intMap = (IntArrayMap)this.map;
            if (position < intMap.entryCount) {
               return (IntArrayEntry)intMap.entries[position];
            }

            return (Map.Entry)this.entrySetIterator().next();
         }
         case 2: {
            this.canRemove = true;
            int position = ++this.index;
            ShortArrayMap shortMap = (ShortArrayMap)this.map;
            if (position < shortMap.entryCount) {
               return (ShortArrayEntry)shortMap.entries[position];
            }

            return (Map.Entry)this.entrySetIterator().next();
         }
         case 3: {
            this.canRemove = true;
            int position = ++this.index;
            LongArrayMap longMap = (LongArrayMap)this.map;
            if (position < longMap.entryCount) {
               return (LongArrayEntry)longMap.entries[position];
            }

            return (Map.Entry)this.entrySetIterator().next();
         }
         case 4: {
            this.canRemove = true;
            int position = ++this.index;
            FloatArrayMap floatMap = (FloatArrayMap)this.map;
            if (position < floatMap.entryCount) {
               return (FloatArrayEntry)floatMap.entries[position];
            }

            return (Map.Entry)this.entrySetIterator().next();
         }
         case 5:
            this.canRemove = true;
            return (Map.Entry)(++this.index < ((ListMap)this.map).entryList.size() ? ((ListMap)this.map).entryList.get(this.index) : this.listEntryIterator().next());
         default: {
            this.canRemove = true;
            int position = ++this.index;
            ObjectArrayMap objectMap = (ObjectArrayMap)this.map;
            if (position < objectMap.entryCount) {
               return (ObjectArrayEntry)objectMap.entries[position];
            }

            return (Map.Entry)this.entrySetIterator().next();
         }
      }
   }

   @Override
   public final void remove() {
      // canRemove is cleared before checkMutable runs, so if that check throws, a retried remove()
      // is still refused. An index inside the primary store removes by position; a larger index
      // means the last entry came from the overflow iterator, so that iterator's own remove() is
      // used.
      switch (this.type) {
         case 0:
            if (this.canRemove) {
               this.canRemove = false;
               ((HybridMap)this.map).checkMutable();
               if (this.index < ((HybridMap)this.map).entryList.size()) {
                  HybridMap hybridMap = (HybridMap)this.map;
                  int removed = this.index;
                  // index steps back one so the next call to next() reads the removed position
                  // again. Example: after entries[1] was returned, index becomes 0 and next()
                  // reads position 1 again.
                  this.index = removed - 1;
                  hybridMap.removeEntryAt(removed);
               } else {
                  this.secondaryEntryIterator().remove();
               }
            } else {
               // Reached when next() has not been called since the last remove().
               ActionMetaState.illegalState("remove() was called before next()");
            }
            break;
         case 1:
            if (this.canRemove) {
               this.canRemove = false;
               ((IntArrayMap)this.map).checkMutable();
               if (this.index < ((IntArrayMap)this.map).entryCount) {
                  int removed = this.index;
                  this.index = removed - 1;
                  ((IntArrayMap)this.map).removeEntryAt(removed);
               } else {
                  this.entrySetIterator().remove();
               }
            } else {
               ActionMetaState.illegalState("remove() was called before next()");
            }
            break;
         case 2:
            if (this.canRemove) {
               this.canRemove = false;
               ((ShortArrayMap)this.map).checkMutable();
               if (this.index < ((ShortArrayMap)this.map).entryCount) {
                  int removed = this.index;
                  this.index = removed - 1;
                  ((ShortArrayMap)this.map).removeEntryAt(removed);
               } else {
                  this.entrySetIterator().remove();
               }
            } else {
               ActionMetaState.illegalState("remove() was called before next()");
            }
            break;
         case 3:
            if (this.canRemove) {
               this.canRemove = false;
               ((LongArrayMap)this.map).checkMutable();
               if (this.index < ((LongArrayMap)this.map).entryCount) {
                  int removed = this.index;
                  this.index = removed - 1;
                  ((LongArrayMap)this.map).removeEntryAt(removed);
               } else {
                  this.entrySetIterator().remove();
               }
            } else {
               ActionMetaState.illegalState("remove() was called before next()");
            }
            break;
         case 4:
            if (this.canRemove) {
               this.canRemove = false;
               ((FloatArrayMap)this.map).checkMutable();
               // The same rule as the other branches, except the index is read before the bounds
               // test.
               int removed = this.index;
               if (removed < ((FloatArrayMap)this.map).entryCount) {
                  this.index = removed - 1;
                  ((FloatArrayMap)this.map).removeEntryAt(removed);
               } else {
                  this.entrySetIterator().remove();
               }
            } else {
               ActionMetaState.illegalState("remove() was called before next()");
            }
            break;
         case 5:
            if (this.canRemove) {
               this.canRemove = false;
               ((ListMap)this.map).checkMutable();
               // The post-decrement passes the old index to removeEntryAt and leaves index one
               // lower, matching the other branches.
               if (this.index < ((ListMap)this.map).entryList.size()) {
                  ((ListMap)this.map).removeEntryAt(this.index--);
               } else {
                  this.listEntryIterator().remove();
               }
            } else {
               ActionMetaState.illegalState("remove() was called before next()");
            }
            break;
         default:
            if (this.canRemove) {
               this.canRemove = false;
               ((ObjectArrayMap)this.map).checkMutable();
               if (this.index < ((ObjectArrayMap)this.map).entryCount) {
                  int removed = this.index;
                  this.index = removed - 1;
                  ((ObjectArrayMap)this.map).removeEntryAt(removed);
               } else {
                  this.entrySetIterator().remove();
               }
            } else {
               ActionMetaState.illegalState("remove() was called before next()");
            }
      }

   }
}
