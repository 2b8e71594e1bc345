package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 21 looks up.
public final class DividerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout lyTop;
    public final AppCompatTextView tvTooEasy;
    public final Space viewDivider2;

    public DividerBinding(ConstraintLayout root, FrameLayout lyTop, AppCompatTextView tvTooEasy, Space viewDivider2) {
        this.root = root;
        this.lyTop = lyTop;
        this.tvTooEasy = tvTooEasy;
        this.viewDivider2 = viewDivider2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
