package unnamed;

import android.content.Intent;

import app.picker.action.listener.UnitSelectionListener;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.NormalDescriptor;
import com.cytevex.widget.picker.UnitSetDialog;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;
import com.zaldadex.workout.framework.feature.reminder.ReminderActivity;

/**
 * Taps on the general settings: 0 the reminder row opens the reminders screen, 1 the unit row opens the unit picker
 * (the choice is stored as the weight and height unit and shown on the row), 4 the privacy policy row opens the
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
                UnitSetDialog dialog = new UnitSetDialog(activity, WeightPrefs.getWeightUnit());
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
        UserSettings.setWeightUnit(unit);
        UserSettings.setHeightUnit(unit);
        if (row instanceof NormalDescriptor) {
            ((NormalDescriptor) row).rightText = text;
            activity.getBinding().containerView.updateRow(row.id, row);
        }
    }

    @Override
    public void onCancel() {
    }
}
