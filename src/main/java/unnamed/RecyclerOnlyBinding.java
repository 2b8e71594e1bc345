package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 25 looks up.
public final class RecyclerOnlyBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
