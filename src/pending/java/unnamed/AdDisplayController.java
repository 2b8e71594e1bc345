/*
 * Decides how to respond when an ad is requested: hand off to the listener, show an offline
 * dialog, show an ad that is already loaded, or start a load with a timeout and an optional
 * progress dialog. A gate of four configuration flags plus the purchase state picks between the
 * listener path and the ad path. The handler carries the delayed 1001 timeout message and a
 * delayed dismiss runnable, and clearTimeout cancels both. The adType field chooses between the
 * interstitial load path and the cached-store load path. The progressDialog field is created once
 * and then reused across calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class AdDisplayController {
    /**
     * Volatile so that a write made on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile AdDisplayController instance;
    public static final ObjectCache lock = new ObjectCache();
    public final Handler handler;
    public final Activity activity;
    public AdDisplayController(Activity activity) {
        this.activity = activity;
        // Every message sent to this handler goes to a HandlerCallback bound to this controller
        // with tag 2. That includes the 1001 timeout posted by showAd.
        Handler.Callback inner = new HandlerCallback(this, 2);
        this.handler = new Handler(inner);
        // Both tasks are built once here and reused as the load or show callback on every showAd
        // call.
        this.interstitialTask = new TaggedWrapper(this, 15);
        this.openAdTask = new OpenAdShowTask(this, 9);
    }
    public final TaggedWrapper interstitialTask;
    public final OpenAdShowTask openAdTask;
    public PermissionHelper listener;
    public boolean dialogRequested;
    public ProgressDialog progressDialog;
    /**
     * Zero selects the interstitial path in showAd. Any other value selects the cached-store path
     * once, after which showAd resets the field to 0.
     */
    public int adType;
    /**
     * Passing a null token removes every pending callback and message on the handler. That covers
     * the 1001 timeout and any delayed DismissRunnable from showAd. The method then logs whether
     * message 1001 is still queued.
     */
    public static final void clearTimeout(AdDisplayController controller) {
        Handler handler = controller.handler;
        handler.removeCallbacksAndMessages((Object) null);
        boolean timeout = handler.hasMessages(1001);
        StringBuilder sb = new StringBuilder();
        String prefix = StringUtils.build("", "");
        sb.append(prefix);
        sb.append(timeout);
        DebugLogger.log(sb.toString());
    }
    /**
     * Posts to the main looper so callers on any thread can request dismissal. The work itself
     * runs in DismissRunnable with tag 1. Any exception from posting is printed and swallowed.
     */
    public final void dismissDialog() {
        try {
            new Handler(Looper.getMainLooper()).post(new DismissRunnable(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void showAd(boolean showLoader) {
        AdConfig5 config = AdConfig5.instance;
        // All four flags must be enabled and nothing purchased for the ad path to run. Otherwise
        // control falls through to the listener at the end.
        if (config.isEnabled("evbevex.workoutplanner.weightloss.annual")
                && config.isEnabled("evbevex.workoutplanner.weightloss.lifetime")
                && config.isEnabled("evbevex.weightloss.year")
                && config.isEnabled("evbevex.weightloss.month")
                && !PurchaseManager.instance.isPurchased()) {
            // When offline, only the dialog is shown, and the method returns before any handler
            // message or load is started.
            if (!ConnectivityUtil.isOnline(this.activity)) {
                Activity act = this.activity;
                AdDialogBuilder.create(new DispatchingFunction(this, 8), act).show();
                return;
            }
            AppHolder holder = AppHolder.instance;
            Activity act = this.activity;
            boolean isReady = AppHolder.isReady(act);
            // When not ready, any existing cached-store ad is shown first. Readiness is then
            // re-read from that ad's isLoaded, and a loaded ad schedules a dismiss 200 ms later.
            if (!isReady) {
                AdController1 ad = AppHelper2.cachedStore;
                if (ad != null) {
                    DebugLogger.log(StringUtils.build("", ""));
                    ad = AppHelper2.cachedStore;
                    if (ad != null) {
                        ad.show(act, null, false);
                    }
                }
                ad = AppHelper2.cachedStore;
                if (ad != null) {
                    isReady = ad.isLoaded();
                } else {
                    isReady = false;
                }
                if (isReady) {
                    Runnable r = (Runnable) new DismissRunnable(this, 0);
                    long delay = 200;
                    this.handler.postDelayed(r, delay);
                }
            }
            if (isReady && this.listener != null) {
                String type = StringUtils.build("", "");
                DebugLogger.logWarning(type);
            }
            // A ready ad only dismisses the dialog. No timeout is posted and no new load is
            // started.
            if (isReady) {
                this.dismissDialog();
            } else {
                Handler handler = this.handler;
                long delayMessage = 40000;
                // 40000 ms is a 40-second timeout. clearTimeout removes it if the ad arrives
                // first.
                handler.sendEmptyMessageDelayed(1001, delayMessage);
                boolean timeout = handler.hasMessages(1001);
                StringBuilder sb = new StringBuilder();
                String prefix = StringUtils.build("", "");
                sb.append(prefix);
                sb.append(timeout);
                DebugLogger.log(sb.toString());
                int adType = this.adType;
                DebugLogger.log(TextJoiner.join("", "", new StringBuilder(), adType));
                if (adType == 0) {
                    String label = StringUtils.build("", "");
                    String value = StringUtils.build("", "");
                    Analytics2.logEvent(act, label, value);
                    // The whole interstitial branch is skipped while a previous request has
                    // already set the interstitialShowing flag.
                    if (!AppHolder.interstitialShowing) {
                        Activity act2 = this.activity;
                        TaggedWrapper tw = this.interstitialTask;
                        // The lock on the holder makes the check of AppHolder.interstitialAd and
                        // its replacement one step, so two callers cannot both start a load.
                        synchronized (holder) {
                            AdController1 ad = AppHolder.interstitialAd;
                            if (ad != null && ad.isLoaded()) {
                                tw.refreshPromo();
                            } else {
                                // The flag and the new controller are stored before load is
                                // called, so a concurrent caller sees the in-flight request.
                                AppHolder.interstitialShowing = true;
                                InterstitialLoadListener listener = new InterstitialLoadListener(tw, act2);
                                AdList adList = new AdList(listener);
                                AdController1 newAd = new AdController1(1);
                                AppHolder.interstitialAd = newAd;
                                newAd.load(act2, adList, false);
                            }
                        }
                    }
                } else {
                    AppHelper2 ah = AppHelper2.instance;
                    OpenAdShowTask callback = this.openAdTask;
                    // Same check-then-load pattern as the interstitial branch, guarded by the
                    // AppHelper2 instance and using AppHelper2.cachedStore.
                    synchronized (ah) {
                        AdController1 ad = AppHelper2.cachedStore;
                        if (ad != null && ad.isLoaded()) {
                            callback.show();
                        } else {
                            OpenAdLoadListener listener = new OpenAdLoadListener(callback, act, 1);
                            AdList adList = new AdList(listener);
                            AdController1 newAd = new AdController1(0);
                            AppHelper2.cachedStore = newAd;
                            newAd.load(act, adList, false);
                        }
                    }
                    // Resets the type so the next call uses the interstitial path unless the field
                    // is set again.
                    this.adType = 0;
                }
                if (showLoader) {
                    this.dialogRequested = true;
                    Activity act2 = this.activity;
                    try {
                        Dialog dialog = this.progressDialog;
                        // On the first use a cancelable ProgressDialog is created and given a
                        // cancel listener bound to this controller. Later calls reuse that same
                        // dialog.
                        if (dialog == null) {
                            Context ctx = act2;
                            CharSequence title = null;
                            CharSequence message = ctx.getString(2131952314);
                            ProgressDialog progress = ProgressDialog.show(ctx, title, message);
                            this.progressDialog = progress;
                            if (progress != null) {
                                progress.setCancelable(true);
                            }
                            dialog = this.progressDialog;
                            if (dialog != null) {
                                dialog.setOnCancelListener(new DialogCancelListener(this));
                            }
                        } else {
                            boolean showing = dialog.isShowing();
                            if (showing) {
                                this.dismissDialog();
                            }
                            // The stored dialog is shown again only while the activity is not
                            // finishing, because a dialog cannot be shown for an activity that is
                            // closing.
                            boolean finishing = act2.isFinishing();
                            if (!finishing) {
                                dialog = this.progressDialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return;
        }
        // Reached when the gate fails. The listener, if set, is asked to show its unlock ad
        // instead.
        PermissionHelper listener = this.listener;
        if (listener != null) {
            listener.showUnlockAd();
        }
    }
}
