package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import evbevex.workoutplanner.weightloss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingCreatorTest {

    @Test
    public void bindsTheVideoUnlockScreensViews() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(R.layout.layout_video_unlock_dialog);
        // as AdVideoUnlockActivity binds its layout: kind 4 through the activity's binding delegate
        ViewBindingDelegate<PayTipBinding> delegate = new ViewBindingDelegate<>(0, new BindingCreator(1, 4));

        PayTipBinding binding = delegate.getValue(activity, null);

        assertSame(activity.findViewById(R.id.btnUnlockOnce), binding.btnPlay);
        assertSame(activity.findViewById(R.id.ly_content), binding.panel);
        assertSame(activity.findViewById(R.id.tv_pay_tip), binding.tvPrice);
        assertEquals(R.id.btnGoPremium, binding.btnTip.getId());
    }

    @Test
    public void namesTheFirstMissingView() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        try {
            new BindingCreator(1, 4).invoke(activity);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/btnGoPremium"));
        }
    }
}
