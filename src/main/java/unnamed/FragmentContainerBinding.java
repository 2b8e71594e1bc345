package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory2 12 looks up.
public final class FragmentContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout lyFragment;
    public final FrameLayout lyTop;

    public FragmentContainerBinding(ConstraintLayout root, FrameLayout lyFragment, FrameLayout lyTop) {
        this.root = root;
        this.lyFragment = lyFragment;
        this.lyTop = lyTop;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
