/*
 * Enables the send button at full opacity while the edited text is non-empty, and disables it at
 * half opacity otherwise. The other two TextWatcher callbacks do nothing.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class FeedbackTextWatcher implements TextWatcher {
    public final TextView sendButton;

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        if (s != null) {
            // Length is checked on the untrimmed text, so text made only of spaces enables the
            // button, while the click listener would pass on an empty string.
            CharSequence text = s.toString();
            if (text != null && text.length() > 0) {
                TextView button = this.sendButton;
                if (button != null) {
                    button.setAlpha(1.0F);
                }

                button = this.sendButton;
                if (button != null) {
                    button.setEnabled(true);
                }

                return;
            }
        }

        // This point is reached both for a null Editable and for empty text.
        TextView button = this.sendButton;
        if (button != null) {
            button.setAlpha(0.5F);
        }

        button = this.sendButton;
        if (button != null) {
            button.setEnabled(false);
        }

    }

    public FeedbackTextWatcher(TextView sendButton) {
        this.sendButton = sendButton;
    }
}
