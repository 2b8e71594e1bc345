/*
 * Handles the send and not-now buttons of SatisfiedFeedbackDialog. Index 0 passes the trimmed text
 * of the held EditText to onFeedbackSent, and index 1 passes it to onNotNowFeedback; both then
 * dismiss the dialog. The dialog and input are stored as Object and cast on each click, so they
 * must be a SatisfiedFeedbackDialog and an EditText.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.text.StringsKt;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Object dialog;
    public final Object input;

    @Override
    public final void onClick(View it) {
        Editable text;
        String inputStr;
        SatisfiedFeedbackDialog.FeedbackListener listener;

            switch (buttonIndex) {
                case 0:
                    // input comes from the dialog's findViewById result, so it must be non-null
                    // here or getText fails. Trimming drops outer whitespace, so "  ok \n" is
                    // passed on as "ok".
                    text = ((EditText) this.input).getText();
                    inputStr = StringsKt.trim(text).toString();
                    listener = ((SatisfiedFeedbackDialog) this.dialog).listener;
                    if (listener != null) {
                        listener.onFeedbackSent(inputStr);
                    }
                    ((SatisfiedFeedbackDialog) this.dialog).dismiss();
                    break;
                case 1:
                    text = ((EditText) this.input).getText();
                    inputStr = StringsKt.trim(text).toString();
                    listener = ((SatisfiedFeedbackDialog) this.dialog).listener;
                    if (listener != null) {
                        listener.onNotNowFeedback(inputStr);
                    }
                    ((SatisfiedFeedbackDialog) this.dialog).dismiss();

                    return;
                default:
                    throw null;
            }

    }

    public FeedbackClickListener(int action, Object resultName, Object extra) {
        this.buttonIndex = action;
        this.dialog = resultName;
        this.input = extra;
    }
}
