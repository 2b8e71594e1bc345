package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * The dialog whose buttons DialogActionListener answers (its kinds 0, 1, 2 and default): it keeps the activity it was
 * opened from, where the confirm question and the progress dialog that follow it are shown.
 */
public class ProgressFragment extends Dialog {
    public final Activity activity;

    public ProgressFragment(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
