package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

// Views of wp_fragment_do_action that the exercise page (DoActionFragment) reads.
public final class WpFragmentDoActionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View topSpace;
    public final ExerciseToolbarView toolbar;
    public final DumbbellSelectView dumbbellSelectView;
    public final View actionContent;
    public final TextView actionTitle;
    public final TextView actionSubtitle;
    public final TextView progressLabel;
    public final LinearLayout progressNavLayout;
    public final TextView prevLabel;
    public final TextView nextLabel;
    public final TextView prevProgressLabel;
    public final TextView nextProgressLabel;
    public final View finishButton;
    public final View dumbbellButton;
    public final View countActionButton;
    public final View countBackground;
    public final View countIndicator;
    public final View timedActionButton;
    public final View timedBackground;
    public final View timedIndicator;
    public final TextView timedLabel;
    public final View overlayView;

    public WpFragmentDoActionBinding(ConstraintLayout root, View topSpace, ExerciseToolbarView toolbar, DumbbellSelectView dumbbellSelectView, View actionContent, TextView actionTitle, TextView actionSubtitle, TextView progressLabel, LinearLayout progressNavLayout, TextView prevLabel, TextView nextLabel, TextView prevProgressLabel, TextView nextProgressLabel, View finishButton, View dumbbellButton, View countActionButton, View countBackground, View countIndicator, View timedActionButton, View timedBackground, View timedIndicator, TextView timedLabel, View overlayView) {
        this.root = root;
        this.topSpace = topSpace;
        this.toolbar = toolbar;
        this.dumbbellSelectView = dumbbellSelectView;
        this.actionContent = actionContent;
        this.actionTitle = actionTitle;
        this.actionSubtitle = actionSubtitle;
        this.progressLabel = progressLabel;
        this.progressNavLayout = progressNavLayout;
        this.prevLabel = prevLabel;
        this.nextLabel = nextLabel;
        this.prevProgressLabel = prevProgressLabel;
        this.nextProgressLabel = nextProgressLabel;
        this.finishButton = finishButton;
        this.dumbbellButton = dumbbellButton;
        this.countActionButton = countActionButton;
        this.countBackground = countBackground;
        this.countIndicator = countIndicator;
        this.timedActionButton = timedActionButton;
        this.timedBackground = timedBackground;
        this.timedIndicator = timedIndicator;
        this.timedLabel = timedLabel;
        this.overlayView = overlayView;
    }

    public static WpFragmentDoActionBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        return new WpFragmentDoActionBinding(root,
                root.findViewById(R.id.top_space),
                (ExerciseToolbarView) root.findViewById(R.id.exercise_toolbar),
                (DumbbellSelectView) root.findViewById(R.id.dumbbell_select_view),
                root.findViewById(R.id.action_content),
                (TextView) root.findViewById(R.id.action_title),
                (TextView) root.findViewById(R.id.action_subtitle),
                (TextView) root.findViewById(R.id.progress_label),
                (LinearLayout) root.findViewById(R.id.progress_nav_layout),
                (TextView) root.findViewById(R.id.prev_label),
                (TextView) root.findViewById(R.id.next_label),
                (TextView) root.findViewById(R.id.prev_progress_label),
                (TextView) root.findViewById(R.id.next_progress_label),
                root.findViewById(R.id.finish_button),
                root.findViewById(R.id.dumbbell_button),
                root.findViewById(R.id.count_action_button),
                root.findViewById(R.id.count_background),
                root.findViewById(R.id.count_indicator),
                root.findViewById(R.id.timed_action_button),
                root.findViewById(R.id.timed_background),
                root.findViewById(R.id.timed_indicator),
                (TextView) root.findViewById(R.id.timed_label),
                root.findViewById(R.id.overlay_view));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
