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
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.ScrollableTextView;
import evbevex.workoutplanner.weightloss.widget.WeekCalendarAnimationView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundLinearLayout;

// Views that ViewBindingFactory2 3 looks up.
public final class DayStreakBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundLinearLayout calendarLayout;
    public final AppCompatTextView hiddenView;
    public final LottieAnimationView ivFire;
    public final LottieAnimationView lottieFire;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView firstScalableView;
    public final AppCompatImageView secondScalableView;
    public final FrameLayout thirdScalableView;
    public final AppCompatTextView btnContinue;
    public final LinearLayout labelContainer;
    public final ScrollableTextView toTodayContinuousDay;
    public final TextView tvBestDays;
    public final AppCompatTextView tvDayStreak;
    public final AppCompatTextView textShare;
    public final WeekCalendarAnimationView todayView;
    /** The same views under the names that the page's animation code uses. */
    public final ScrollableTextView streakText;
    public final WeekCalendarAnimationView calendarView;
    public final DJRoundLinearLayout overlayView;
    public final LinearLayout subtitleView;
    public final AppCompatTextView footerView;
    // the streak title block that SwitchSuspendLambda 9 fills (title, the coloured day count, its two backgrounds)
    public final TextView titleTv;
    public final TextView poppinBoldTv;
    public final View bg2;
    public final View clBg;

    public DayStreakBinding(ConstraintLayout root, DJRoundLinearLayout calendarLayout, AppCompatTextView hiddenView, LottieAnimationView ivFire, LottieAnimationView lottieFire, AppCompatImageView ivBack, AppCompatImageView firstScalableView, AppCompatImageView secondScalableView, FrameLayout thirdScalableView, AppCompatTextView btnContinue, LinearLayout labelContainer, ScrollableTextView toTodayContinuousDay, TextView tvBestDays, AppCompatTextView tvDayStreak, AppCompatTextView textShare, WeekCalendarAnimationView todayView) {
        this.root = root;
        this.calendarLayout = calendarLayout;
        this.hiddenView = hiddenView;
        this.ivFire = ivFire;
        this.lottieFire = lottieFire;
        this.ivBack = ivBack;
        this.firstScalableView = firstScalableView;
        this.secondScalableView = secondScalableView;
        this.thirdScalableView = thirdScalableView;
        this.btnContinue = btnContinue;
        this.labelContainer = labelContainer;
        this.toTodayContinuousDay = toTodayContinuousDay;
        this.tvBestDays = tvBestDays;
        this.tvDayStreak = tvDayStreak;
        this.textShare = textShare;
        this.todayView = todayView;
        this.streakText = toTodayContinuousDay;
        this.calendarView = todayView;
        this.overlayView = calendarLayout;
        this.subtitleView = labelContainer;
        this.footerView = btnContinue;
        this.titleTv = root.findViewById(R.id.titleTv);
        this.poppinBoldTv = root.findViewById(R.id.poppinBoldTv);
        this.bg2 = root.findViewById(R.id.bg2);
        this.clBg = root.findViewById(R.id.clBg);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
