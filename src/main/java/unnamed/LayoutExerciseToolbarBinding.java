package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

// Views of layout_exercise_toolbar that ExerciseToolbarView looks up.
public final class LayoutExerciseToolbarBinding implements ViewBinding {
    public final FrameLayout root;
    public final Group groupBg;
    public final ImageView ivBack;
    public final ImageView ivDisLike;
    public final ImageView ivLike;
    public final ImageView ivScreen;
    public final ImageView ivVoice;
    public final ConstraintLayout lyBtn;
    public final ConstraintLayout lyProgress;
    public final TextView tvDuration;
    public final TextView tvProgress;
    public final View viewBgBack;
    public final View viewBgDislike;
    public final View viewBgLike;
    public final View viewBgScreen;
    public final View viewBgVoice;

    public LayoutExerciseToolbarBinding(FrameLayout root, Group groupBg, ImageView ivBack, ImageView ivDisLike, ImageView ivLike,
                                        ImageView ivScreen, ImageView ivVoice, ConstraintLayout lyBtn, ConstraintLayout lyProgress,
                                        TextView tvDuration, TextView tvProgress, View viewBgBack, View viewBgDislike, View viewBgLike,
                                        View viewBgScreen, View viewBgVoice) {
        this.root = root;
        this.groupBg = groupBg;
        this.ivBack = ivBack;
        this.ivDisLike = ivDisLike;
        this.ivLike = ivLike;
        this.ivScreen = ivScreen;
        this.ivVoice = ivVoice;
        this.lyBtn = lyBtn;
        this.lyProgress = lyProgress;
        this.tvDuration = tvDuration;
        this.tvProgress = tvProgress;
        this.viewBgBack = viewBgBack;
        this.viewBgDislike = viewBgDislike;
        this.viewBgLike = viewBgLike;
        this.viewBgScreen = viewBgScreen;
        this.viewBgVoice = viewBgVoice;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
