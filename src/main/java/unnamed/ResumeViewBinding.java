package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.ActionPlayView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;

// Views that ViewBinderFactory 7 looks up.
public final class ResumeViewBinding implements ViewBinding {
    public final ActionPlayView actionPlayView;
    public final ImageView backIcon;
    public final DJRoundConstraintLayout startButton;
    public final TextView titleView;
    public final TextView questionText;
    public final TextView closeButton;
    public final TextView nextButton;
    public final TextView tipView;
    public final CardView exerciseInfoButton;

    public ResumeViewBinding(ActionPlayView actionPlayView, ImageView backIcon, DJRoundConstraintLayout startButton, TextView titleView, TextView questionText, TextView closeButton, TextView nextButton, TextView tipView, CardView exerciseInfoButton) {
        this.actionPlayView = actionPlayView;
        this.backIcon = backIcon;
        this.startButton = startButton;
        this.titleView = titleView;
        this.questionText = questionText;
        this.closeButton = closeButton;
        this.nextButton = nextButton;
        this.tipView = tipView;
        this.exerciseInfoButton = exerciseInfoButton;
    }

    @Override
    public final View getRoot() {
        return actionPlayView;
    }
}
