package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;

/** A DialogBuilder in the app's alert-dialog theme. */
public class ThemedDialogBuilder extends DialogBuilder {

    public ThemedDialogBuilder(Context context) {
        super(context, R.style.v7_alert_dialog_theme);
    }
}
