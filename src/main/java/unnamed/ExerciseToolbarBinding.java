package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.process.view.CountDownView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

// Views that ViewBinderFactory 1 looks up.
public final class ExerciseToolbarBinding implements ViewBinding {
    public final Space cutoutLineTop;
    public final ExerciseToolbarView exerciseToolbar;
    public final CountDownView readyCountdownView;
    public final ConstraintLayout root;
    public final AppCompatTextView readyTvSkip;
    public final AppCompatTextView readyTvSubTitle;
    public final View videoMask;
    public final FrameLayout viewDislike;
    public final View viewPlaceHolder;
    public final View viewShowToolBar;

    public ExerciseToolbarBinding(Space cutoutLineTop, ExerciseToolbarView exerciseToolbar, CountDownView readyCountdownView, ConstraintLayout root, AppCompatTextView readyTvSkip, AppCompatTextView readyTvSubTitle, View videoMask, FrameLayout viewDislike, View viewPlaceHolder, View viewShowToolBar) {
        this.cutoutLineTop = cutoutLineTop;
        this.exerciseToolbar = exerciseToolbar;
        this.readyCountdownView = readyCountdownView;
        this.root = root;
        this.readyTvSkip = readyTvSkip;
        this.readyTvSubTitle = readyTvSubTitle;
        this.videoMask = videoMask;
        this.viewDislike = viewDislike;
        this.viewPlaceHolder = viewPlaceHolder;
        this.viewShowToolBar = viewShowToolBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
