package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

// Views that BindingFactory 11, ViewBindingFactory 23 looks up.
public final class AdLayoutBinding implements ViewBinding {
    public final LinearLayout container;

    public AdLayoutBinding(LinearLayout container) {
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return container;
    }
}
