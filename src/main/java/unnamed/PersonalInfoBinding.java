package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 17 looks up.
public final class PersonalInfoBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final View divider;
    public final TextView tvBirthYear;
    public final TextView tvCurrentWeight;
    public final TextView tvHeight;
    public final TextView tvTargetWeight;
    public final View birthYearRow;
    public final View currentWeightRow;
    public final View heightRow;
    public final View targetWeightRow;
    public final View viewFitClick;

    public PersonalInfoBinding(ConstraintLayout content, View divider, TextView tvBirthYear, TextView tvCurrentWeight, TextView tvHeight, TextView tvTargetWeight, View birthYearRow, View currentWeightRow, View heightRow, View targetWeightRow, View viewFitClick) {
        this.content = content;
        this.divider = divider;
        this.tvBirthYear = tvBirthYear;
        this.tvCurrentWeight = tvCurrentWeight;
        this.tvHeight = tvHeight;
        this.tvTargetWeight = tvTargetWeight;
        this.birthYearRow = birthYearRow;
        this.currentWeightRow = currentWeightRow;
        this.heightRow = heightRow;
        this.targetWeightRow = targetWeightRow;
        this.viewFitClick = viewFitClick;
    }

    @Override
    public final View getRoot() {
        return content;
    }
}
