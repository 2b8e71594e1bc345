package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;

// Views that ViewBindingFactory2 14 looks up.
public final class WorkoutResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AdjustLevelToast adjustToast;
    public final View divider1;
    public final View divider2;
    public final LinearLayout feelEasy;
    public final LinearLayout feelHard;
    public final LinearLayout feelJustRight;
    public final AppCompatImageView ivFeelHard;
    public final AppCompatImageView ivFeelJustRight;
    public final AppCompatImageView ivFeelTooEasy;
    public final ImageView ivShare;
    public final DJRoundConstraintLayout lyFeelInquiry;
    public final ConstraintLayout rootLayout;
    public final FrameLayout lyTop;
    public final RecyclerView recyclerView;
    public final TextView tvCaloriesValue;
    public final TextView tvExerciseValue;
    public final TextView tvFinish;
    public final TextView tvTimeValue;
    public final View viewDetailBg;

    public WorkoutResultBinding(ConstraintLayout root, AdjustLevelToast adjustToast, View divider1, View divider2, LinearLayout feelEasy, LinearLayout feelHard, LinearLayout feelJustRight, AppCompatImageView ivFeelHard, AppCompatImageView ivFeelJustRight, AppCompatImageView ivFeelTooEasy, ImageView ivShare, DJRoundConstraintLayout lyFeelInquiry, ConstraintLayout rootLayout, FrameLayout lyTop, RecyclerView recyclerView, TextView tvCaloriesValue, TextView tvExerciseValue, TextView tvFinish, TextView tvTimeValue, View viewDetailBg) {
        this.root = root;
        this.adjustToast = adjustToast;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.feelEasy = feelEasy;
        this.feelHard = feelHard;
        this.feelJustRight = feelJustRight;
        this.ivFeelHard = ivFeelHard;
        this.ivFeelJustRight = ivFeelJustRight;
        this.ivFeelTooEasy = ivFeelTooEasy;
        this.ivShare = ivShare;
        this.lyFeelInquiry = lyFeelInquiry;
        this.rootLayout = rootLayout;
        this.lyTop = lyTop;
        this.recyclerView = recyclerView;
        this.tvCaloriesValue = tvCaloriesValue;
        this.tvExerciseValue = tvExerciseValue;
        this.tvFinish = tvFinish;
        this.tvTimeValue = tvTimeValue;
        this.viewDetailBg = viewDetailBg;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
