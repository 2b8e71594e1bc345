package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory 13 looks up.
public final class EmptyRecyclerBinding implements ViewBinding {
    public final PermissionGuideBinding permissionGuideBinding;
    public final RecyclerView recyclerView;

    public EmptyRecyclerBinding(PermissionGuideBinding permissionGuideBinding, RecyclerView recyclerView) {
        this.permissionGuideBinding = permissionGuideBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return permissionGuideBinding.getRoot();
    }
}
