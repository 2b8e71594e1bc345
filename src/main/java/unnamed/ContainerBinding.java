package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.setting.view.ContainerView;

// Views that BindingCreator 18, BindingFactory 18, ViewBinderFactory default, ViewBindingFactory 9, ViewBindingFactory2 bindContainer looks up.
public final class ContainerBinding implements ViewBinding {
    public final ContainerView containerView;
    public final ViewGroup root;

    public ContainerBinding(ContainerView containerView) {
        this.containerView = containerView;
        this.root = null;
    }

    public ContainerBinding(LinearLayout root, ContainerView containerView) {
        this.containerView = containerView;
        this.root = root;
    }

    public ContainerBinding(RelativeLayout root, ContainerView containerView) {
        this.containerView = containerView;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root != null ? root : containerView;
    }
}
