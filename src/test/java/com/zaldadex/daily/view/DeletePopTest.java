package com.zaldadex.daily.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeletePopTest {
    /** Tapping the popup deletes and closes it without a cancel; closing it otherwise cancels. */
    @Test
    public void tapDeletesAndDismissCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        StringBuilder calls = new StringBuilder();
        DeletePop.DeleteListener listener = new DeletePop.DeleteListener() {
            @Override public void onDelete() { calls.append("delete;"); }
            @Override public void onCancel() { calls.append("cancel;"); }
        };

        DeletePop pop = new DeletePop(activity);
        pop.showAt(anchor, listener);
        pop.getContentView().performClick();
        assertEquals("delete;", calls.toString());

        DeletePop other = new DeletePop(activity);
        other.showAt(anchor, listener);
        other.dismiss();
        assertEquals("delete;cancel;", calls.toString());
    }
}
