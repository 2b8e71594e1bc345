package unnamed;

import java.io.Serializable;
import java.util.List;

/** The tag screen's state: the selected tab, the tabs' titles (items) and their tag types (tags). */
public final class WorkoutsTagUiState implements Serializable {
    public final int selectedIndex;
    public final List items;
    public final List tags;

    public WorkoutsTagUiState(int selectedIndex, List items, List tags) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.tags = tags;
    }
}
