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
            case 0: {
                AdContinuationHolder holder = AdGlobalState.holder;
                if(holder != null) {
                    ResumableContinuation continuation = holder.continuation;
                    if((continuation.getState$kotlinx_coroutines_core() instanceof Active)) {
                        continuation.resumeWith(0);
                    }
                }

                AdController2 controller = AdGlobalState.adController;
                if(controller != null) {
                    controller.release(this.activity);
                    AdGlobalState.adController = null;
                }

                return;
            }
            default: {
                NewUserGuideGeneratingActivity guideActivity = (NewUserGuideGeneratingActivity)this.activity;
                AdController2 controller = PlanStatusHelper.interstitialAd;
                if(controller != null) {
                    controller.release(guideActivity);
                    PlanStatusHelper.interstitialAd = null;
                }

                return;
            }
        }
    }

    @Override  // unnamed.AdListenerBase
    public final void onAdFailed(AdError2 error) {
        switch(this.kind) {
            case 0: {
                AdController2 controller = AdGlobalState.adController;
                if(controller != null) {
                    controller.release(this.activity);
                    AdGlobalState.adController = null;
                }

                AdaptiveCallbackDelegate delegate = AdGlobalState.activeDelegate;
                if(delegate != null) {
                    ResumableContinuation continuation = (ResumableContinuation)delegate.delegate;
                    if((continuation.getState$kotlinx_coroutines_core() instanceof Active)) {
                        continuation.resumeWith(-1);
                    }
                }

                return;
            }
            default: {
                NewUserGuideGeneratingActivity guideActivity = (NewUserGuideGeneratingActivity)this.activity;
                AdController2 controller = PlanStatusHelper.interstitialAd;
                if(controller != null) {
                    controller.release(guideActivity);
                    PlanStatusHelper.interstitialAd = null;
                }

                return;
            }
        }
    }

    @Override  // unnamed.AdListenerBase
    public final void onAdOpened(Context context, AdRequestInfo requestInfo) {
        switch(this.kind) {
            case 0: {
                super.onAdOpened(context, requestInfo);
                AdGlobalState.lastAdTime = System.currentTimeMillis();
                AdaptiveCallbackDelegate delegate = AdGlobalState.activeDelegate;
                if(delegate != null) {
                    ResumableContinuation continuation = (ResumableContinuation)delegate.delegate;
                    if((continuation.getState$kotlinx_coroutines_core() instanceof Active)) {
                        continuation.resumeWith(1);
                    }
                }

                return;
            }
            default: {
                super.onAdOpened(context, requestInfo);
                PlanStatusHelper.lastAdShownTime = System.currentTimeMillis();
                return;
            }
        }
    }
}
