package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.ActionPlayView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;

// Views that BindingFactory createResumeBinding looks up.
public final class ResumeBinding implements ViewBinding {
    public final ActionPlayView actionPlayView;
    public final ImageView ivResumeIcon;
    public final DJRoundConstraintLayout layoutResume;
    public final TextView tvExerciseName;
    public final TextView tvFeedback;
    public final TextView tvQuit;
    public final TextView tvRestart;
    public final TextView tvResumeDesc;
    public final CardView videoCard;

    public ResumeBinding(ActionPlayView actionPlayView, ImageView ivResumeIcon, DJRoundConstraintLayout layoutResume, TextView tvExerciseName, TextView tvFeedback, TextView tvQuit, TextView tvRestart, TextView tvResumeDesc, CardView videoCard) {
        this.actionPlayView = actionPlayView;
        this.ivResumeIcon = ivResumeIcon;
        this.layoutResume = layoutResume;
        this.tvExerciseName = tvExerciseName;
        this.tvFeedback = tvFeedback;
        this.tvQuit = tvQuit;
        this.tvRestart = tvRestart;
        this.tvResumeDesc = tvResumeDesc;
        this.videoCard = videoCard;
    }

    @Override
    public final View getRoot() {
        return actionPlayView;
    }
}
