package unnamed;

import java.util.List;

// The start state as WorkoutInstructionCallback posts and reads it (`mode` = the DownloadState's status).
public final class PageState extends InstructionData {
    public final int mode;

    /** The page's items and extra rows (DispatchingFunction 20 keeps them when the page index changes; empty here). */
    public final List items;
    public final List extras;

    public PageState(int mode, int progress) {
        super(mode, progress);
        this.mode = mode;
        this.items = java.util.Collections.emptyList();
        this.extras = java.util.Collections.emptyList();
    }

    /** The state of page {@code index} with these lists. */
    public PageState(int index, List items, List extras) {
        super(index, 0);
        this.mode = index;
        this.items = items;
        this.extras = extras;
    }
}
