package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The exit screen's result holder (ExitActivity.setupObservers): no interstitial runs before leaving in this build, so the result is delivered at once. */
public final class SessionResultHolder {
    public static final AnalyticsHolder instance = new AnalyticsHolder(SessionResultHolder::new);

    /** What runs when a shown ad closes (ExitActivity sets it); nothing calls it while no ad shows. */
    public Object resultCallback;

    public void observe(LifecycleOwner owner, ResultObserver observer) {
        observer.onResult();
    }
}
