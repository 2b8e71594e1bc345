package unnamed;

import android.content.Context;

import com.app.widget.setting.base.SettingItem;
import com.zaldadex.workout.framework.widget.GenderSetDialog;

import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

/**
 * The coach row of the workout settings (kind 26): picks the coach's gender (the user's gender setting, which chooses
 * the exercise videos' coach) and shows its name on the row.
 */
public final class ItemClickAction implements SettingItem.OnRowClickListener, GenderSetDialog.GenderSelectListener {
    public final int kind;
    public final WorkoutSettingsActivity activity;
    public final CoachModel item;

    public ItemClickAction(int kind, WorkoutSettingsActivity activity, CoachModel item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    /** The name of the coach's gender as the gender picker shows it (index 0 female, gender 2; index 1 male). */
    public static String getCoachGenderName(Context context) {
        String[] names = context.getResources().getStringArray(evbevex.workoutplanner.weightloss.R.array.gender_picker_values);
        return names[UserSettings.getGender() == 2 ? 0 : 1];
    }

    @Override
    public void onRowClick(SettingItem row) {
        GenderSetDialog dialog = new GenderSetDialog(activity, UserSettings.getGender());
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void onGenderSelected(int gender, String genderName) {
        UserSettings.setGender(gender);
        item.subtitle = genderName;
        activity.getBinding().containerView.updateRow(item.id, item);
    }

    @Override
    public void onCancel() {
    }
}
