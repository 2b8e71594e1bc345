package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldadex.workout.framework.widget.TextImageView;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundLinearLayout;

// Views that ViewBinderFactory 9 looks up.
public final class ActivityPlanInstructionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AdjustLevelToast adjustLevelToast;
    public final View bottomLayout;
    public final ImageView ivBack;
    public final ImageView ivPlanCover;
    public final View ivBannerSpace;
    public final ImageView ivAdTips;
    public final ImageView btnAction;
    public final ProgressBar progressBar;
    public final DJRoundLinearLayout proTipsBtnLayout;
    public final LinearLayout completedLayout;
    public final FrameLayout headerLayout;
    public final ConstraintLayout lyTopTitle;
    public final RecyclerView recyclerView;
    public final View statusBar;
    public final AppCompatTextView proTipsBtnTv;
    public final TextView tvDayProgress;
    public final TextView tvDayLabel;
    public final AppCompatTextView btnRestart;
    public final AppCompatTextView tvTitle;
    public final View viewBannerShadow;
    public final TextImageView tvJumpTest;
    /** The plan menu's anchor: the more button (ivMore). */
    public final View menuAnchor;
    /** The coach hint (PlanInstructionCoroutine 1): the coach button (viewCoach). */
    public final View hintView;

    public ActivityPlanInstructionBinding(ConstraintLayout root, AdjustLevelToast adjustLevelToast, View bottomLayout, ImageView ivBack, ImageView ivPlanCover, View ivBannerSpace, ImageView ivAdTips, ImageView btnAction, ProgressBar progressBar, DJRoundLinearLayout proTipsBtnLayout, LinearLayout completedLayout, FrameLayout headerLayout, ConstraintLayout lyTopTitle, RecyclerView recyclerView, View statusBar, AppCompatTextView proTipsBtnTv, TextView tvDayProgress, TextView tvDayLabel, AppCompatTextView btnRestart, AppCompatTextView tvTitle, View viewBannerShadow, TextImageView tvJumpTest) {
        this.root = root;
        this.adjustLevelToast = adjustLevelToast;
        this.bottomLayout = bottomLayout;
        this.ivBack = ivBack;
        this.ivPlanCover = ivPlanCover;
        this.ivBannerSpace = ivBannerSpace;
        this.ivAdTips = ivAdTips;
        this.btnAction = btnAction;
        this.menuAnchor = btnAction;
        this.progressBar = progressBar;
        this.proTipsBtnLayout = proTipsBtnLayout;
        this.completedLayout = completedLayout;
        this.headerLayout = headerLayout;
        this.lyTopTitle = lyTopTitle;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.proTipsBtnTv = proTipsBtnTv;
        this.tvDayProgress = tvDayProgress;
        this.tvDayLabel = tvDayLabel;
        this.btnRestart = btnRestart;
        this.tvTitle = tvTitle;
        this.viewBannerShadow = viewBannerShadow;
        this.tvJumpTest = tvJumpTest;
        this.hintView = tvJumpTest;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
