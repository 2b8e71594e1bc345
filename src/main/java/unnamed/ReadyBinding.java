package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.process.view.CountDownView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

// Views that BindingFactory createReadyBinding looks up.
public final class ReadyBinding implements ViewBinding {
    public final Space cutoutLineTop;
    public final ExerciseToolbarView toolbarView;
    public final CountDownView readyCountdownView;
    public final ConstraintLayout root;
    public final AppCompatTextView tvSkip;
    public final AppCompatTextView tvTitle;
    public final View videoMask;
    public final FrameLayout actionButton;
    public final View viewAnchor;
    public final View layoutContent;

    public ReadyBinding(Space cutoutLineTop, ExerciseToolbarView toolbarView, CountDownView readyCountdownView, ConstraintLayout root, AppCompatTextView tvSkip, AppCompatTextView tvTitle, View videoMask, FrameLayout actionButton, View viewAnchor, View layoutContent) {
        this.cutoutLineTop = cutoutLineTop;
        this.toolbarView = toolbarView;
        this.readyCountdownView = readyCountdownView;
        this.root = root;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.videoMask = videoMask;
        this.actionButton = actionButton;
        this.viewAnchor = viewAnchor;
        this.layoutContent = layoutContent;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
