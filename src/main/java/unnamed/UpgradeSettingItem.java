package unnamed;

import com.app.widget.setting.model.NormalDescriptor;

import evbevex.workoutplanner.weightloss.R;

/** The Me tab's row that offers the app's new version (shown while the store has an update to start). */
public class UpgradeSettingItem extends NormalDescriptor {
    public UpgradeSettingItem(int id) {
        super(id);
        this.titleRes = R.string.app_upgrade_app_notification_content;
    }
}
