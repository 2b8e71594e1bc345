package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

// Views that ViewBindingFactory2 15 looks up.
public final class FeelingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundTextView btnNext;
    public final ImageView ivClose;
    public final ImageView ivGoodCheck;
    public final ImageView ivMoreCheck;
    public final ImageView ivRelaxCheck;
    public final DJRoundConstraintLayout lyGood;
    public final DJRoundConstraintLayout lyMore;
    public final DJRoundConstraintLayout lyRelax;
    public final Space space4;
    public final AppCompatTextView tvGood;
    public final AppCompatTextView tvMore;
    public final AppCompatTextView tvRelax;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvTitle;

    public FeelingBinding(ConstraintLayout root, DJRoundTextView btnNext, ImageView ivClose, ImageView ivGoodCheck, ImageView ivMoreCheck, ImageView ivRelaxCheck, DJRoundConstraintLayout lyGood, DJRoundConstraintLayout lyMore, DJRoundConstraintLayout lyRelax, Space space4, AppCompatTextView tvGood, AppCompatTextView tvMore, AppCompatTextView tvRelax, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.ivGoodCheck = ivGoodCheck;
        this.ivMoreCheck = ivMoreCheck;
        this.ivRelaxCheck = ivRelaxCheck;
        this.lyGood = lyGood;
        this.lyMore = lyMore;
        this.lyRelax = lyRelax;
        this.space4 = space4;
        this.tvGood = tvGood;
        this.tvMore = tvMore;
        this.tvRelax = tvRelax;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
