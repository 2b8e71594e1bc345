package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The free plan detail sheet: its root, the area outside the sheet and the free plan preview inside it. */
public class FreePlanDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View dialogOutside;
    public final FreePlanPreviewBinding content;

    public FreePlanDetailBinding(ConstraintLayout root, View dialogOutside, FreePlanPreviewBinding content) {
        this.root = root;
        this.dialogOutside = dialogOutside;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
