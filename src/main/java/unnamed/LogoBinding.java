package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views of layout/activity_splash.
public final class LogoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressLayout;
    public final ConstraintLayout container;
    public final ImageView bottom;
    public final ImageView logo;

    public LogoBinding(ConstraintLayout root, ProgressBar progressLayout, ConstraintLayout container, ImageView bottom, ImageView logo) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.container = container;
        this.bottom = bottom;
        this.logo = logo;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
