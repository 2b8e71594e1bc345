package unnamed;

import java.util.List;

/** A list of items under an id, as SwitchTask kind 9 copies it (nothing in this version builds that kind). */
public final class ListSource {
    public final long id;
    public final List items;

    public ListSource(long id, List items) {
        this.id = id;
        this.items = items;
    }
}
