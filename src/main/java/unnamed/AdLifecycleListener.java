/*
 * Reacts to interstitial ad callbacks for the guide-generating screen. On dismissal or load
 * failure it releases the shared interstitial controller against the activity and clears the
 * shared slot. On open it records when the ad was shown. State is shared through static fields of
 * InterstitialState, so one controller slot serves every listener. Each switch has only a default
 * branch, so every kind value behaves the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity;

public final class AdLifecycleListener extends AdListenerBase {
    public final int kind;

    public final Activity activity;

    public AdLifecycleListener(Activity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override  // unnamed.AdListenerBase
    public final void onAdDismissed(Context context) {
        switch(this.kind) {
            default: {
                // The cast assumes the activity given at construction is a
                // NewUserGuideGeneratingActivity; any other activity throws ClassCastException
                // here.
                NewUserGuideGeneratingActivity guideActivity = (NewUserGuideGeneratingActivity)this.activity;
                AdController2 controller = InterstitialState.interstitialAd;
                if(controller != null) {
                    controller.release(guideActivity);
                    // Clearing the slot after release means a second dismissal or failure callback
                    // finds null and does nothing.
                    InterstitialState.interstitialAd = null;
                }

                return;
            }
        }
    }

    @Override  // unnamed.AdListenerBase
    public final void onAdFailed(AdErrorInfo error) {
        switch(this.kind) {
            default: {
                NewUserGuideGeneratingActivity guideActivity = (NewUserGuideGeneratingActivity)this.activity;
                AdController2 controller = InterstitialState.interstitialAd;
                if(controller != null) {
                    controller.release(guideActivity);
                    InterstitialState.interstitialAd = null;
                }

                return;
            }
        }
    }

    @Override  // unnamed.AdListenerBase
    public final void onAdOpened(Context context, AdRequestInfo requestInfo) {
        switch(this.kind) {
            default: {
                super.onAdOpened(context, requestInfo);
                // Stored as wall-clock milliseconds, after the base open handler has run.
                InterstitialState.lastAdShownTime = System.currentTimeMillis();
                return;
            }
        }
    }
}
