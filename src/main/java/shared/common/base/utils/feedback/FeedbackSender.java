package shared.common.base.utils.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import evbevex.workoutplanner.weightloss.R;

/** Sends the user's feedback: opens the e-mail app with the feedback as the message, for the user to send. */
public final class FeedbackSender {
    private FeedbackSender() {
    }

    public static void send(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.send_feedback));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
