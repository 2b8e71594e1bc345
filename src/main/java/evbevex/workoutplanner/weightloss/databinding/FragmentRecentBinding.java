/*
 * Groups a ConstraintLayout root, a RecyclerView and a nested FavoriteEmptyViewBinding so a screen
 * can switch between a list and an empty state from one object. All three parts are supplied
 * already built through the constructor, and getRoot returns the outer root.
 */
package evbevex.workoutplanner.weightloss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRecentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Kept as a binding rather than a view, so its title, message and layout are reached through
     * its own fields or getRoot.
     */
    @NonNull public final FavoriteEmptyViewBinding emptyView;
    @NonNull public final RecyclerView recyclerView;

    public FragmentRecentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FavoriteEmptyViewBinding emptyView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
