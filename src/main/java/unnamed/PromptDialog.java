package unnamed;

import android.app.Dialog;
import android.content.Context;

// The prompt the workout-instruction screen shows (at most three times) when the exercise screen returns result 102;
// its content is in no file, so it is a plain dialog.
public final class PromptDialog extends Dialog {

    public PromptDialog(Context context) {
        super(context);
    }
}
