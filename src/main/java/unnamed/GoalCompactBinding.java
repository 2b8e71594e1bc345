package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;

// Views that ViewBindingFactory 13 looks up.
public final class GoalCompactBinding implements ViewBinding {
    public final ImageView ivBuildMuscle;
    public final ImageView ivKeepFit;
    public final ImageView ivLoseWeight;
    public final DJRoundConstraintLayout lyBuildMuscle;
    public final DJRoundConstraintLayout lyKeepFit;
    public final DJRoundConstraintLayout lyLoseWeight;
    public final AppCompatTextView tvBuildMuscle;
    public final AppCompatTextView tvKeepFit;
    public final AppCompatTextView tvLoseWeight;

    public GoalCompactBinding(ImageView ivBuildMuscle, ImageView ivKeepFit, ImageView ivLoseWeight, DJRoundConstraintLayout lyBuildMuscle, DJRoundConstraintLayout lyKeepFit, DJRoundConstraintLayout lyLoseWeight, AppCompatTextView tvBuildMuscle, AppCompatTextView tvKeepFit, AppCompatTextView tvLoseWeight) {
        this.ivBuildMuscle = ivBuildMuscle;
        this.ivKeepFit = ivKeepFit;
        this.ivLoseWeight = ivLoseWeight;
        this.lyBuildMuscle = lyBuildMuscle;
        this.lyKeepFit = lyKeepFit;
        this.lyLoseWeight = lyLoseWeight;
        this.tvBuildMuscle = tvBuildMuscle;
        this.tvKeepFit = tvKeepFit;
        this.tvLoseWeight = tvLoseWeight;
    }

    @Override
    public final View getRoot() {
        return ivBuildMuscle;
    }
}
