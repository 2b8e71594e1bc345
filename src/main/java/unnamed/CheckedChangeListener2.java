/*
 * Routes a compound button's checked-state change to one of four owners, chosen by the integer
 * fixed at construction, and casts the stored target to that owner's type. Case 0 forwards every
 * change to a view model as an event. Cases 1 to 3 act only when the button is pressed, so
 * setChecked calls made in code leave settings, mode and analytics untouched. The target must
 * match the case, or the cast throws ClassCastException.
 */
package unnamed;

import android.widget.CompoundButton;

import base.common.core.utils.android.AppContext;
import com.zaldadex.music_lib.ui.MusicSettingActivity;

import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;

/**
 * Checked-change listener that dispatches to the owner selected by caseId.
 */
public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; any value outside 0 to 3 makes the listener do
     * nothing.
     */
    public final int caseId;
    public final Object target;

    public CheckedChangeListener2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                GuideIapActivity activity = (GuideIapActivity) target;
                // Unlike the other cases there is no isPressed check, so programmatic setChecked
                // calls also reach the view model.
                activity.getViewModel().onEvent(new CheckedChangedEvent(isChecked));
                return;
            }
            case 1: {
                // The music row's switch, shown while music is off: a tap stores music on or off and redraws the row.
                MusicSettingRow row = (MusicSettingRow) target;
                if (button.isPressed()) {
                    Settings.musicEnabledDelegate.setValue(Settings.INSTANCE, Settings.properties[0], isChecked);
                    MusicSettingRow.refreshMusicViews(row, isChecked);
                }
                return;
            }
            case 2: {
                MusicSettingActivity activity = (MusicSettingActivity) target;
                LazyValue entrySource = activity.entrySource;
                if (button.isPressed()) {
                    if (Analytics.tracker != null) {
                        EventLogger.log("musicsettings_click", "");
                    }
                    // A negative entry source skips the open event. A value of 1 tags it "me" and
                    // any other non-negative value tags it "workout", so 0 gives
                    // "wmusic_open&workout".
                    if (isChecked && ((Number) entrySource.getValue()).intValue() >= 0 && Analytics.tracker != null) {
                        String event = "wmusic_open&"
                                .concat(((Number) entrySource.getValue()).intValue() == 1 ? "me" : "workout");
                        EventLogger.logWithContext(AppContext.instance.getContext(), event, null, null, 28);
                    }
                    // Applied after any logging, whether or not a tracker exists.
                    activity.setMusicEnabled(isChecked);
                }
                return;
            }
            case 3: {
                MyDailySettingActivity activity = (MyDailySettingActivity) target;
                if (button.isPressed()) {
                    // Toggles between modes 0 and 2: 0 becomes 2, and 2 or any other value becomes
                    // 0.
                    activity.selectedMode = activity.selectedMode == 0 ? 2 : 0;
                    activity.updateSaveButtonVisibility();
                }
                return;
            }
        }
    }
}
