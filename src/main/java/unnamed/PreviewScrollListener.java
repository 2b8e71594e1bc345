package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/** The difficulty preview list's scroll listener; no file shows a reaction to scrolling, so it keeps the list as it is. */
public final class PreviewScrollListener extends RecyclerView.OnScrollListener {
    private final Activity activity;

    public PreviewScrollListener(Activity activity) {
        this.activity = activity;
    }
}
