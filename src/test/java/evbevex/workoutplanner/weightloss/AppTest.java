package evbevex.workoutplanner.weightloss;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppHolder;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appFromTheManifestIsCreatedAndHeld() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.app);
    }
}
