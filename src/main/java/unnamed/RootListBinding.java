/*
 * Holds the views of a layout whose root is a ConstraintLayout containing a RecyclerView, and
 * gives back that root through ViewBinding's getRoot.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RootListBinding implements ViewBinding {
    public final RecyclerView list;

    public final ConstraintLayout root;

    public RootListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
