/*
 * Runs as a two-variant coroutine step tied to a daily overview fragment; each variant waits 100
 * ms and then works with ads. Variant 0 refreshes the fragment's drink view and installs a new
 * AdsManager on the shared drink ad manager. When the subscription checks pass, it then shows that
 * manager's session. Variant 1 asks the shared interstitial manager to load an ad, after clearing
 * a load or a loaded ad that is older than its timeout. The label field records the resume point
 * across the suspension, so invokeSuspend runs twice when the wait suspends.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView;

public final class DrinkAdContinuation extends s17 implements b33 {
    /**
     * Resume point: 0 before the wait and 1 after it; any other value is reported through
     * DebugLog, and the step returns null.
     */
    public int label;
    /**
     * Selects which of the two bodies runs; create passes it on so that a fresh instance keeps the
     * same behaviour.
     */
    public final int variant;
    public final DailyOverviewFragment fragment;

    public DrinkAdContinuation(DailyOverviewFragment drink, r81 loadtoday, int i) {
        super(2, loadtoday);
        this.variant = i;
        this.fragment = drink;
    }

    @Override
    public final r81 create(Object obj, r81 continuation2) {
        // Any nonzero variant maps to 1, so only 0 and 1 are ever reproduced; obj is ignored.
        switch (variant) {
            case 0:
                break;
            default:
            return new DrinkAdContinuation(this.fragment, continuation2, 1);
        }
        return new DrinkAdContinuation(this.fragment, continuation2, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Both branches build a fresh instance bound to the given continuation and start
                // it with jj7.a, so each invoke has its own label state.
                return ((DrinkAdContinuation) create((v91) obj, (r81) obj2)).invokeSuspend(
                        jj7.a);
            default:
                return ((DrinkAdContinuation) create((v91) obj, (r81) obj2)).invokeSuspend(
                        jj7.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w91 coroutineSingletons = w91.COROUTINE_SUSPENDED;

        switch (variant) {
            case 0:
                // Wait 100 ms before refreshing the drink card
                switch (this.label) {
                    case 0:
                        o26.i0(obj);
                        // label is set before the wait so that resuming after a suspension enters
                        // case 1 rather than starting the wait again.
                        this.label = 1;
                        // When the call returns the suspension marker, that marker is passed up
                        // and the body later resumes through case 1; otherwise execution continues
                        // at once.
                        if (nh.n(100L, this) != coroutineSingletons) {
                            break;
                        } else {
                            return coroutineSingletons;
                        }
                    case 1:
                        o26.i0(obj);
                        break;
                    default:
                        DebugLog.log(StringResolver.resolve("", ""));
                        return null;
                }
                DailyDrinkView drink = this.fragment.drinkView;
                // If the fragment has no drink view by now, nothing is refreshed or shown, but the
                // step still completes with jj7.a.
                if (drink != null) {
                    drink.refreshProgress(false);
                    r27 placement = AdSettings.placement;
                    LogManager.getInstance().log(StringResolver.resolve("", ""));
                    DrinkAdManager drinkAdManager = (DrinkAdManager) DrinkAdManager.lazyInstance.getValue();
                    // A new AdsManager bound to this view replaces the previous one on the shared,
                    // lazily created instance.
                    drinkAdManager.adsManager = new AdsManager(drink, 16);
                    DrinkAdManager drinkAdManager2 = (DrinkAdManager) DrinkAdManager.lazyInstance.getValue();
                    Context context = drink.getContext();
                    // getClass() throws NullPointerException if the context is null; the cast
                    // below then requires the view's context to be an Activity itself, or a
                    // ClassCastException follows.
                    context.getClass();
                    Activity activity2 = (Activity) context;
                    drinkAdManager2.getClass();
                    // The ad is shown only when every SKU check passes and the user is not premium
                    if (SubscriptionChecker.instance.hasSku("evbevex" +
                            ".workoutplanner" +
                            ".weightloss" +
                            ".annual") && SubscriptionChecker.instance.hasSku(
                            "evbevex" +
                                    ".workoutplanner" +
                                    ".weightloss" +
                                    ".lifetime") && SubscriptionChecker.instance.hasSku(
                            "evbevex" +
                                    ".weightloss" +
                                    ".year") && SubscriptionChecker.instance.hasSku(
                            "evbevex" +
                                    ".weightloss" +
                                    ".month")
                            && !AppConfig.instance.isPremium()) {
                        AdSession session = drinkAdManager2.session;
                        // Nothing is shown when no session has been prepared, and isLoading is set
                        // to true only on the path that calls show.
                        if (session != null) {
                            drinkAdManager2.isLoading = true;
                            session.show(activity2, new ShowCallback(activity2, 0), ActivityStateHelper.instance);
                        }
                    }
                }
                return jj7.a;
            default:
                switch (this.label) {
                    case 0:
                        o26.i0(obj);
                        this.label = 1;
                        if (nh.n(100L, this) != coroutineSingletons) {
                            break;
                        } else {
                            return coroutineSingletons;
                        }
                    case 1:
                        o26.i0(obj);
                        break;
                    default:
                        DebugLog.log(StringResolver.resolve("", ""));
                        return null;
                }
                InterstitialManager interstitialManager = (InterstitialManager) InterstitialManager.lazyInstance.getValue();
                // The host activity may be null, in which case the synchronized block does
                // nothing.
                Activity activity = this.fragment.getHostActivity();
                AdCallback adCallback = new AdCallback(this.fragment, 2);
                // Locking the manager keeps the timeout checks and the updates to ad and
                // lastLoadTime together for callers that lock the same object.
                synchronized (interstitialManager) {
                    if (activity != null && !AdUtils.isAdDisabled()) {
                        // A zero lastLoadTime means no load has been recorded. Otherwise a load
                        // older than the load timeout is cleared, for example one started 40000 ms
                        // ago against a 30000 ms limit.
                        if (interstitialManager.lastLoadTime != 0L
                                && System.currentTimeMillis() - interstitialManager.lastLoadTime > AdTimings.getLoadTimeout(
                                activity)) {
                            Logger4.warn(StringResolver.resolve("", ""));
                            interstitialManager.clear(activity);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        long showTimeout = AdTimings.getShowTimeout(activity);
                        if (interstitialManager.ad != null) {
                            long loadedAt = interstitialManager.loadedAt;
                            // A ready ad is discarded once it has waited longer than the show
                            // timeout since loadedAt; a zero loadedAt never expires here.
                            if (loadedAt != 0L && currentTimeMillis - loadedAt > showTimeout) {
                                Logger4.warn(StringResolver.resolve("", ""));
                                interstitialManager.clear(activity);
                            } else if (interstitialManager.listener != null) {
                                // A still valid ad already has a listener, nothing to load
                                return jj7.a;
                            }
                        }
                        // Reached when there is no ad, the old one was just cleared, or it has no
                        // listener. The manager's ad field points at the new request before
                        // loading starts.
                        LoadCallback loadCallback = new LoadCallback(interstitialManager, activity,
                                adCallback, 0);
                        AdLoadList adLoadList = new AdLoadList(loadCallback);
                        AdRequest adRequest = new AdRequest();
                        interstitialManager.ad = adRequest;
                        AdUtils.preload(activity, adLoadList);
                        adRequest.load(activity, adLoadList);
                        System.currentTimeMillis();
                        // Recording the load start lets a later call detect a stale load through
                        // the lastLoadTime check above.
                        interstitialManager.lastLoadTime = System.currentTimeMillis();
                    }
                }
                return jj7.a;
        }
    }
}
