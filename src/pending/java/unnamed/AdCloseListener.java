/*
 * Reacts to the lifecycle callbacks of a shown ad and resets the shared state held in Logger3 and
 * AudioSettings. onRewarded sets the rewarded flag, and onAdClosed reads it to choose between
 * notifying the controller's reward listener and destroying the pending ad; both paths reset the
 * controller and dismiss its loading. onAdShown counts the show, notifies the controller and
 * restores a saved stream volume. Every callback except onAdShowFailed clears the showing flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

public final class AdCloseListener implements AdCallbacks {
    public final AdSessionHandler handler;
    public final Activity activity;

    public AdCloseListener(AdSessionHandler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed(Context context) {
        Logger3.showing = false;
        boolean rewarded = Logger3.rewarded;
        AdSessionHandler handler = this.handler;
        // This branch is taken only if onRewarded ran before the close. The flag is set back to
        // false below, so a later close without a reward takes the other path.
        if (rewarded) {
            Logger4.log(StringUtils.decode("", ""));
            AdController controller = (AdController) handler.controller;
            AdController.resetState(controller);
            controller.dismissLoading();
            RomIntentResolver rewardListener = controller.rewardListener;
            if (rewardListener != null) {
                rewardListener.notifyReward();
            }
        } else {
            Logger4.log(StringUtils.decode("", ""));
            AdController controller = (AdController) handler.controller;
            AdController.resetState(controller);
            controller.dismissLoading();
            Activity controllerActivity = controller.activity;
            PendingAd pendingAd = Logger3.pendingAd;
            if (pendingAd != null) {
                pendingAd.destroy(controllerActivity);
            }
            Logger3.pendingAd = null;
        }
        Logger3.rewarded = false;
        // This runs after both branches. After the else branch pendingAd is already null, so this
        // only destroys an ad on the rewarded path, and it passes this listener's activity rather
        // than the controller's.
        PendingAd pendingAd = Logger3.pendingAd;
        if (pendingAd != null) {
            pendingAd.destroy(this.activity);
        }
        Logger3.pendingAd = null;
        Logger4.log(StringUtils.decode("", ""));
    }

    @Override
    public final void onAdFailed(Context context, AdError error) {
        Logger3.showing = false;
        // A load failure is handed to the session handler, and the pending ad is left untouched.
        handler.onLoadFailed();
        Logger4.log(StringUtils.decode("", ""));
    }

    @Override
    public final void onAdShowFailed(AdError error) {
    }

    @Override
    public final void onAdShown(AdInfo info) {
        Activity activity = this.activity;
        Logger4.log(StringUtils.decode("", ""));
        Logger3.showing = false;
        AdSessionHandler handler = this.handler;
        Logger4.log(StringUtils.decode("", ""));
        AdController controller = (AdController) handler.controller;
        // The check below follows the increment: a first show takes showCount from 0 to 1 and
        // calls notifyShown(false).
        controller.showCount++;
        Activity controllerActivity = controller.activity;
        PendingAd pendingAd = Logger3.pendingAd;
        if (pendingAd != null) {
            pendingAd.destroy(controllerActivity);
        }
        Logger3.pendingAd = null;
        if (controller.showCount > 0) {
            controller.notifyShown(false);
        }
        try {
            Object systemService = activity.getSystemService(StringUtils.decode("", ""));
            AudioManager manager = (AudioManager) systemService;
            int streamVolume = manager.getStreamVolume(3);
            int savedVolume = AudioSettings.savedVolume;
            // Put the music stream back to the stored volume if it was changed
            if (savedVolume != -1 && savedVolume != streamVolume) {
                manager.setStreamVolume(3, savedVolume, 0);
            }
            // This is reset to -1 whether or not the volume changed, so a later show does not
            // restore the same value again. For example, saved 7 with current 3 sets the stream to
            // 7, while saved 7 with current 7 skips the call.
            AudioSettings.savedVolume = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingAd currentAd = Logger3.pendingAd;
        if (currentAd != null) {
            currentAd.destroy(activity);
        }
        Logger3.pendingAd = null;
    }

    @Override
    public final void onRewarded() {
        Logger3.showing = false;
        Logger3.rewarded = true;
        Logger4.log(StringUtils.decode("", ""));
    }
}
