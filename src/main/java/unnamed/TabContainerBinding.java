package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zaldadex.workout.framework.widget.BottomBar;

// Views that BindingFactory 10 looks up.
public final class TabContainerBinding implements ViewBinding {
    public final FrameLayout root;
    public final BottomBar bottomBar;
    public final FrameLayout flTabContainer;

    public TabContainerBinding(FrameLayout root, BottomBar bottomBar, FrameLayout flTabContainer) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.flTabContainer = flTabContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
