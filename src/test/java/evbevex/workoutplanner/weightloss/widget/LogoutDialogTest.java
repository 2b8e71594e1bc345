package evbevex.workoutplanner.weightloss.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.zaldadex.workout.framework.widget.LogoutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evbevex.workoutplanner.weightloss.R;

@RunWith(RobolectricTestRunner.class)
public class LogoutDialogTest {
    @Test
    public void cancelRowClosesTheDialog() {
        LogoutDialog dialog = new LogoutDialog(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ly_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
