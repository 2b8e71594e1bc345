package unnamed;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

/**
 * ExitActivity's names for activity_exit's views (BindingCreator's default kind builds ControlBinding, which extends this).
 * The six buttons follow the kinds/result codes of the other version's exit-screen action (see README) (0 → 301, 1 → 302, 2 → 303, 3 → 304, 4 → 300 quit, 5 → feedback)
 * and ExerciseActivity's reading of them (302 too hard → adjust, 304 too easy, 300 quit); the timed button is "too easy" (shown
 * only once some time has run); title/subtitle are tv_tip/tv_take_a_look (the two text views no click reads).
 */
public abstract class ActivityExitBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewGroup contentLayout;
    public final AppCompatTextView primaryButton;
    public final AppCompatTextView secondaryButton;
    public final AppCompatTextView optionButton;
    public final AppCompatTextView timedButton;
    public final TextView chevronButton;
    public final TextView linkText;
    public final ScrollView landscapeContainer;

    protected ActivityExitBinding(ConstraintLayout root, ScrollView scrollView, AppCompatTextView tvDontKnowHowToDo, TextView tvFeedback,
            AppCompatTextView tvPause, TextView tvQuit, AppCompatTextView tvTakeALook, TextView tvTip, AppCompatTextView tvTooEasy,
            AppCompatTextView tvTooHard) {
        this.root = root;
        this.titleText = tvTip;
        this.subtitleText = tvTakeALook;
        this.contentLayout = (ViewGroup) root.findViewById(R.id.ly_item_content);
        this.primaryButton = tvPause;
        this.secondaryButton = tvTooHard;
        this.optionButton = tvDontKnowHowToDo;
        this.timedButton = tvTooEasy;
        this.chevronButton = tvQuit;
        this.linkText = tvFeedback;
        this.landscapeContainer = scrollView;
    }
}
