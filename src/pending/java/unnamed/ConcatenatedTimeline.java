/*
 * Presents several child timelines as one continuous timeline by laying their windows and periods
 * end to end. The constructor records, for each child, how many windows and periods come before
 * it. Each index lookup maps a global index to a child and a local index using those offsets, then
 * shifts the child's answer back into global numbering. Period and window uids are wrapped as
 * Pairs of the child's uid and the child's own uid, and uidToIndex maps the first part back to a
 * child index. Moving between children follows list order or shuffle order and skips children with
 * no windows.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ConcatenatedTimeline extends PlaybackTimeline {
   public static final int NO_INDEX;
   /**
    * Start offset of each child in global period numbering; the first entry is 0 and the values
    * never decrease.
    */
   public final int[] firstPeriodIndices;
   /**
    * Start offset of each child in global window numbering. For children with 2, 3 and 1 windows
    * this is {0, 2, 5}, and windowTotal is 6.
    */
   public final int[] firstWindowIndices;
   public final int periodTotal;
   public final ShuffleIndices shuffleOrder;
   /**
    * Taken from the shuffle order's length, not from timelines, so navigation relies on both
    * describing the same children.
    */
   public final int timelineCount;
   public final PlaybackTimeline[] timelines;
   public final HashMap uidToIndex;
   public final Object[] uids;
   public final int windowTotal;

   static {
      NO_INDEX = 0;
   }

   /**
    * Each TimelineSource supplies a child timeline and its uid at the same position.
    */
   public ConcatenatedTimeline(ArrayList timelineSuppliers, ShuffleIndices shuffleOrder) {
      this(timelinesOf(timelineSuppliers), uidsOf(timelineSuppliers), shuffleOrder);
   }

   private static PlaybackTimeline[] timelinesOf(ArrayList timelineSuppliers) {
      PlaybackTimeline[] timelines = new PlaybackTimeline[timelineSuppliers.size()];
      int index = 0;

      for(int size = timelineSuppliers.size(); index < size; ++index) {
         timelines[index] = ((TimelineSource)timelineSuppliers.get(index)).getTimeline();
      }

      return timelines;
   }

   private static Object[] uidsOf(ArrayList timelineSuppliers) {
      Object[] uids = new Object[timelineSuppliers.size()];
      int index = 0;

      for(int target = 0; index < timelineSuppliers.size(); ++index) {
         uids[target] = ((TimelineSource)timelineSuppliers.get(index)).getUid();
         ++target;
      }

      return uids;
   }

   public ConcatenatedTimeline(PlaybackTimeline[] timelines, Object[] uids, ShuffleIndices shuffleOrder) {
      this.shuffleOrder = shuffleOrder;
      this.timelineCount = shuffleOrder.shuffled.length;
      int length = timelines.length;
      this.timelines = timelines;
      this.firstPeriodIndices = new int[length];
      this.firstWindowIndices = new int[length];
      this.uids = uids;
      this.uidToIndex = new HashMap<>();
      int windowCount = 0;
      int periodCount = 0;
      int index = 0;

      for(PlaybackTimeline timeline : timelines) {
         this.timelines[index] = timeline;
         this.firstWindowIndices[index] = windowCount;
         this.firstPeriodIndices[index] = periodCount;
         windowCount += timeline.getWindowCount();
         periodCount += this.timelines[index].getPeriodCount();
         // If two children share a uid, the later index overwrites the earlier one, and uid
         // lookups then reach only the last of them.
         this.uidToIndex.put(uids[index], index);
         ++index;
      }

      this.windowTotal = windowCount;
      this.periodTotal = periodCount;
   }

   @Override
   public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
      int count = this.timelineCount;
      if (count == 0) {
         return -1;
      } else {
         int index;
         if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffled.length > 0) {
               index = shuffled[0];
            } else {
               index = -1;
            }
         } else {
            index = 0;
         }

         while(true) {
            PlaybackTimeline[] timelines = this.timelines;
            if (timelines[index].isEmpty()) {
               index = this.getNextIndex(index, shuffleModeEnabled);
               if (index == -1) {
                  return -1;
               }
            } else {
               int firstWindowIndex = this.firstWindowIndices[index];
               return timelines[index].getFirstWindowIndex(shuffleModeEnabled) + firstWindowIndex;
            }
         }
      }
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      // Only Pairs like those from getUidOfPeriod can match. Any other uid, an unknown child uid,
      // or a period the child doesn't know gives -1.
      if (!(uid instanceof Pair)) {
         return -1;
      } else {
         Pair pair = (Pair)uid;
         Object timelineUid = pair.first;
         Object periodUid = pair.second;
         Integer boxedIndex = (Integer)this.uidToIndex.get(timelineUid);
         int index;
         if (boxedIndex == null) {
            index = -1;
         } else {
            index = boxedIndex;
         }

         if (index == -1) {
            return -1;
         } else {
            int periodIndex = this.timelines[index].getIndexOfPeriod(periodUid);
            return periodIndex == -1 ? -1 : this.firstPeriodIndices[index] + periodIndex;
         }
      }
   }

   @Override
   public final int getLastWindowIndex(boolean shuffleModeEnabled) {
      int index = this.timelineCount;
      if (index == 0) {
         return -1;
      } else {
         if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffled.length > 0) {
               index = shuffled[shuffled.length - 1];
            } else {
               index = -1;
            }
         } else {
            index--;
         }

         while(true) {
            PlaybackTimeline[] timelines = this.timelines;
            if (timelines[index].isEmpty()) {
               index = this.getPreviousIndex(index, shuffleModeEnabled);
               if (index == -1) {
                  return -1;
               }
            } else {
               int firstWindowIndex = this.firstWindowIndices[index];
               return timelines[index].getLastWindowIndex(shuffleModeEnabled) + firstWindowIndex;
            }
         }
      }
   }

   @Override
   public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      int[] firstWindowIndices = this.firstWindowIndices;
      // Finds the child through ByteUtils.binarySearchFloor over the start offsets, then subtracts
      // that child's start. With offsets {0, 2, 5}, global window 4 in child 1 becomes local
      // window 4 - 2 = 2.
      int timelineIndex = ByteUtils.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
      int firstWindowIndex = firstWindowIndices[timelineIndex];
      PlaybackTimeline[] timelines = this.timelines;
      int nextWindowIndex = timelines[timelineIndex].getNextWindowIndex(windowIndex - firstWindowIndex, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
      if (nextWindowIndex != -1) {
         return firstWindowIndex + nextWindowIndex;
      } else {
         int nextIndex;
         for(nextIndex = this.getNextIndex(timelineIndex, shuffleModeEnabled); nextIndex != -1 && timelines[nextIndex].isEmpty(); nextIndex = this.getNextIndex(nextIndex, shuffleModeEnabled)) {
         }

         if (nextIndex != -1) {
            int nextFirstWindowIndex = this.firstWindowIndices[nextIndex];
            return timelines[nextIndex].getFirstWindowIndex(shuffleModeEnabled) + nextFirstWindowIndex;
         } else if (repeatMode == 2) {
            return this.getFirstWindowIndex(shuffleModeEnabled);
         }

         return -1;
      }
   }

   @Override
   public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
      int[] firstPeriodIndices = this.firstPeriodIndices;
      int timelineIndex = ByteUtils.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
      int firstWindowIndex = this.firstWindowIndices[timelineIndex];
      int firstPeriodIndex = firstPeriodIndices[timelineIndex];
      this.timelines[timelineIndex].getPeriod(periodIndex - firstPeriodIndex, period, setIds);
      period.windowIndex += firstWindowIndex;
      if (setIds) {
         Object timelineUid = this.uids[timelineIndex];
         Object periodUid = period.uid;
         Objects.requireNonNull(periodUid);
         period.uid = Pair.create(timelineUid, periodUid);
      }

      return period;
   }

   @Override
   public final PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
      Pair pair = (Pair)uid;
      Object timelineUid = pair.first;
      Object periodUid = pair.second;
      Integer boxedIndex = (Integer)this.uidToIndex.get(timelineUid);
      int index;
      if (boxedIndex == null) {
         index = -1;
      } else {
         index = boxedIndex;
      }

      int firstWindowIndex = this.firstWindowIndices[index];
      this.timelines[index].getPeriodByUid(periodUid, period);
      period.windowIndex += firstWindowIndex;
      period.uid = uid;
      return period;
   }

   @Override
   public final int getPeriodCount() {
      return this.periodTotal;
   }

   @Override
   public final int getPreviousWindowIndex(int windowIndex, int repeatMode) {
      int[] firstWindowIndices = this.firstWindowIndices;
      int timelineIndex = ByteUtils.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
      int firstWindowIndex = firstWindowIndices[timelineIndex];
      PlaybackTimeline[] timelines = this.timelines;
      int previousWindowIndex = timelines[timelineIndex].getPreviousWindowIndex(windowIndex - firstWindowIndex, repeatMode == 2 ? 0 : repeatMode);
      if (previousWindowIndex != -1) {
         return firstWindowIndex + previousWindowIndex;
      } else {
         int previousIndex;
         for(previousIndex = this.getPreviousIndex(timelineIndex, false); previousIndex != -1 && timelines[previousIndex].isEmpty(); previousIndex = this.getPreviousIndex(previousIndex, false)) {
         }

         if (previousIndex != -1) {
            int previousFirstWindowIndex = this.firstWindowIndices[previousIndex];
            return timelines[previousIndex].getLastWindowIndex(false) + previousFirstWindowIndex;
         } else if (repeatMode == 2) {
            return this.getLastWindowIndex(false);
         }

         return -1;
      }
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      int[] firstPeriodIndices = this.firstPeriodIndices;
      int timelineIndex = ByteUtils.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
      int firstPeriodIndex = firstPeriodIndices[timelineIndex];
      Object periodUid = this.timelines[timelineIndex].getUidOfPeriod(periodIndex - firstPeriodIndex);
      return Pair.create(this.uids[timelineIndex], periodUid);
   }

   @Override
   public final WindowInfo getWindow(int windowIndex, WindowInfo window, long positionProjectionUs) {
      int[] firstWindowIndices = this.firstWindowIndices;
      int timelineIndex = ByteUtils.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
      int firstWindowIndex = firstWindowIndices[timelineIndex];
      int firstPeriodIndex = this.firstPeriodIndices[timelineIndex];
      this.timelines[timelineIndex].getWindow(windowIndex - firstWindowIndex, window, positionProjectionUs);
      Object timelineUid = this.uids[timelineIndex];
      Object singleWindowUid = WindowInfo.SINGLE_WINDOW_UID;
      Object windowUid = window.uid;
      window.uid = singleWindowUid != windowUid ? Pair.create(timelineUid, windowUid) : timelineUid;
      window.firstPeriodIndex += firstPeriodIndex;
      window.lastPeriodIndex += firstPeriodIndex;
      return window;
   }

   @Override
   public final int getWindowCount() {
      return this.windowTotal;
   }

   /**
    * In shuffle mode, indexInShuffled gives the child's position in the shuffled order, and the
    * entry after it is returned. For shuffled {2, 0, 1}, child 0 sits at position 1, so its next
    * is child 1; child 1 is last, so it gets -1.
    */
   public final int getNextIndex(int timelineIndex, boolean shuffleModeEnabled) {
      if (shuffleModeEnabled) {
         ShuffleIndices shuffleOrder = this.shuffleOrder;
         int shuffledIndex = shuffleOrder.indexInShuffled[timelineIndex] + 1;
         int[] shuffled = shuffleOrder.shuffled;
         return shuffledIndex < shuffled.length ? shuffled[shuffledIndex] : -1;
      } else {
         return timelineIndex < this.timelineCount - 1 ? timelineIndex + 1 : -1;
      }
   }

   /**
    * The same walk in reverse, returning -1 at the first position of either order.
    */
   public final int getPreviousIndex(int timelineIndex, boolean shuffleModeEnabled) {
      if (shuffleModeEnabled) {
         ShuffleIndices shuffleOrder = this.shuffleOrder;
         int shuffledIndex = shuffleOrder.indexInShuffled[timelineIndex] - 1;
         return shuffledIndex >= 0 ? shuffleOrder.shuffled[shuffledIndex] : -1;
      } else {
         return timelineIndex > 0 ? timelineIndex - 1 : -1;
      }
   }
}
