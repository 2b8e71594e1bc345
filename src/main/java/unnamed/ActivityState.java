package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The tab stack of a screen: its activity and the delegate that queues fragment transactions on it
 * (its screens' `TypedHolder`; none until one is set).
 */
public final class ActivityState {
    public final FragmentActivity activity;
    public Object transactionDelegate;

    public ActivityState(FragmentActivity activity) {
        this.activity = activity;
    }
}
