package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.setting.view.ContainerView;

// Views that BindingCreator 17 looks up.
public final class ContainerRelativeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ContainerView containerView;

    public ContainerRelativeBinding(RelativeLayout root, ContainerView containerView) {
        this.root = root;
        this.containerView = containerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
