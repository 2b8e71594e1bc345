/*
 * Comparator that ranks each item against a set of allowed type ids and passes the two ranks to
 * AssetUtils.compareValues. The ranks are -1 when the item has type 21 and the set holds 21, 0
 * when any of the item's types is in the set, and 1 otherwise. mode chooses how types are read: 0
 * reads a CardModel's categories list, 1 treats the item itself as a Number, and any other value
 * reads a CardItemTemplate's id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;

// Orders entries whose type is in the set before the rest, with type 21 ahead of all when the set holds it
public final class SetFilterComparator implements Comparator {
    public final int mode;
    public final Set allowedTypes;

    public SetFilterComparator(int mode, Set allowedTypes) {
        this.mode = mode;
        this.allowedTypes = allowedTypes;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int unmoved      = this.mode;
        Set movedAllowed = this.allowedTypes;

        // Example with the set {21, 5} in mode 1: items 21, 5 and 7 get ranks -1, 0 and 1. With
        // the set {5} alone, 21 gets rank 1 like any other id that is absent.
        switch (unmoved) {
            case 0: {
                Integer movedGoneIdx = Integer.valueOf(1); // not in the set
                Integer movedAllowedIdx = Integer.valueOf(0); // in the set
                Integer movedMatchesIdx = Integer.valueOf(-1); // type 21 selected
                Integer outcome1 = movedGoneIdx;
                Integer outcome2 = movedGoneIdx;
                final CardModel item1 = (CardModel) obj1;
                // The 21 test comes first, so a card that lists both 21 and another allowed
                // category still ranks -1 and not 0.
                if (movedAllowed.contains(21) && item1.categories.contains(21)) {
                    outcome1 = movedMatchesIdx;
                } else {
                    ArrayList arr = item1.categories;
                    // An empty categories list skips the loop and keeps rank 1. The first category
                    // found in the set sets rank 0 and ends the loop.
                    if (arr == null || !arr.isEmpty()) {
                        for (final Object i : arr) {
                            if (movedAllowed.contains(((Number) i).intValue())) {
                                outcome1 = movedAllowedIdx;
                                break;
                            }
                        }
                    }
                }
                final CardModel item2 = (CardModel) obj2;
                // The second card is ranked with the same steps as the first.
                if (movedAllowed.contains(21) && item2.categories.contains(21)) {
                    outcome2 = movedMatchesIdx;
                } else {
                    ArrayList arr = item2.categories;
                    if (arr == null || !arr.isEmpty()) {
                        for (final Object i : arr) {
                            if (movedAllowed.contains(((Number) i).intValue())) {
                                outcome2 = movedAllowedIdx;
                                break;
                            }
                        }
                    }
                }

                return AssetUtils.compareValues(outcome1, outcome2);
            }
            case 1: {
                Integer movedMatchesIdx1  = Integer.valueOf(-1); // if type matches
                Integer movedBeneathIdx1  = Integer.valueOf(1); // if sort beneath other items
                Integer movedAllowedIdx1 = Integer.valueOf(0); // if sort above other items
                int type1  = ((Number) obj1).intValue();
                int type2  = ((Number) obj2).intValue();
                Integer outcome1 = movedBeneathIdx1;
               if (type1 == 21 && movedAllowed.contains(21))
                    outcome1 = movedMatchesIdx1;
               else if (movedAllowed.contains(type1))
                    outcome1 = movedAllowedIdx1;

                Integer outcome2 = movedBeneathIdx1;
                if (type2 == 21 && movedAllowed.contains(21))
                    outcome2 = movedMatchesIdx1;
                else if (movedAllowed.contains(type2))
                    outcome2 = movedAllowedIdx1;

                return AssetUtils.compareValues(outcome1, outcome2);
            }
            default: {
                Integer movedMatchesIdx2  = Integer.valueOf(-1); // if type matches
                Integer movedBeneathIdx2  = Integer.valueOf(1); // if sort beneath other items
                Integer movedAllowesIdx2 = Integer.valueOf(0); // if sort above other items
                final CardItemTemplate item1T = (CardItemTemplate) obj1;
                final CardItemTemplate item2T = (CardItemTemplate) obj2;
                Integer output1 = movedBeneathIdx2;
                Integer output2 = movedBeneathIdx2;

                // A template carries a single id, so only that id is tested, with the same -1, 0
                // and 1 ranks as the other modes.
                if (item1T.id == 21 && movedAllowed.contains(
                    Integer.valueOf(21)))
                    output1 = movedMatchesIdx2;
                else if (movedAllowed.contains(Integer.valueOf(item1T.id)))
                    output1 = movedAllowesIdx2;

                if (item2T.id == 21 && movedAllowed.contains(Integer.valueOf(21)))
                    output2 = movedMatchesIdx2;
                else if (movedAllowed.contains(Integer.valueOf(item2T.id)))
                    output2 = movedAllowesIdx2;

                return AssetUtils.compareValues(output1, output2);
            }
        }
    }
}
