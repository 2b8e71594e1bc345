package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * A comparator followed by a second order where the first finds two items equal. Kind 4 (the tag page's
 * coach workouts): then by the earliest place, in the given area order, of any of a card's categories; cards
 * with none of them go last.
 */
public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator first;
    public final List order;

    public ChainedComparator(int kind, Comparator first, List order) {
        this.kind = kind;
        this.first = first;
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        return Integer.compare(areaPlace((CardModel) a), areaPlace((CardModel) b));
    }

    private int areaPlace(CardModel card) {
        int best = Integer.MAX_VALUE;
        for (Integer category : card.categories) {
            int place = order.indexOf(category);
            if (place >= 0 && place < best) {
                best = place;
            }
        }
        return best;
    }
}
