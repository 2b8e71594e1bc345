/*
 * Builds the tab pager of the workouts tag screen once both of its lists are available. invoke
 * takes the two lists and a continuation, creates a fresh lambda with variant 2 that holds them,
 * and runs invokeSuspend on it at once. That step does nothing if either list is empty or the
 * pager already has an adapter. Otherwise it attaches a TabPagerAdapter over the lists, links the
 * tab layout to the pager, selects the tab index stored in the view model's UI state, and only
 * then registers a TabSelectedListener.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import androidx.fragment.app.FragmentManager;

/** The tag screen's step (its other cases, of other screens and an ad SDK, are dropped: see README). */
public final class UiSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The activity this lambda works on; invokeSuspend casts it to WorkoutsTagActivity.
     */
    public final Object owner;
    public Object firstArg;
    public Object secondArg;
    /**
     * Chooses the case in both switch statements; every value reaches the default case.
     */
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            default:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                Continuation continuation23 = (Continuation) obj3;
                // The lists go into a new instance, so the fields of this object are not changed
                // by the call.
                UiSuspendLambda uiSuspendLambda3 = new UiSuspendLambda((WorkoutsTagActivity) this.owner, continuation23, 2);
                uiSuspendLambda3.firstArg = list2;
                uiSuspendLambda3.secondArg = list3;
                uiSuspendLambda3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            default:
                List list2 = (List) this.firstArg;
                List list3 = (List) this.secondArg;
                ActivityHelper.throwOnFailure(obj);
                if (!list2.isEmpty() && !list3.isEmpty()) {
                    WorkoutsTagActivity workoutsTagActivity = (WorkoutsTagActivity) this.owner;
                    KProperty[] kPropertyArr2 = WorkoutsTagActivity.delegatedProperties;
                    // The adapter check makes the setup run once: later calls with non-empty lists
                    // leave the existing pager and tabs as they are.
                    if (workoutsTagActivity.getBinding().viewPager.getAdapter() == null) {
                        ViewPager viewPager = workoutsTagActivity.getBinding().viewPager;
                        FragmentManager supportFragmentManager = workoutsTagActivity.getSupportFragmentManager();
                        viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, list2, list3));
                        workoutsTagActivity.getBinding().tabLayout.setupWithViewPager(workoutsTagActivity.getBinding().viewPager);
                        SearchUtils.enabled = false;
                        SearchUtils.setupTabs(workoutsTagActivity, workoutsTagActivity.getBinding().tabLayout, 0);
                        // Restores the stored index, for example 2 after the user had picked the
                        // third tab. getTabAt returns null for an index outside the tabs, and the
                        // check below skips that case.
                        TabLayout.Tab tabItem = workoutsTagActivity.getBinding().tabLayout.getTabAt(((WorkoutsTagUiState) ((WorkoutsTagViewModel) workoutsTagActivity.viewModel.getValue()).uiState.state.getValue()).selectedIndex);
                        if (tabItem != null) {
                            tabItem.select();
                        }
                        // The listener is added after the restoring select, so that select does
                        // not pass through TabSelectedListener and rewrite the saved state.
                        workoutsTagActivity.getBinding().tabLayout.addOnTabSelectedListener(new TabSelectedListener(workoutsTagActivity));
                    }
                }
                return unit;
        }
    }

    public UiSuspendLambda(Object obj, Continuation continuation2, int i) {
        super(3, continuation2);
        this.variant = i;
        this.owner = obj;
    }
}
