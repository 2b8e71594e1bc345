package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingFactory 13, ViewBinderFactory 26, ViewBindingFactory 15 looks up.
public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public RecyclerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.root = null;
    }

    public RecyclerBinding(LinearLayout root, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root != null ? root : recyclerView;
    }
}
