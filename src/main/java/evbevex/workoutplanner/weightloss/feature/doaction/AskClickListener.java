/*
 * Handles clicks on the two buttons of SatisfiedAskDialog. The index given to the constructor
 * picks the branch. The held dialog is dismissed first, and then its listener, if one is set, gets
 * onGreat for index 0 or onNotReally for index 1.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.view.View;

import androidx.annotation.Nullable;

public final class AskClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Object dialog;


        @Override
        public final void onClick(@Nullable View it) {
            switch (this.buttonIndex) {

                case 0:
                    ((SatisfiedAskDialog) this.dialog).dismiss();
                    SatisfiedAskDialog.AskListener listener = ((SatisfiedAskDialog) this.dialog).listener;
                    if (listener != null) {
                        listener.onGreat();
                        break;
                    }
                    break;
                case 1:
                    ((SatisfiedAskDialog) this.dialog).dismiss();
                    listener = ((SatisfiedAskDialog) this.dialog).listener;
                    if (listener != null) {
                        listener.onNotReally();
                        break;
                    }
                    break;
                default:
                    throw null;
            }

        }


    public AskClickListener(int action, Object resultName) {
        this.buttonIndex = action;
        this.dialog = resultName;
    }
}
