package unnamed;

import android.os.Bundle;

import com.zaldadex.workout.framework.widget.BottomBar;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class MainTabSwitchListener implements BottomBar.TabListener {

    public final BottomBar.TabListener proxy;
    public final MainActivity activity;
    public final Bundle savedState;

    public MainTabSwitchListener(MainActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
        Object proxyInstance = Proxy.newProxyInstance(BottomBar.TabListener.class.getClassLoader(), new Class[]{BottomBar.TabListener.class}, ProxyHandlers.DEFAULT);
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
        TabSwitcher switcher = activity.tabSwitcher;

        try {
            BaseFragment[] fragments = activity.fragments;
            BaseFragment newFragment = fragments[newIndex];
            BaseFragment oldFragment = fragments[oldIndex];
            if (newFragment == null || oldFragment == null) {
                ErrorReporter logger = ErrorReporter.getInstance();
                boolean newNull = newFragment == null;
                boolean oldNull = oldFragment == null;
                List fragmentList = activity.getSupportFragmentManager().store.listFragments();
                Iterable iterable = (Iterable) fragmentList;
                ArrayList names = new ArrayList<>(ListUtils.sizeOrDefault(iterable, 10));
                for (HostFragment fragment : (Iterable<HostFragment>) iterable) {
                    names.add(ClassRefs.of(fragment.getClass()).getSimpleName());
                }

                logger.report(new IllegalStateException(StringUtils.decode("", "") +
                        newIndex + StringUtils.decode("", "") + oldIndex + StringUtils.decode("", "") +
                        newNull + StringUtils.decode("", "") + oldNull + StringUtils.decode("", "") + names));
            } else {
                if (this.savedState == null) {
                    FragmentTransitions transitions = (FragmentTransitions) switcher.transitions;
                    FragmentRegistry fm = ((ContextHolder) switcher.host).getSupportFragmentManager();
                    transitions.post(fm, new ShowHideAction(transitions, fm, newFragment, oldFragment));
                } else {
                    FragmentTransitions transitions = (FragmentTransitions) switcher.transitions;
                    FragmentRegistry fm = ((ContextHolder) switcher.host).getSupportFragmentManager();
                    transitions.post(fm, new ShowHideAction(transitions, fm, newFragment, null));
                }

                activity.currentIndex = newIndex;
                if (newIndex == 3) {
                    ArrivalTracker.onTabOpened();
                    activity.updateNewArrivalBadge();
                }

                IapManager.checkSubscriptionAndProceed(activity);
            }
        } catch (Throwable ex) {
            ErrorReporter logger = ErrorReporter.getInstance();
            StringBuilder builder = new StringBuilder();
            MessageParts.appendInt("", "LDsegR14", builder, newIndex);
            String msg = MessageTail.appendIntAndBuild("", "", builder, oldIndex);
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
