package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cylalor.explore.view.ScrollRecyclerView;

// Views that ViewBinderFactory 8 looks up.
public final class ToolbarRecyclerBinding implements ViewBinding {
    public final ScrollRecyclerView recyclerView;

    public ToolbarRecyclerBinding(ScrollRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }
}
