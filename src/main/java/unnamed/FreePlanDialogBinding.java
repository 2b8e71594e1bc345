package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 7, ViewBindingFactory2 bindFreePlanDialog looks up.
public final class FreePlanDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View dialogOutside;
    public final FreePlanPreviewBinding freePlanPreviewBinding;

    public FreePlanDialogBinding(ConstraintLayout root, View dialogOutside, FreePlanPreviewBinding freePlanPreviewBinding) {
        this.root = root;
        this.dialogOutside = dialogOutside;
        this.freePlanPreviewBinding = freePlanPreviewBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
