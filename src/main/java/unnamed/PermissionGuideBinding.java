package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// An empty-list view's binding (ViewBindingFactory 4, ViewBinderFactory 13 bind it inside their lists).
public final class PermissionGuideBinding implements ViewBinding {
    public final View root;

    public PermissionGuideBinding(View root) {
        this.root = root;
    }

    public static PermissionGuideBinding bind(View view) {
        return new PermissionGuideBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
