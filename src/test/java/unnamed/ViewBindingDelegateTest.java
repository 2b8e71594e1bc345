package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingDelegateTest {

    @Test
    public void activityBindingIsKeptWhileAliveAndDroppedOnDestroy() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        // kind 0: the screen itself owns the binding's lifecycle
        ViewBindingDelegate<View> binding = new ViewBindingDelegate<>(0, ref -> new View((ComponentActivity) ref));

        View first = binding.getValue(activity, null);
        assertSame(first, binding.getValue(activity, null));

        controller.destroy();
        ShadowLooper.idleMainLooper();
        assertNotSame(first, binding.getValue(activity, null));
    }
}
