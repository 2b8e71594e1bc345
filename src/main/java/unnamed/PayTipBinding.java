package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 4 looks up.
public final class PayTipBinding implements ViewBinding {
    public final FrameLayout btnTip;
    public final FrameLayout btnPlay;
    public final ImageView btnClose;
    public final ConstraintLayout panel;
    public final ConstraintLayout root;
    public final AppCompatTextView btnTerms;
    public final TextView tvPrice;
    public final View btnShare;

    public PayTipBinding(FrameLayout btnTip, FrameLayout btnPlay, ImageView btnClose, ConstraintLayout panel, ConstraintLayout root, AppCompatTextView btnTerms, TextView tvPrice, View btnShare) {
        this.btnTip = btnTip;
        this.btnPlay = btnPlay;
        this.btnClose = btnClose;
        this.panel = panel;
        this.root = root;
        this.btnTerms = btnTerms;
        this.tvPrice = tvPrice;
        this.btnShare = btnShare;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
