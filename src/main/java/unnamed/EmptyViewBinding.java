package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// The favorite list's empty view (ViewBindingFactory2 21 binds it inside the list).
public final class EmptyViewBinding implements ViewBinding {
    public final View root;

    public EmptyViewBinding(View root) {
        this.root = root;
    }

    public static EmptyViewBinding bind(View view) {
        return new EmptyViewBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
