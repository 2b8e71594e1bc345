package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 5 looks up.
public final class DifficultyOptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final TextView tvCancel;
    public final TextView tvDone;
    public final TextView tvHowTo;
    public final TextView tvLittleEasier;
    public final TextView tvLittleHarder;
    public final TextView tvMuchEasier;
    public final TextView tvMuchHarder;
    public final TextView tvTellCoach;
    public final FrameLayout viewTop;

    public DifficultyOptionsBinding(ConstraintLayout root, ImageView ivBack, ImageView ivMore, TextView tvCancel, TextView tvDone, TextView tvHowTo, TextView tvLittleEasier, TextView tvLittleHarder, TextView tvMuchEasier, TextView tvMuchHarder, TextView tvTellCoach, FrameLayout viewTop) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvHowTo = tvHowTo;
        this.tvLittleEasier = tvLittleEasier;
        this.tvLittleHarder = tvLittleHarder;
        this.tvMuchEasier = tvMuchEasier;
        this.tvMuchHarder = tvMuchHarder;
        this.tvTellCoach = tvTellCoach;
        this.viewTop = viewTop;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
