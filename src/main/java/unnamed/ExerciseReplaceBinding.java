package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cytevex.widget.ActionPlayView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundImageView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

// Views that ViewBinderFactory 16 looks up.
public final class ExerciseReplaceBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final DJRoundConstraintLayout topLayout;
    public final TextView titleText;
    public final ActionPlayView actionPlayView;
    public final ConstraintLayout cancelButton;
    public final TextView linkText;
    public final SearchView searchView;
    public final DJRoundImageView coverImage;
    public final ImageView closeButton;
    public final LottieAnimationView lottieView;
    public final DJRoundTextView replaceButton;

    public ExerciseReplaceBinding(FrameLayout root, RecyclerView recyclerView, DJRoundConstraintLayout topLayout, TextView titleText, ActionPlayView actionPlayView, ConstraintLayout cancelButton, TextView linkText, SearchView searchView, DJRoundImageView coverImage, ImageView closeButton, LottieAnimationView lottieView, DJRoundTextView replaceButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.actionPlayView = actionPlayView;
        this.cancelButton = cancelButton;
        this.linkText = linkText;
        this.searchView = searchView;
        this.coverImage = coverImage;
        this.closeButton = closeButton;
        this.lottieView = lottieView;
        this.replaceButton = replaceButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
