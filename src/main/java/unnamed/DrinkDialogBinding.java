package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkWaterAnimView;

// Views that BindingCreator 23 and ViewBindingFactory2 10 look up.
public final class DrinkDialogBinding implements ViewBinding {
    public final DrinkWaterAnimView cupView;
    public final ImageView coverView;
    public final FrameLayout lyBtns;
    public final ConstraintLayout doneView;
    public final ConstraintLayout drinkLayout;
    public final TextView drinkButton;
    public final AppCompatTextView laterButton;
    public final AppCompatTextView descText;
    public final TextView targetText;
    public final TextView tipText;
    public final AppCompatTextView completeText;

    public DrinkDialogBinding(DrinkWaterAnimView cupView, ImageView coverView, FrameLayout lyBtns, ConstraintLayout doneView, ConstraintLayout drinkLayout, TextView drinkButton, AppCompatTextView laterButton, AppCompatTextView descText, TextView targetText, TextView tipText, AppCompatTextView completeText) {
        this.cupView = cupView;
        this.coverView = coverView;
        this.lyBtns = lyBtns;
        this.doneView = doneView;
        this.drinkLayout = drinkLayout;
        this.drinkButton = drinkButton;
        this.laterButton = laterButton;
        this.descText = descText;
        this.targetText = targetText;
        this.tipText = tipText;
        this.completeText = completeText;
    }

    @Override
    public final View getRoot() {
        return cupView;
    }
}
