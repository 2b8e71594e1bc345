package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldadex.adjustdifficult.widget.GradientRoundProgressBar;

// Views that BindingCreator 7 looks up.
public final class CircleProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bgBtn;
    public final View bgBtnPro;
    public final View divider;
    public final ImageView ivFailed;
    public final FrameLayout lineTop;
    public final GradientRoundProgressBar roundProgress;
    public final TextView tvBtn;
    public final TextView tvProgress;
    public final TextView tvTip;
    public final TextView tvTitle;

    public CircleProgressBinding(ConstraintLayout root, View bgBtn, View bgBtnPro, View divider, ImageView ivFailed, FrameLayout lineTop, GradientRoundProgressBar roundProgress, TextView tvBtn, TextView tvProgress, TextView tvTip, TextView tvTitle) {
        this.root = root;
        this.bgBtn = bgBtn;
        this.bgBtnPro = bgBtnPro;
        this.divider = divider;
        this.ivFailed = ivFailed;
        this.lineTop = lineTop;
        this.roundProgress = roundProgress;
        this.tvBtn = tvBtn;
        this.tvProgress = tvProgress;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
