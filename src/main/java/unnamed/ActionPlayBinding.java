package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.BtnProgressLayout;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;

// Views that ViewBindingFactory bindActionPlay looks up.
public final class ActionPlayBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout actionProgressPreBtn;
    public final TextView actionProgressTv;
    public final AppCompatTextView actionTvActionName;
    public final AppCompatTextView actionTvAlternation;
    public final View btnFinish;
    public final View cutoutLineTop;
    public final DumbbellSelectView dumbbellSelectView;
    public final ExerciseToolbarView exerciseToolbar;
    public final ImageView ivCheck;
    public final ImageView ivCountCheck;
    public final BtnProgressLayout pauseBtnProgressBar;
    public final TextView tvActionBtnNext;
    public final TextView tvActionBtnPre;
    public final TextView tvActionProgressNextBtn;
    public final TextView tvActionProgressPreBtn;
    public final TextView tvCountDone;
    public final AppCompatTextView tvPause;
    public final View videoMask;
    public final View viewBgCountExercise;
    public final View viewBgPauseBtn;
    public final FrameLayout viewDislike;
    public final View viewDivider;
    public final View viewDumbbellChoiceClick;
    public final View viewShowToolBar;

    public ActionPlayBinding(ConstraintLayout root, LinearLayout actionProgressPreBtn, TextView actionProgressTv, AppCompatTextView actionTvActionName, AppCompatTextView actionTvAlternation, View btnFinish, View cutoutLineTop, DumbbellSelectView dumbbellSelectView, ExerciseToolbarView exerciseToolbar, ImageView ivCheck, ImageView ivCountCheck, BtnProgressLayout pauseBtnProgressBar, TextView tvActionBtnNext, TextView tvActionBtnPre, TextView tvActionProgressNextBtn, TextView tvActionProgressPreBtn, TextView tvCountDone, AppCompatTextView tvPause, View videoMask, View viewBgCountExercise, View viewBgPauseBtn, FrameLayout viewDislike, View viewDivider, View viewDumbbellChoiceClick, View viewShowToolBar) {
        this.root = root;
        this.actionProgressPreBtn = actionProgressPreBtn;
        this.actionProgressTv = actionProgressTv;
        this.actionTvActionName = actionTvActionName;
        this.actionTvAlternation = actionTvAlternation;
        this.btnFinish = btnFinish;
        this.cutoutLineTop = cutoutLineTop;
        this.dumbbellSelectView = dumbbellSelectView;
        this.exerciseToolbar = exerciseToolbar;
        this.ivCheck = ivCheck;
        this.ivCountCheck = ivCountCheck;
        this.pauseBtnProgressBar = pauseBtnProgressBar;
        this.tvActionBtnNext = tvActionBtnNext;
        this.tvActionBtnPre = tvActionBtnPre;
        this.tvActionProgressNextBtn = tvActionProgressNextBtn;
        this.tvActionProgressPreBtn = tvActionProgressPreBtn;
        this.tvCountDone = tvCountDone;
        this.tvPause = tvPause;
        this.videoMask = videoMask;
        this.viewBgCountExercise = viewBgCountExercise;
        this.viewBgPauseBtn = viewBgPauseBtn;
        this.viewDislike = viewDislike;
        this.viewDivider = viewDivider;
        this.viewDumbbellChoiceClick = viewDumbbellChoiceClick;
        this.viewShowToolBar = viewShowToolBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
