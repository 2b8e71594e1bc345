/*
 * A permission guide dialog that fills its texts with the app name and, on each start, rebuilds
 * the shared static statPrefix label. The label starts as one fixed value and switches to another
 * the first time the dialog is ever started. It then gains a suffix for each of protectAppView and
 * autoStartView that is visible. A stored boolean preference records that the first start has
 * happened.
 */
package evbevex.workoutplanner.weightloss.permission;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.MyBasePermissionDialog;

import shared.common.permission.prefs.PreferenceStore;

import workout.core.app.prefs.AppPreferences;

public class FirstWebGuideDialog extends MyBasePermissionDialog {
    public FirstWebGuideDialog(@NonNull Context context) {
        super(context, false);
    }

    @Override
    public int setupContent(Context context, View v, Object extra) {
        ((TextView)v.findViewById(R.id.tv_sub_title)).setText(context.getString(R.string.pg_permission_dialog_sub_title, new Object[]{context.getString(R.string.app_name)}));
        TextView tvProtectDes = (TextView)v.findViewById(R.id.tv_protect_des);
        TextView tvAutoStartDes = (TextView)v.findViewById(R.id.tv_auto_start_des);
        tvProtectDes.setText(context.getString(R.string.make_sure_track_send, new Object[]{context.getString(R.string.app_name)}));
        tvAutoStartDes.setText(context.getString(R.string.permission_dialog_sub_title, new Object[]{context.getString(R.string.app_name)}));
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        MyBasePermissionDialog.statPrefix = "点击显示";
        boolean showed;
        // The read and the write below each hold the AppPreferences class lock. A missing key
        // reads as false, which counts as not yet shown.
        synchronized (AppPreferences.class) {
            showed = ((PreferenceStore) AppPreferences.get(getContext())).preferences.getBoolean("key_guide_first_showed", false);
        }
        if (!showed) {
            MyBasePermissionDialog.statPrefix = "首次显示";
            synchronized (AppPreferences.class) {
                PreferenceStore.StoreEditor editor = (PreferenceStore.StoreEditor) ((PreferenceStore) AppPreferences.get(getContext())).edit();
                editor.putBoolean("key_guide_first_showed", true);
                // apply() updates the in-memory value at once and writes to disk in the
                // background, so later starts read true and keep the first label.
                editor.apply();
            }
        }

        // 0 is View.VISIBLE. On a first start with both views visible, the label ends with both
        // suffixes, protect before autostart.
        if (this.protectAppView.getVisibility() == 0) {
            MyBasePermissionDialog.statPrefix = MyBasePermissionDialog.statPrefix + "保护";
        }

        if (this.autoStartView.getVisibility() == 0) {
            MyBasePermissionDialog.statPrefix = MyBasePermissionDialog.statPrefix + "自启";
        }

    }
}
