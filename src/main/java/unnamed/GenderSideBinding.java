package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;

// Views that ViewBindingFactory 11 looks up.
public final class GenderSideBinding implements ViewBinding {
    public final ImageView ivCheckFemale;
    public final ImageView ivCheckMale;
    public final ImageView ivFemaleImg;
    public final ImageView ivMaleImg;
    public final ConstraintLayout lyFemale;
    public final DJRoundConstraintLayout lyHint;
    public final ConstraintLayout lyMale;
    public final TextView tvFemale;
    public final TextView tvMale;
    public final TextView tvTitle;
    public final DJRoundView viewFemaleBg;
    public final DJRoundView viewMaleBg;

    public GenderSideBinding(ImageView ivCheckFemale, ImageView ivCheckMale, ImageView ivFemaleImg, ImageView ivMaleImg, ConstraintLayout lyFemale, DJRoundConstraintLayout lyHint, ConstraintLayout lyMale, TextView tvFemale, TextView tvMale, TextView tvTitle, DJRoundView viewFemaleBg, DJRoundView viewMaleBg) {
        this.ivCheckFemale = ivCheckFemale;
        this.ivCheckMale = ivCheckMale;
        this.ivFemaleImg = ivFemaleImg;
        this.ivMaleImg = ivMaleImg;
        this.lyFemale = lyFemale;
        this.lyHint = lyHint;
        this.lyMale = lyMale;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvTitle = tvTitle;
        this.viewFemaleBg = viewFemaleBg;
        this.viewMaleBg = viewMaleBg;
    }

    @Override
    public final View getRoot() {
        return ivCheckFemale;
    }
}
