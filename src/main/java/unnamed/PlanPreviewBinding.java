package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory 10 looks up.
public final class PlanPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bottomShadow;
    public final AppCompatTextView btnJoin;
    public final FrameLayout btnUnlock;
    public final FrameLayout fragmentContainer;
    public final ImageView ivBack;
    public final FrameLayout lyTop;
    public final View spaceToolbar;

    public PlanPreviewBinding(ConstraintLayout root, View bottomShadow, AppCompatTextView btnJoin, FrameLayout btnUnlock, FrameLayout fragmentContainer, ImageView ivBack, FrameLayout lyTop, View spaceToolbar) {
        this.root = root;
        this.bottomShadow = bottomShadow;
        this.btnJoin = btnJoin;
        this.btnUnlock = btnUnlock;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.lyTop = lyTop;
        this.spaceToolbar = spaceToolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
