package com.zaldadex.workout.framework.feature.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;
import unnamed.MeTab;

/** The feedback screen, opened from the Me tab's feedback row: the text typed goes to the e-mail app and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void typedFeedbackIsHandedToTheMailAppAndTheScreenCloses() {
        Intent intent = new MeTab().tap(R.id.me_feedback);
        assertEquals("me", intent.getStringExtra(FeedbackActivity.FROM));
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        EditText text = activity.getBinding().contentEt;
        TextView send = activity.getBinding().tvSend;

        text.setText("  The timer is too fast  ");
        assertTrue(send.isEnabled());
        send.performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("The timer is too fast", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }
}
