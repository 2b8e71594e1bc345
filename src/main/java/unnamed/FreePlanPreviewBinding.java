package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// The free plan preview (ViewBindingFactory2 binds it alone and inside its dialog).
public final class FreePlanPreviewBinding implements ViewBinding {
    public final View root;

    public FreePlanPreviewBinding(View root) {
        this.root = root;
    }

    public static FreePlanPreviewBinding bind(View view) {
        return new FreePlanPreviewBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
