package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import kotlin.jvm.functions.Function0;

// The prompt the workout-instruction screen shows (at most three times) when the exercise screen returns result 102;
// its content is in no file, so it is a plain dialog.
// The main screen's start-up prompt (notifications / exact alarms) is the same plain dialog with one button: the button
// accepts (onAccept), closing it otherwise tells dismissCallback (MainStartupCoroutine's wait goes on with "no").
public final class PromptDialog extends Dialog {
    public static final String TAG = "PromptDialog";
    /** Whether the main screen's start-up prompt was shown in this process. */
    public static boolean hasShown;

    public DismissCallback dismissCallback;
    private boolean accepted;

    public PromptDialog(Context context) {
        super(context);
    }

    public PromptDialog(Context context, Function0 onAccept, DismissCallback onDismiss) {
        super(context);
        this.dismissCallback = onDismiss;
        Button button = new Button(context);
        button.setText(android.R.string.ok);
        button.setOnClickListener(v -> {
            accepted = true;
            onAccept.invoke();
            dismiss();
        });
        setContentView(button);
        setOnDismissListener(d -> {
            if (!accepted && dismissCallback != null) {
                dismissCallback.invoke();
            }
        });
    }
}
