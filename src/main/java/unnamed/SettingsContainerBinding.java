package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.setting.view.ContainerView;

// Views that ViewBinderFactory 0, ViewBindingFactory2 5 looks up.
public final class SettingsContainerBinding implements ViewBinding {
    public final ContainerView containerView;
    public final RelativeLayout root;

    public SettingsContainerBinding(ContainerView containerView) {
        this.containerView = containerView;
        this.root = null;
    }

    public SettingsContainerBinding(RelativeLayout root, ContainerView containerView) {
        this.containerView = containerView;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root != null ? root : containerView;
    }
}
