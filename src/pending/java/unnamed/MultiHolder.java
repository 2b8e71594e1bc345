/*
 * One class plays unrelated callback roles. Each instance keeps two untyped slots, first and
 * second, whose meaning depends on the role, and kind records which role that is. Each method
 * casts the slots to the types its role expects, so calling a method on an instance built for
 * another role fails with a ClassCastException.
 */
package unnamed;

import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;

import kotlinx.coroutines.GlobalScope;

public final class MultiHolder implements DeleteConfirmListener {
    /**
     * Set once by the constructor.
     */
    public final int kind;
    public Object first, second;

    /**
     * General form: the caller picks kind and both slot values directly.
     */
    public MultiHolder(int i, Object firstValue, Object secondValue) {
        kind = i;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Launches a coroutine task on the activity, carrying the chosen option, rather than acting on
     * the calling thread.
     */
    @Override
    public void onDeleteConfirmed() {
        GeneralSettingsActivity generalSettingsActivity = ((GeneralSettingsActivity) first);
        SettingsOption option = ((SettingsOption) second);
        DispatchTask coroutineTask = new DispatchTask(1, generalSettingsActivity, option);
        ActivityCoroutineTask activityTask = new ActivityCoroutineTask(generalSettingsActivity, coroutineTask, null, 2);
        CoroutineBuilders.launch(GlobalScope.INSTANCE, null, activityTask, 3);
    }
}
