package unnamed;

import android.app.Activity;

import com.app.widget.setting.base.SettingItem;

/** Taps on the profile tab's update row: starts the store's update flow. */
public final class UpgradeClickListener implements SettingItem.OnRowClickListener {
    public final ProfileFragment fragment;

    public UpgradeClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRowClick(SettingItem item) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            AppUpdateManager.startUpdate(activity);
        }
    }
}
