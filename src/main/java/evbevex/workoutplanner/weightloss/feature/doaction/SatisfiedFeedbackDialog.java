/*
 * Shows a full-screen feedback form with a text field and send and not-now buttons. The send
 * button starts disabled, and FeedbackTextWatcher toggles it as text changes. Both buttons use
 * FeedbackClickListener, told apart by index, which forwards the trimmed text to listener and
 * closes the dialog.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import evbevex.workoutplanner.weightloss.R;

public final class SatisfiedFeedbackDialog extends AppCompatDialog {
    public FeedbackListener listener;

    public SatisfiedFeedbackDialog(Context context) {
        super(context);
        this.requestWindowFeature(1);
        this.supportRequestWindowFeature(1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.satisfied_feedback_dialog);
        this.setCanceledOnTouchOutside(false);

        TextView send = (TextView) this.findViewById(R.id.btnSend);
        EditText input = (EditText) this.findViewById(R.id.etFeedback);

        if (send != null) {
            // It starts disabled because the field is empty and the watcher only reacts to later
            // edits; only the enabled flag is set here, so the alpha stays at its layout value
            // until the first edit.
            send.setEnabled(false);
        }

        if (send != null) {
            send.setOnClickListener(new FeedbackClickListener(0, this, input));
        }

        TextView notNow = (TextView) this.findViewById(R.id.btnNotNow);
        if (notNow != null) {
            notNow.setOnClickListener(new FeedbackClickListener(1, this, input));
        }

        if (input != null) {
            // A null send button is passed on as it is; the watcher checks for null before each
            // use.
            input.addTextChangedListener(new FeedbackTextWatcher(send));
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            //设置背景透明
            Window window = this.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            window = this.getWindow();
            if (window != null) {
                // Both dimensions are MATCH_PARENT, unlike the ask dialog, which uses a
                // wrap-content height.
                window.setLayout(-1, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface FeedbackListener {
        void onNotNowFeedback(String str);

        void onFeedbackSent(String str);
    }
}
