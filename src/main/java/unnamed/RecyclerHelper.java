package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The list of a list page (AllWorkoutFragment), held while the page's view lives. */
public final class RecyclerHelper {
    public final RecyclerView recyclerView;

    public RecyclerHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
