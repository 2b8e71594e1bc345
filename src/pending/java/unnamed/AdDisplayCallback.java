/*
 * Bridges ad lifecycle callbacks to the suspended continuations and controllers kept in
 * AdSessionState and AdGlobalState. onAdShowed stamps the show time and resumes the active
 * holder's continuation with 0. onPause flags an interruption whenever a continuation is waiting.
 * onAdClosed resumes that waiting continuation with 1, or with 0 if a pause was flagged, then
 * clears the session. onAdDismissed resumes the active continuation with 1 or reloads an ad
 * controller first, restores the music volume and clears the session the same way. Each resume
 * runs only while the continuation's state is a CancellableMarker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

public final class AdDisplayCallback implements AdStateListener {
    /**
     * The Activity used for volume access and for destroying the session controller. It is
     * separate from the host Activity stored in the active holder.
     */
    public final Activity activity;

    public AdDisplayCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // unnamed.AdStateListener
    public final void onAdClosed(Context context) {
        Object success;
        ContinuationWrapper2 holder = AdSessionState.continuationHolder;
        if (holder != null) {
            ResumableContinuation continuation = holder.continuation;
            if (continuation.getState() instanceof CancellableMarker) {
                // A pause during the ad sets isPending. An ad closed after the app was paused
                // therefore reports 0, and one closed without interruption reports 1.
                if (!AdFlags.isPending) {
                    success = 1;
                } else {
                    success = 0;
                }
                continuation.resumeWith(success);
            }
            // The flag is reset only when a continuation holder existed, so the next ad starts
            // unflagged.
            AdFlags.isPending = false;
        }
        AdController2 controller = AdSessionState.controller;
        if (controller != null) {
            controller.destroy(this.activity);
        }
        // Clearing all three session fields makes later callbacks for this ad find nulls and do
        // nothing.
        AdSessionState.controller = null;
        AdSessionState.activeHolder = null;
        AdSessionState.continuationHolder = null;
    }

    @Override // unnamed.AdStateListener
    public final void onAdImpression(AdLoadInfo adLoadInfo) {
    }

    @Override // unnamed.AdStateListener
    public final void onAdShowed(Context context, AdLoadInfo adLoadInfo) {
        // The show time is recorded even when no holder is active.
        AdSessionState.lastAdShownTime = System.currentTimeMillis();
        MultiTypeHolder2 activeHolder = AdSessionState.activeHolder;
        if (activeHolder != null) {
            ResumableContinuation continuation = (ResumableContinuation) activeHolder.primary;
            if (continuation.getState() instanceof CancellableMarker) {
                continuation.resumeWith(0);
            }
        }
    }

    @Override // unnamed.AdStateListener
    public final void onPause() {
        // The flags are set only while someone awaits the close result; a pause with no waiting
        // holder changes nothing.
        if (AdSessionState.continuationHolder != null) {
            AdFlags.isPending = true;
            AdFlags.isDirty = true;
        }
    }

    @Override // unnamed.AdStateListener
    public final void onAdDismissed(AdErrorInfo adError2) {
        Activity activity = this.activity;
        MultiTypeHolder2 activeHolder = AdSessionState.activeHolder;
        if (activeHolder != null) {
            Activity hostActivity = (Activity) activeHolder.secondary;
            ResumableContinuation continuation = (ResumableContinuation) activeHolder.primary;
            // The delegate is stored before branching so the reload paths below can resume the
            // same continuation through it.
            AdGlobalState.pendingDelegate = new AdaptiveCallbackDelegate(continuation, 22);
            // A valid host is resumed with 1 at once, and no reload is attempted.
            if (AdGlobalState.isActivityValid(hostActivity)) {
                if (continuation.getState() instanceof CancellableMarker) {
                    continuation.resumeWith(1);
                }
            } else if (AdGlobalState.isActivityValid(hostActivity)) {
                AdaptiveCallbackDelegate delegate = AdGlobalState.pendingDelegate;
                if (delegate != null) {
                    ResumableContinuation continuation2 = (ResumableContinuation) delegate.delegate;
                    if (continuation2.getState() instanceof CancellableMarker) {
                        continuation2.resumeWith(1);
                    }
                }
            } else {
                // A lastLoadTime of 0 means nothing was loaded yet, so nothing is destroyed.
                // Otherwise a controller older than the cooldown is discarded. For example, with a
                // 30000 ms cooldown and a load 40 s ago, the controller is destroyed and a fresh
                // one is requested below.
                if (AdGlobalState.lastLoadTime != 0 && System.currentTimeMillis() - AdGlobalState.lastLoadTime > AdTimingConfig.getCooldownMillis(hostActivity)) {
                    AdController2 controller = AdGlobalState.adController;
                    if (controller != null) {
                        controller.destroy(hostActivity);
                        AdGlobalState.adController = null;
                    }
                }
                // A surviving controller is reused, and the waiting continuation is resumed with 1
                // without a new load.
                if (AdGlobalState.adController != null) {
                    AdaptiveCallbackDelegate delegate2 = AdGlobalState.pendingDelegate;
                    if (delegate2 != null) {
                        ResumableContinuation continuation3 = (ResumableContinuation) delegate2.delegate;
                        if (continuation3.getState() instanceof CancellableMarker) {
                            continuation3.resumeWith(1);
                        }
                    }
                } else {
                    AdList adList = new AdList(new AdLifecycleListener(hostActivity, 0));
                    AdGlobalState.adController = new AdController2(0);
                    // The configured ad unit key is used unless it equals the fixed comparison
                    // string, in which case an empty id is passed.
                    String adUnitId = TextUtils.equals(AdConfig2.adUnitKey, StringUtils.concat("", "")) ? "" : AdConfig2.adUnitKey;
                    // New-user mode selects the NewUser tag and unit; otherwise the default tag
                    // and unit are used. All other request parts are the same.
                    adList.addAll(AdLoader2.newUserMode ? AdRequestBuilder.build(hostActivity, adUnitId, new AdTag("I_Dis_NewUser"), new AdTargeting(""), new AdTargeting(""), new AdTargeting(""), new AdUnitId("/NETWORK_CODE/Fitness/10862_I_Dis_NewUser"), new AdUnitId(""), new AdSizeConfigB("", 1), new AdPlacementId("")) : AdRequestBuilder.build(hostActivity, adUnitId, new AdTag(""), new AdTargeting(""), new AdTargeting(""), new AdTargeting(""), new AdUnitId("/NETWORK_CODE/Fitness/10862_I_Dis"), new AdUnitId(""), new AdSizeConfigB("", 1), new AdPlacementId("")));
                    AdController2 controller2 = AdGlobalState.adController;
                    if (controller2 != null) {
                        controller2.load(hostActivity, adList, false);
                    }
                    // The load is stamped after it starts, so the next dismissal measures the
                    // cooldown from this request.
                    AdGlobalState.lastLoadTime = System.currentTimeMillis();
                }
            }
        }
        try {
            Object systemService = activity.getSystemService(StringUtils.concat("", ""));
            // getClass throws NullPointerException if the service is missing, and the catch
            // absorbs it. Session cleanup below still runs.
            systemService.getClass();
            AudioManager audioManager = (AudioManager) systemService;
            // Stream 3 is AudioManager.STREAM_MUSIC, and a savedVolume of -1 means no volume was
            // saved.
            int currentVolume = audioManager.getStreamVolume(3);
            int savedVolume = AdGlobalState.savedVolume;
            if (savedVolume != -1 && savedVolume != currentVolume) {
                // Flag 0 changes the volume without showing any system UI, and the value is
                // restored only if it differs from the current one.
                audioManager.setStreamVolume(3, savedVolume, 0);
            }
            // Reset after every attempt, so a saved volume is restored at most once.
            AdGlobalState.savedVolume = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdController2 controller3 = AdSessionState.controller;
        if (controller3 != null) {
            controller3.destroy(activity);
        }
        AdSessionState.controller = null;
        AdSessionState.activeHolder = null;
        AdSessionState.continuationHolder = null;
    }
}
