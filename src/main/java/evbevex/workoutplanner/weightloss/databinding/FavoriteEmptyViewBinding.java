/*
 * Holds direct references to a ConstraintLayout root and three of its child views that the caller
 * has already inflated, so code can set the title, message and inner layout without repeated
 * lookups. Nothing here inflates or searches; every view arrives through the constructor, and
 * getRoot returns the root given there.
 */
package evbevex.workoutplanner.weightloss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FavoriteEmptyViewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final ConstraintLayout emptyLayout;
    @NonNull public final TextView messageText;

    /**
     * The caller must pass views from one inflated tree; the fields are final, so each binding
     * stays tied to those exact instances.
     */
    public FavoriteEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout emptyLayout,
            @NonNull ImageView imageView, @NonNull TextView messageText,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.messageText = messageText;
    }

    /**
     * Returns the same rootView instance passed to the constructor, so adding it to a parent
     * places the whole tree.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
