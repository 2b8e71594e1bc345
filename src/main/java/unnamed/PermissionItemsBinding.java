package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.cytevex.widget.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

// Views of a replace-exercise row (item_action_replace) that ActionReplaceAdapter looks up; BindingViewHolder reads
// the root as rootView, TaskInvoker (its context) as root.
public final class PermissionItemsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final DJRoundTextView labelView;
    public final ActionPlayView playView;
    public final View checkButton;
    public final AppCompatImageView checkIcon;
    public final ImageView iconView;
    public final LottieAnimationView loadingView;
    public final AppCompatTextView nameView;

    public PermissionItemsBinding(ConstraintLayout rootView, DJRoundTextView labelView, ActionPlayView playView, View checkButton, AppCompatImageView checkIcon, ImageView iconView, LottieAnimationView loadingView, AppCompatTextView nameView) {
        this.rootView = rootView;
        this.root = rootView;
        this.labelView = labelView;
        this.playView = playView;
        this.checkButton = checkButton;
        this.checkIcon = checkIcon;
        this.iconView = iconView;
        this.loadingView = loadingView;
        this.nameView = nameView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
