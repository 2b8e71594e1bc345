package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// Root-only binding of a fragment's view (BindingFactory 14 through ScreenUtil.bind).
public final class ScreenUtil implements ViewBinding {
    public final View root;

    public ScreenUtil(View root) {
        this.root = root;
    }

    public static ScreenUtil bind(View view) {
        return new ScreenUtil(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
