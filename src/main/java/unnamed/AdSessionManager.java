package unnamed;

import android.app.Activity;

/**
 * The water card's interstitial session (DailyDrinkView.handleCardClick: shown after a drink while the user has no
 * premium): its controller, when it loaded and when one was last asked for, and a close pending for the next visit.
 * The ads behind it are the no-fill stand-in (AdController2).
 */
public final class AdSessionManager {
    public static final LazyValue lazyInstance = new LazyValue(AdSessionManager::new);
    public boolean pendingClose;
    public AdController2 controller;
    public long lastLoadedAt;
    public long lastShownAt;

    /** Drops the current ad. */
    public void release(Activity activity) {
        controller = null;
        lastLoadedAt = 0L;
    }
}
