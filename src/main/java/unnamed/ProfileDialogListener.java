package unnamed;

import com.app.widget.setting.model.NormalDescriptor;
import com.cytevex.widget.setting.view.ContainerView;
import com.zaldadex.workout.framework.widget.GenderSetDialog;

import evbevex.workoutplanner.weightloss.feature.me.MyProfileActivity;

import lib.picker.core.helper.WeightSetListener;
import lib.picker.dialog.support.BirthdaySetListener;
import lib.picker.dialog.support.HeightSetListener;

/**
 * A profile picker's answer (kind 0 gender, 1 birthday, 2 height, 3 weight): stores it in the user's settings and shows
 * it on the profile row it was picked for.
 */
public final class ProfileDialogListener implements GenderSetDialog.GenderSelectListener, BirthdaySetListener, HeightSetListener,
        WeightSetListener {
    public final MyProfileActivity activity;
    public final int rowId;
    public final int kind;

    public ProfileDialogListener(MyProfileActivity activity, int rowId, int kind) {
        this.activity = activity;
        this.rowId = rowId;
        this.kind = kind;
    }

    @Override
    public void onGenderSelected(int gender, String genderName) {
        UserSettings.setGender(gender);
        showValue(activity.getString(GenderUtil.isMale() ? 2131952335 : 2131952134));
    }

    @Override
    public void onBirthdaySet(long millis) {
        UserSettings.saveSelectedTime(millis);
        showValue(ToolkitUtils.formatIsoDate(millis));
    }

    @Override
    public void onHeightSet(double heightCm, int unit) {
        UserSettings.setHeight((float) heightCm);
        UserSettings.setHeightUnit(unit);
        showValue(MyProfileActivity.getHeightText());
    }

    @Override
    public void onWeightSelected(double weight, int unit) {
        UserSettings.setWeight((float) weight);
        UserSettings.setWeightUnit(unit);
        showValue(UserSettings.getWeightText());
    }

    @Override
    public void onCancel() {
    }

    private void showValue(String text) {
        ContainerView container = activity.getBinding().containerView;
        Object row = container.findDescriptor(rowId);
        if (row instanceof NormalDescriptor) {
            ((NormalDescriptor) row).rightText = text;
            container.updateRow(rowId, (NormalDescriptor) row);
        }
    }
}
