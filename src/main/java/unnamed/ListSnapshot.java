package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A copy of a list of items under its id, taken at one time (SwitchTask kind 9). */
public final class ListSnapshot {
    public final long id;
    public final List items;

    public ListSnapshot(long id, List items) {
        this.id = id;
        this.items = new ArrayList(items);
    }
}
