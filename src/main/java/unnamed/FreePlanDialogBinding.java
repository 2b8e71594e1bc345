package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

// Views that ViewBindingFactory 7, ViewBindingFactory2 bindFreePlanDialog looks up (FreePlanDetailDialog reads them
// as its FreePlanDetailBinding: the preview is its content).
public final class FreePlanDialogBinding extends FreePlanDetailBinding {
    public final FreePlanPreviewBinding freePlanPreviewBinding;

    public FreePlanDialogBinding(ConstraintLayout root, View dialogOutside, FreePlanPreviewBinding freePlanPreviewBinding) {
        super(root, dialogOutside, freePlanPreviewBinding);
        this.freePlanPreviewBinding = freePlanPreviewBinding;
    }
}
