package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 17 looks up.
public final class PersonalInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final TextView tvBirthdayValue;
    public final TextView tvCurrentWeightValue;
    public final TextView tvHeightValue;
    public final TextView tvIdealWeightValue;
    public final View viewClickBirthday;
    public final View viewClickCurrentWeight;
    public final View viewClickHeight;
    public final View viewClickIdealWeight;
    public final View viewFitClick;

    public PersonalInfoBinding(ConstraintLayout root, View divider, TextView tvBirthdayValue, TextView tvCurrentWeightValue, TextView tvHeightValue, TextView tvIdealWeightValue, View viewClickBirthday, View viewClickCurrentWeight, View viewClickHeight, View viewClickIdealWeight, View viewFitClick) {
        this.root = root;
        this.divider = divider;
        this.tvBirthdayValue = tvBirthdayValue;
        this.tvCurrentWeightValue = tvCurrentWeightValue;
        this.tvHeightValue = tvHeightValue;
        this.tvIdealWeightValue = tvIdealWeightValue;
        this.viewClickBirthday = viewClickBirthday;
        this.viewClickCurrentWeight = viewClickCurrentWeight;
        this.viewClickHeight = viewClickHeight;
        this.viewClickIdealWeight = viewClickIdealWeight;
        this.viewFitClick = viewFitClick;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
