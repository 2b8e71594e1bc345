package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** Follows a flexible update's download: once it is downloaded, the notification asks the user to restart into it. */
public final class InstallStateListener implements InstallStateUpdatedListener {

    @Override
    public final void onStateUpdate(InstallState state) {
        AppUpdateManager.installStatus = state.installStatus();
        if (state.installStatus() == InstallStatus.DOWNLOADED && UpdateRepository.app != null) {
            NotificationHelper.showUpgradeNotification(UpdateRepository.app);
        }
    }
}
