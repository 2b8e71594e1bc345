package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 5 looks up.
public final class DifficultyOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView leadingButton;
    public final ImageView extraButton;
    public final TextView secondaryButton;
    public final TextView confirmButton;
    public final TextView contentLayout;
    public final TextView lowerOneStepText;
    public final TextView upperOneStepText;
    public final TextView lowerTwoStepsText;
    public final TextView upperTwoStepsText;
    public final TextView secondContentLayout;
    public final FrameLayout overlayLayout;

    public DifficultyOptionsBinding(ConstraintLayout rootLayout, ImageView leadingButton, ImageView extraButton, TextView secondaryButton, TextView confirmButton, TextView contentLayout, TextView lowerOneStepText, TextView upperOneStepText, TextView lowerTwoStepsText, TextView upperTwoStepsText, TextView secondContentLayout, FrameLayout overlayLayout) {
        this.rootLayout = rootLayout;
        this.leadingButton = leadingButton;
        this.extraButton = extraButton;
        this.secondaryButton = secondaryButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.lowerOneStepText = lowerOneStepText;
        this.upperOneStepText = upperOneStepText;
        this.lowerTwoStepsText = lowerTwoStepsText;
        this.upperTwoStepsText = upperTwoStepsText;
        this.secondContentLayout = secondContentLayout;
        this.overlayLayout = overlayLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
