/*
 * Handles clicks on one of three sound-mode buttons owned by a SoundModeController. Each listener
 * is fixed at construction to one mode. A click writes the chosen mode into the controller's
 * selectedMode and redraws all three buttons, so only the clicked one shows its selected drawable.
 */
package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.R;

public final class SoundModeClickListener implements View.OnClickListener {
    public final SoundModeController owner;
    /**
     * 0 selects turn-off, 1 selects mute, and any other value selects auto.
     */
    public final int mode;

    public SoundModeClickListener(SoundModeController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SoundModeController owner = this.owner;
        switch (this.mode) {
            case 0: {
                // Turn-off stores the literal 0, while the other two cases copy the controller's
                // muteMode or autoMode values.
                owner.selectedMode = 0;
                // Each updateButton call gets a drawable and a flag, and only the clicked button
                // gets true. All three buttons are set on every click, so the previous selection
                // is cleared no matter which one it was.
                SoundModeController.updateButton(owner.turnOffButton, R.drawable.wt_turn_off_selected, true);
                SoundModeController.updateButton(owner.muteButton, R.drawable.wt_mute_normal, false);
                SoundModeController.updateButton(owner.autoButton, R.drawable.wt_auto_normal, false);
                return;
            }
            case 1: {
                owner.selectedMode = owner.muteMode;
                SoundModeController.updateButton(owner.turnOffButton, R.drawable.wt_turn_off_normal, false);
                SoundModeController.updateButton(owner.muteButton, R.drawable.wt_mute_selected, true);
                SoundModeController.updateButton(owner.autoButton, R.drawable.wt_auto_normal, false);
                return;
            }
            // Catches every value except 0 and 1, so a mode of 2 or -1 both pick auto.
            default: {
                owner.selectedMode = owner.autoMode;
                SoundModeController.updateButton(owner.turnOffButton, R.drawable.wt_turn_off_normal, false);
                SoundModeController.updateButton(owner.muteButton, R.drawable.wt_mute_normal, false);
                SoundModeController.updateButton(owner.autoButton, R.drawable.wt_auto_selected, true);
                return;
            }
        }
    }
}
