package unnamed;

import android.widget.CompoundButton;

/** The voice tips switch of the sound settings screen: the workout speaks the exercise tips while it is on. */
public final class VoiceTipsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ActionSettings.tipsEnabled = isChecked;
    }
}
