package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 4, ViewBindingFactory2 21 looks up.
public final class FavoriteBinding implements ViewBinding {
    public final PermissionGuideBinding permissionGuideBinding;
    public final RecyclerView recyclerView;
    public final EmptyViewBinding emptyViewBinding;

    public FavoriteBinding(PermissionGuideBinding permissionGuideBinding, RecyclerView recyclerView) {
        this.permissionGuideBinding = permissionGuideBinding;
        this.recyclerView = recyclerView;
        this.emptyViewBinding = null;
    }

    public FavoriteBinding(EmptyViewBinding emptyViewBinding, RecyclerView recyclerView) {
        this.permissionGuideBinding = null;
        this.recyclerView = recyclerView;
        this.emptyViewBinding = emptyViewBinding;
    }

    @Override
    public final View getRoot() {
        return permissionGuideBinding != null ? permissionGuideBinding.getRoot() : emptyViewBinding.getRoot();
    }
}
