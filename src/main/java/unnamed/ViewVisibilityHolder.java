package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * The plan workout's preview overlay on the instruction screen (WorkoutInstructionActivity 564 builds it on the root;
 * FragmentBackCallback's default kind hides {@link #targetView} on back when it is shown, ActionDispatcher 11 hides
 * {@link #view}). No file shows what fills the overlay, so both stay null: back leaves the screen as usual.
 */
public final class ViewVisibilityHolder {
    public final Context context;
    public final LifecycleOwner owner;
    public final ViewGroup root;
    public View targetView;
    public View view;

    public ViewVisibilityHolder(Context context, LifecycleOwner owner, ViewGroup root) {
        this.context = context;
        this.owner = owner;
        this.root = root;
    }
}
