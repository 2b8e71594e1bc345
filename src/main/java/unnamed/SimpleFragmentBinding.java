package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// A fragment layout that ViewBindingFactory2 binds.
public final class SimpleFragmentBinding implements ViewBinding {
    public final View root;

    public SimpleFragmentBinding(View root) {
        this.root = root;
    }

    public static SimpleFragmentBinding bind(View view) {
        return new SimpleFragmentBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
