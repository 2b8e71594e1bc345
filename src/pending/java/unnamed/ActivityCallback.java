/*
 * Listens for state changes on an activity, with kind choosing what happens. Kind 0 reports the
 * activity to AdGlobalState each time the state becomes active. Any other kind tries to show an ad
 * when the state becomes inactive. It does so only if the activity is eligible, all four product
 * keys are allowed, the user is not premium, no ad is already showing, and a ready controller
 * exists. Exceptions from the show are printed and swallowed.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallback implements StateListener {
   public final int kind;
   public final Activity activity;

   public ActivityCallback(Activity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(boolean active) {
      int kind = this.kind;
      Activity activity = this.activity;
      switch(kind) {
      case 0:
         if (active) {
            AdGlobalState.onActivityActive(activity);
         }
         break;
      default:
         if (!active && activity != null) {
            if (AdEligibility.canShow(activity)) {
               AdConfig5 config = AdConfig5.INSTANCE;
               if (config.allows("evbevex.workoutplanner.weightloss.annual") && config.allows("evbevex.workoutplanner.weightloss.lifetime") && config.allows("evbevex.weightloss.year") && config.allows("evbevex.weightloss.month") && !SubscribeUserMgr.INSTANCE.isPremium() && !AdjustDiffHelper.adShowing) {
                  try {
                     AdController2 controller = AdjustDiffHelper.adInstance;
                     if (controller != null && controller.isReady()) {
                        // The flag is set before show, so a later state change cannot start a
                        // second ad while this one is up.
                        AdjustDiffHelper.adShowing = true;
                        controller = AdjustDiffHelper.adInstance;
                        controller.show(activity, new CallbackAction(14));
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
         }
      }

   }
}
