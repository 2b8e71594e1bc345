package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 25 looks up.
public final class TopLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout lyFragment;
    public final FrameLayout lyTop;

    public TopLayoutBinding(ConstraintLayout root, FrameLayout lyFragment, FrameLayout lyTop) {
        this.root = root;
        this.lyFragment = lyFragment;
        this.lyTop = lyTop;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
