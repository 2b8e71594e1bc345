/*
 * Switches the visible fragment of MainActivity when a bottom-bar tab is selected, and forwards
 * reselect and unselect events to a dynamic proxy of the same listener interface. onTabSelected
 * reads the activity's fragments array by tab index and shows the new fragment while hiding the
 * others in one transaction. It then records the current index and runs the subscription check. A
 * missing fragment, or any exception during the switch, is reported to ErrorReporter instead of
 * reaching the bottom bar.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldadex.workout.framework.widget.BottomBar;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class MainTabSwitchListener implements BottomBar.TabListener {

    public final BottomBar.TabListener proxy;
    public final MainActivity activity;
    public final Bundle savedState;

    public MainTabSwitchListener(MainActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
        // The proxy implements BottomBar.TabListener through RouterInvocationHandler, so every
        // call made on it is handled by that handler; only the reselect and unselect callbacks use
        // it.
        Object proxyInstance = Proxy.newProxyInstance(BottomBar.TabListener.class.getClassLoader(), new Class[]{BottomBar.TabListener.class}, new RouterInvocationHandler(0));
        if (proxyInstance != null) {
            this.proxy = (BottomBar.TabListener) proxyInstance;
        } else {
            NullChecks.reportNull(StringUtils.decode("",
                    ""));
            throw null;
        }
    }

    @Override
    public void onTabSelected(int newIndex, int oldIndex) {
        MainActivity activity = this.activity;
        ActivityState switcher = activity.delegate;

        try {
            BaseFragment[] fragments = activity.fragments;
            BaseFragment newFragment = fragments[newIndex];
            BaseFragment oldFragment = fragments[oldIndex];
            // If either slot is null, the switch is skipped. The report then lists both indices,
            // which slot was null and the simple class names of every fragment the FragmentManager
            // currently holds.
            if (newFragment == null || oldFragment == null) {
                ErrorReporter logger = ErrorReporter.getInstance();
                boolean newNull = newFragment == null;
                boolean oldNull = oldFragment == null;
                List fragmentList = activity.getSupportFragmentManager().getFragments();
                Iterable iterable = (Iterable) fragmentList;
                // The value from ListUtils.sizeOrDefault only sets the initial capacity of the
                // names list.
                ArrayList names = new ArrayList<>(ListUtils.sizeOrDefault(iterable, 10));
                for (Fragment fragment : (Iterable<Fragment>) iterable) {
                    names.add(Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName());
                }

                logger.report(new IllegalStateException(StringUtils.decode("", "") +
                        newIndex + StringUtils.decode("", "") + oldIndex + StringUtils.decode("", "") +
                        newNull + StringUtils.decode("", "") + oldNull + StringUtils.decode("", "") + names));
            } else {
                // Without saved state only the outgoing fragment is hidden; after a restore, every
                // other non-null fragment is hidden so that only the selected one stays visible.
                if (this.savedState == null) {
                    FragmentManager fm = switcher.activity.getSupportFragmentManager();
                    // commitAllowingStateLoss lets the transaction commit even after the activity
                    // state has been saved, where commit() would throw.
                    fm.beginTransaction().show(newFragment).hide(oldFragment).commitAllowingStateLoss();
                } else {
                    FragmentManager fm = switcher.activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction().show(newFragment);
                    for (BaseFragment other : fragments) if (other != null && other != newFragment) transaction.hide(other);
                    transaction.commitAllowingStateLoss();
                }

                activity.currentIndex = newIndex;
                if (newIndex == 3) {
                    ArrivalTracker.onTabOpened();
                    activity.updateNewArrivalBadge();
                }

                // Reached only after a successful switch, never on the null-fragment path.
                IapManager.checkSubscriptionAndProceed(activity);
            }
        } catch (Throwable ex) {
            ErrorReporter logger = ErrorReporter.getInstance();
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendAll("", "LDsegR14", String.valueOf(newIndex), builder);
            String msg = StringBuilders.finishWithInt("", "", builder, oldIndex);
            logger.report(new RuntimeException(msg, ex));
        }
    }

    @Override
    public void onTabReselected(int index) {
        this.proxy.onTabReselected(index);
    }

    @Override
    public void onTabUnselected(int index) {
        this.proxy.onTabUnselected(index);
    }
}
