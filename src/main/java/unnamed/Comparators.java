package unnamed;

import java.util.Comparator;

/** Natural order (ActionSelectViewModel sorts its priority groups by it). */
public final class Comparators {
    public static final Comparator natural = Comparator.naturalOrder();

    private Comparators() {
    }
}
