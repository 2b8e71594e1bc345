/*
 * Builds a feedback dialog with a notes field, a close icon and a send button, but does not show
 * it. The constructor inflates the layout, wires both buttons, then creates the AlertDialog and
 * stores it in dialog. Callers show the dialog and may resize its window afterwards. Sending trims
 * the typed notes, hands them to FeedbackSender with the stored context, and closes the dialog.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.zaldadex.adjustdifficult.widget.ThemedAlertDialog;

import evbevex.workoutplanner.weightloss.R;

import kotlin.text.StringsKt;

import shared.common.base.utils.feedback.FeedbackSender;

public final class IapFeedbackDialog {

    /**
     * Assigned at the end of the constructor. The click handlers read it only when clicked, which
     * can happen only once the dialog is shown, so it is set by then.
     */
    public AlertDialog dialog;

    /**
     * Kept so the send handler can pass it to FeedbackSender after construction.
     */
    public final Context context;

    public IapFeedbackDialog(Context context2) {
        this.context = context2;
        View inflate = LayoutInflater.from(context2).inflate(R.layout.layout_dialog_iap_feedback, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_positive);
        EditText editText = (EditText) inflate.findViewById(R.id.et_notes);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppCompatDialog appCompatDialog = IapFeedbackDialog.this.dialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText msgEt = editText;
                Editable editable = msgEt.getText();
                // Leading and trailing whitespace is stripped. A blank note is still sent, as an
                // empty string.
                String obj = StringsKt.trim(editable).toString();
                FeedbackSender.send(IapFeedbackDialog.this.context, obj);
                AppCompatDialog appCompatDialog = IapFeedbackDialog.this.dialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
            }
        });
        AlertDialog.Builder builder = new ThemedAlertDialog.Builder(context2);
        builder.setView(inflate);
        this.dialog = builder.create();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            if (window != null) {
                // A transparent window background replaces the default one, so only the inflated
                // layout's own background frames the content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }
}
