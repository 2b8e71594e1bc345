package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import evbevex.workoutplanner.weightloss.widget.ScrollableTextView;
import evbevex.workoutplanner.weightloss.widget.WeekCalendarAnimationView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundLinearLayout;

// Views that BindingCreator 15 looks up.
public final class CalendarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundLinearLayout calendarLayout;
    public final AppCompatTextView debugTip;
    public final LottieAnimationView fireBounceLottie;
    public final LottieAnimationView fireLottie;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivLeftMaiSui;
    public final AppCompatImageView ivRightMaiSui;
    public final FrameLayout currentStatusInto;
    public final AppCompatTextView nextBtn;
    public final LinearLayout planTips;
    public final ScrollableTextView currentStatusOfDay;
    public final TextView tvPlanDays;
    public final AppCompatTextView tvDayStreak;
    public final AppCompatTextView tvTips;
    public final WeekCalendarAnimationView weekCalView;

    public CalendarBinding(ConstraintLayout root, DJRoundLinearLayout calendarLayout, AppCompatTextView debugTip, LottieAnimationView fireBounceLottie, LottieAnimationView fireLottie, AppCompatImageView ivBack, AppCompatImageView ivLeftMaiSui, AppCompatImageView ivRightMaiSui, FrameLayout currentStatusInto, AppCompatTextView nextBtn, LinearLayout planTips, ScrollableTextView currentStatusOfDay, TextView tvPlanDays, AppCompatTextView tvDayStreak, AppCompatTextView tvTips, WeekCalendarAnimationView weekCalView) {
        this.root = root;
        this.calendarLayout = calendarLayout;
        this.debugTip = debugTip;
        this.fireBounceLottie = fireBounceLottie;
        this.fireLottie = fireLottie;
        this.ivBack = ivBack;
        this.ivLeftMaiSui = ivLeftMaiSui;
        this.ivRightMaiSui = ivRightMaiSui;
        this.currentStatusInto = currentStatusInto;
        this.nextBtn = nextBtn;
        this.planTips = planTips;
        this.currentStatusOfDay = currentStatusOfDay;
        this.tvPlanDays = tvPlanDays;
        this.tvDayStreak = tvDayStreak;
        this.tvTips = tvTips;
        this.weekCalView = weekCalView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
