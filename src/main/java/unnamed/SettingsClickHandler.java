package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.NormalDescriptor;
import com.app.widget.setting.model.SectionDescriptor;
import com.app.widget.setting.model.ToggleRowDescriptor;
import com.cytevex.widget.setting.base.BaseRowView;
import com.zaldadex.music_lib.ui.MusicSettingActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

/**
 * Taps on the workout settings: 1 the rest time row picks the rest time change (-10, -5, 0, 5 or 10 seconds) from the
 * screen's labels, 2 the full-screen row turns the workout's full screen on or off. 0 and 3 make the rows of the coach
 * and audio groups: the coach row is the container's own, the music row is a MusicSettingRow and the voice and sound
 * rows are VolumeSettingRows. The music row's edit (3) opens the music settings.
 */
public final class SettingsClickHandler implements SettingItem.OnRowClickListener, SectionDescriptor.RowViewFactory, SelectionListener {
    private static final int[] REST_TIMES = {-10, -5, 0, 5, 10};

    public final WorkoutSettingsActivity activity;
    public final int kind;

    public SettingsClickHandler(WorkoutSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRowClick(SettingItem item) {
        WorkoutPrefs prefs = WorkoutPrefs.INSTANCE;
        switch (kind) {
            case 1: {
                String[] labels = activity.getResources().getStringArray(2130903065);
                int checked = 2;
                for (int i = 0; i < REST_TIMES.length; i++) {
                    if (REST_TIMES[i] == prefs.getRestTimeAdjust()) {
                        checked = i;
                    }
                }
                new AlertDialog.Builder(activity)
                        .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                            WorkoutPrefs.addRestTimePref.setValue(prefs, WorkoutPrefs.properties[4], REST_TIMES[which]);
                            ((NormalDescriptor) item).rightText = activity.getRestTimeLabel();
                            activity.getBinding().containerView.updateRow(item.id, item);
                            dialog.dismiss();
                        })
                        .show();
                return;
            }
            case 2: {
                boolean fullScreen = !prefs.isFullScreen();
                WorkoutPrefs.workoutAutoFullScreenPref.setValue(prefs, WorkoutPrefs.properties[8], fullScreen);
                ((ToggleRowDescriptor) item).checked = fullScreen;
                activity.getBinding().containerView.updateRow(item.id, item);
                return;
            }
            default:
        }
    }

    @Override
    public BaseRowView createRowView(SettingItem item) {
        if (kind != 3) {
            return null;
        }
        if (item.id != R.id.me_workout_music) {
            return new VolumeSettingRow(activity);
        }
        MusicSettingRow row = new MusicSettingRow(activity, null, 0);
        row.setOnMusicEditClickListener(this);
        return row;
    }

    @Override
    public void openMusicSettings() {
        Intent intent = new Intent(activity, MusicSettingActivity.class);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
