package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.app.widget.setting.base.SettingItem;
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;

import java.util.Objects;

/**
 * The clear-cache row of the general settings (kind 11): unless the cache is already empty ("0 KB"), asks first, then
 * empties the app's cache and shows the new size on the row.
 */
public final class ConfirmDialogHandler implements SettingItem.OnRowClickListener {
    public final int kind;
    public final SettingActionItem item;
    public final GeneralSettingsActivity activity;

    public ConfirmDialogHandler(int kind, SettingActionItem item, GeneralSettingsActivity activity, boolean unused) {
        this.kind = kind;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onRowClick(SettingItem row) {
        if (Objects.equals(item.rightText, "0 KB")) {
            return;
        }
        Context context = activity;
        new AlertDialog.Builder(context)
                .setTitle(context.getString(2131951842))
                .setMessage(context.getString(2131951843))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    MenuPresenter.clearCache(context.getApplicationContext());
                    new CacheSizeRunnable(activity, item).run();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
