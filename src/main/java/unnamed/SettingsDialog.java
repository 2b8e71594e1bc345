package unnamed;

import android.app.Activity;

import com.zaldadex.workout.framework.widget.GenderSetDialog;

/** The coach-gender sheet as the other coach row's click (ActionDispatcher 5) opens it: a GenderSetDialog that hands its answer to callback. */
public final class SettingsDialog implements GenderSetDialog.GenderSelectListener {
    private final GenderSetDialog dialog;
    public AdConfig callback;

    public SettingsDialog(Activity activity, int gender) {
        dialog = new GenderSetDialog(activity, gender);
        dialog.setListener(this);
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onGenderSelected(int gender, String genderName) {
        if (callback != null) {
            callback.onGenderSelected(gender, genderName);
        }
    }

    @Override
    public void onCancel() {
    }
}
