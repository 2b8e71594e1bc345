package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cylalor.explore.view.ScrollRecyclerView;

// Views that BindingFactory createRecyclerBinding looks up.
public final class ScrollListBinding implements ViewBinding {
    public final ScrollRecyclerView recyclerView;

    public ScrollListBinding(ScrollRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }
}
