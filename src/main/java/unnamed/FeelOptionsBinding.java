package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

// Views that BindingCreator 28 looks up.
public final class FeelOptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundTextView nextButton;
    public final ImageView closeButton;
    public final ImageView ivGoodCheck;
    public final ImageView ivMoreCheck;
    public final ImageView ivRelaxCheck;
    public final DJRoundConstraintLayout optionOne;
    public final DJRoundConstraintLayout optionTwo;
    public final DJRoundConstraintLayout optionThree;
    public final Space divider;
    public final AppCompatTextView tvGood;
    public final AppCompatTextView tvMore;
    public final AppCompatTextView tvRelax;
    public final AppCompatTextView contentView;
    public final AppCompatTextView headerView;
    /** The three answer rows under the names the state collector (CoroutineTask 11) uses: low = one, medium = two, high = three. */
    /** The next button (nextButton), as the state collector enables it. */
    public final DJRoundTextView btnNext;
    public final DJRoundConstraintLayout lowLayout;
    public final DJRoundConstraintLayout mediumLayout;
    public final DJRoundConstraintLayout highLayout;
    public final ImageView lowCheck;
    public final ImageView mediumCheck;
    public final ImageView highCheck;
    public final AppCompatTextView lowText;
    public final AppCompatTextView mediumText;
    public final AppCompatTextView highText;

    public FeelOptionsBinding(ConstraintLayout root, DJRoundTextView nextButton, ImageView closeButton, ImageView ivGoodCheck, ImageView ivMoreCheck, ImageView ivRelaxCheck, DJRoundConstraintLayout optionOne, DJRoundConstraintLayout optionTwo, DJRoundConstraintLayout optionThree, Space divider, AppCompatTextView tvGood, AppCompatTextView tvMore, AppCompatTextView tvRelax, AppCompatTextView contentView, AppCompatTextView headerView) {
        this.root = root;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.ivGoodCheck = ivGoodCheck;
        this.ivMoreCheck = ivMoreCheck;
        this.ivRelaxCheck = ivRelaxCheck;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.divider = divider;
        this.tvGood = tvGood;
        this.tvMore = tvMore;
        this.tvRelax = tvRelax;
        this.contentView = contentView;
        this.headerView = headerView;
        this.btnNext = nextButton;
        this.lowLayout = optionOne;
        this.mediumLayout = optionTwo;
        this.highLayout = optionThree;
        this.lowCheck = ivGoodCheck;
        this.mediumCheck = ivMoreCheck;
        this.highCheck = ivRelaxCheck;
        this.lowText = tvGood;
        this.mediumText = tvMore;
        this.highText = tvRelax;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
