package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 21 looks up.
public final class DividerBinding implements ViewBinding {
    public final ConstraintLayout backgroundView;
    public final FrameLayout panelView;
    public final AppCompatTextView extraOptionView;
    public final Space extraOptionHint;

    public DividerBinding(ConstraintLayout backgroundView, FrameLayout panelView, AppCompatTextView extraOptionView, Space extraOptionHint) {
        this.backgroundView = backgroundView;
        this.panelView = panelView;
        this.extraOptionView = extraOptionView;
        this.extraOptionHint = extraOptionHint;
    }

    @Override
    public final View getRoot() {
        return backgroundView;
    }
}
