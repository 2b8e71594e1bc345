package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// A layout that ViewBindingFactory2 binds from an activity's content view.
public final class ItemBinding implements ViewBinding {
    public final View root;

    public ItemBinding(View root) {
        this.root = root;
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
