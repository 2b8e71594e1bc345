package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zaldadex.workout.framework.widget.BottomBar;

// Views of layout/activity_main.
public final class MainBinding implements ViewBinding {
    public final FrameLayout root;
    public final BottomBar bottomBar;
    public final FrameLayout tabContainer;

    public MainBinding(FrameLayout root, BottomBar bottomBar, FrameLayout tabContainer) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.tabContainer = tabContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
