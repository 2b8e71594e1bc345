package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingFactory 8, ViewBindingFactory2 9 looks up.
public final class RecyclerListBinding implements ViewBinding {
    public final ViewGroup root;
    public final RecyclerView recyclerView;
    public final RecyclerView list;

    public RecyclerListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.list = null;
    }

    public RecyclerListBinding(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.recyclerView = null;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
