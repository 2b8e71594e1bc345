package unnamed;

import android.content.Intent;

import app.picker.action.listener.UnitSelectionListener;
import lib.common.data.unit.WeightUnitUtils;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.NormalDescriptor;
import com.cytevex.widget.picker.UnitSetDialog;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.zaldadex.workout.framework.feature.reminder.ReminderActivity;

/**
 * Taps on the general settings: 0 the reminder row opens the reminders screen, 1 the unit row opens the unit picker
 * (kg and cm or lbs and in, stored as the weight and height units and shown on the row), 4 the privacy policy row opens the
 * policy page. 2 and 3 are the clear-cache and delete-all-data groups, whose rows carry their own listeners.
 */
public final class SettingClickHandler implements SettingItem.OnRowClickListener, UnitSelectionListener {
    public final GeneralSettingsActivity activity;
    public final int kind;
    private SettingItem row;

    public SettingClickHandler(GeneralSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRowClick(SettingItem item) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, ReminderActivity.class));
                return;
            case 1:
                row = item;
                // The picker's 0 is kg and cm, its 1 lbs and in (the weight unit is 1 for kg, 0 for lbs)
                UnitSetDialog dialog = new UnitSetDialog(activity, WeightUnitUtils.isKg(WeightPrefs.getWeightUnit()) ? 0 : 1);
                dialog.setListener(this);
                dialog.show();
                return;
            case 4:
                AdGlobalState.openPage(activity, activity.getString(2131952580), activity.getColor(evbevex.workoutplanner.weightloss.R.color.default_toolbar_bg_color), "");
                return;
            default:
        }
    }

    @Override
    public void onUnitSelected(int unit, String text) {
        UserSettings.setWeightUnit(unit == 0 ? 1 : 0); // kg, or lbs
        UserSettings.setHeightUnit(unit == 0 ? 0 : 3); // cm, or ft and in
        if (row instanceof NormalDescriptor) {
            ((NormalDescriptor) row).rightText = text;
            activity.getBinding().containerView.updateRow(row.id, row);
        }
    }

    @Override
    public void onCancel() {
    }
}
