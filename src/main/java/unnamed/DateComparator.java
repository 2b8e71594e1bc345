package unnamed;

import java.util.Comparator;

/** The comparators of the app's lists, by kind: 17 and 18 = workout cards by level (CardCatalog's lists). */
public final class DateComparator implements Comparator {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            default:
                return Integer.compare(((CardModel) first).level, ((CardModel) second).level);
        }
    }
}
