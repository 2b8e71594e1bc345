package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingFactory default, ViewBinderFactory 11 looks up.
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View dialogOutside;
    public final FrameLayout fragmentContainer;
    public final AppCompatTextView closeButton;

    public DialogBinding(ConstraintLayout root, View dialogOutside, FrameLayout fragmentContainer, AppCompatTextView closeButton) {
        this.root = root;
        this.dialogOutside = dialogOutside;
        this.fragmentContainer = fragmentContainer;
        this.closeButton = closeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
