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

// Views that BindingCreator 27 looks up.
public final class FeelInquiryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AdjustLevelToast adjustLevelToast;
    public final View divider1;
    public final View divider2;
    public final LinearLayout optionLeft;
    public final LinearLayout optionRight;
    public final LinearLayout optionMiddle;
    public final AppCompatImageView ivFeelHard;
    public final AppCompatImageView ivFeelJustRight;
    public final AppCompatImageView ivFeelTooEasy;
    public final ImageView secondaryButton;
    public final DJRoundConstraintLayout collapsibleView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout lyTop;
    public final RecyclerView recyclerView;
    public final TextView tvCaloriesValue;
    public final TextView tvExerciseValue;
    public final TextView primaryButton;
    public final TextView tvTimeValue;
    public final View viewDetailBg;

    public FeelInquiryBinding(ConstraintLayout root, AdjustLevelToast adjustLevelToast, View divider1, View divider2, LinearLayout optionLeft, LinearLayout optionRight, LinearLayout optionMiddle, AppCompatImageView ivFeelHard, AppCompatImageView ivFeelJustRight, AppCompatImageView ivFeelTooEasy, ImageView secondaryButton, DJRoundConstraintLayout collapsibleView, ConstraintLayout rootLayout, FrameLayout lyTop, RecyclerView recyclerView, TextView tvCaloriesValue, TextView tvExerciseValue, TextView primaryButton, TextView tvTimeValue, View viewDetailBg) {
        this.root = root;
        this.adjustLevelToast = adjustLevelToast;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.optionLeft = optionLeft;
        this.optionRight = optionRight;
        this.optionMiddle = optionMiddle;
        this.ivFeelHard = ivFeelHard;
        this.ivFeelJustRight = ivFeelJustRight;
        this.ivFeelTooEasy = ivFeelTooEasy;
        this.secondaryButton = secondaryButton;
        this.collapsibleView = collapsibleView;
        this.rootLayout = rootLayout;
        this.lyTop = lyTop;
        this.recyclerView = recyclerView;
        this.tvCaloriesValue = tvCaloriesValue;
        this.tvExerciseValue = tvExerciseValue;
        this.primaryButton = primaryButton;
        this.tvTimeValue = tvTimeValue;
        this.viewDetailBg = viewDetailBg;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
