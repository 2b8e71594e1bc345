package evbevex.workoutplanner.weightloss.upgrade;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After an update of the app, Android tells AppUpgradeReceiver (MY_PACKAGE_REPLACED, from the manifest). The receiver
 * compares the action with a hidden text ("" here), so its step (AppUpdateManager.logUpdateStatus: drop the
 * "update downloaded" notification) is not reached in this build; the test checks the delivery and that it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeReceiverTest {

    @Test
    public void theManifestHandsMyPackageReplacedToTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(replaced, 0);
        assertTrue(receivers.stream().anyMatch(r -> r.activityInfo.name.equals(AppUpgradeReceiver.class.getName())));

        new AppUpgradeReceiver().onReceive(app, replaced);
        new AppUpgradeReceiver().onReceive(app, null); // no intent: nothing to do
    }
}
