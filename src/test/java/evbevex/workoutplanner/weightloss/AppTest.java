package evbevex.workoutplanner.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.core.lg.LoginSp;
import androidx.core.lg.sync.SyncStatus;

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

    @Test
    public void preferenceModelsStoreAfterStart() {
        LoginSp.INSTANCE.setSyncStatus(new SyncStatus(2, 1000L));
        assertEquals(2, LoginSp.INSTANCE.getSyncStatus().getStatus());
    }
}
