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
    public final View itemFirst;
    public final View itemSecond;
    public final View itemThird;
    public final ImageView ivFailed;
    public final FrameLayout headerView;
    public final GradientRoundProgressBar progressBar;
    public final TextView tvBtn;
    public final TextView tvProgress;
    public final TextView tvStatus;
    public final TextView tvTitle;

    public CircleProgressBinding(ConstraintLayout root, View itemFirst, View itemSecond, View itemThird, ImageView ivFailed, FrameLayout headerView, GradientRoundProgressBar progressBar, TextView tvBtn, TextView tvProgress, TextView tvStatus, TextView tvTitle) {
        this.root = root;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.ivFailed = ivFailed;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.tvBtn = tvBtn;
        this.tvProgress = tvProgress;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
