package unnamed;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/**
 * The debug screens' date entry: year, month, day, a count and a multiple. Its OK button (ClickHandler3 8) hands
 * the numbers to {@link #listener} and closes the dialog; the fields are set by the code that shows it.
 */
public class DebugDateDialog extends DialogFragment {
    public EditText etYear;
    public EditText etMonth;
    public EditText etDay;
    public EditText etCount;
    public EditText etMultiple;
    public DebugDateListener listener;

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
