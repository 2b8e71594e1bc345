package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;

// Views that BindingFactory 0, ViewBindingFactory 12 looks up.
public final class GoalSelectBinding implements ViewBinding {
    public final View bgBuildMuscle;
    public final View bgGetToned;
    public final View bgKeepFit;
    public final View bgLoseWeight;
    public final ImageView ivBuildMuscle;
    public final ImageView ivCheckBuildMuscle;
    public final ImageView ivCheckGetToned;
    public final ImageView ivCheckKeepFit;
    public final ImageView ivCheckLoseWeight;
    public final ImageView ivGetToned;
    public final ImageView ivKeepFit;
    public final ImageView ivLoseWeight;
    public final View tvBuildMuscle;
    public final TextView tvGetToned;
    public final View tvKeepFit;
    public final View tvLoseWeight;
    public final DJRoundConstraintLayout lyBuildMuscle;
    public final DJRoundConstraintLayout lyKeepFit;
    public final DJRoundConstraintLayout lyLoseWeight;

    public GoalSelectBinding(View bgBuildMuscle, View bgGetToned, View bgKeepFit, View bgLoseWeight, ImageView ivBuildMuscle, ImageView ivCheckBuildMuscle, ImageView ivCheckGetToned, ImageView ivCheckKeepFit, ImageView ivCheckLoseWeight, ImageView ivGetToned, ImageView ivKeepFit, ImageView ivLoseWeight, TextView tvBuildMuscle, TextView tvGetToned, TextView tvKeepFit, TextView tvLoseWeight) {
        this.bgBuildMuscle = bgBuildMuscle;
        this.bgGetToned = bgGetToned;
        this.bgKeepFit = bgKeepFit;
        this.bgLoseWeight = bgLoseWeight;
        this.ivBuildMuscle = ivBuildMuscle;
        this.ivCheckBuildMuscle = ivCheckBuildMuscle;
        this.ivCheckGetToned = ivCheckGetToned;
        this.ivCheckKeepFit = ivCheckKeepFit;
        this.ivCheckLoseWeight = ivCheckLoseWeight;
        this.ivGetToned = ivGetToned;
        this.ivKeepFit = ivKeepFit;
        this.ivLoseWeight = ivLoseWeight;
        this.tvBuildMuscle = tvBuildMuscle;
        this.tvGetToned = tvGetToned;
        this.tvKeepFit = tvKeepFit;
        this.tvLoseWeight = tvLoseWeight;
        this.lyBuildMuscle = null;
        this.lyKeepFit = null;
        this.lyLoseWeight = null;
    }

    public GoalSelectBinding(ImageView ivBuildMuscle, ImageView ivKeepFit, ImageView ivLoseWeight, DJRoundConstraintLayout lyBuildMuscle, DJRoundConstraintLayout lyKeepFit, DJRoundConstraintLayout lyLoseWeight, AppCompatTextView tvBuildMuscle, AppCompatTextView tvKeepFit, AppCompatTextView tvLoseWeight) {
        this.bgBuildMuscle = null;
        this.bgGetToned = null;
        this.bgKeepFit = null;
        this.bgLoseWeight = null;
        this.ivBuildMuscle = ivBuildMuscle;
        this.ivCheckBuildMuscle = null;
        this.ivCheckGetToned = null;
        this.ivCheckKeepFit = null;
        this.ivCheckLoseWeight = null;
        this.ivGetToned = null;
        this.ivKeepFit = ivKeepFit;
        this.ivLoseWeight = ivLoseWeight;
        this.tvBuildMuscle = tvBuildMuscle;
        this.tvGetToned = null;
        this.tvKeepFit = tvKeepFit;
        this.tvLoseWeight = tvLoseWeight;
        this.lyBuildMuscle = lyBuildMuscle;
        this.lyKeepFit = lyKeepFit;
        this.lyLoseWeight = lyLoseWeight;
    }

    @Override
    public final View getRoot() {
        return bgBuildMuscle != null ? bgBuildMuscle : ivBuildMuscle;
    }
}
