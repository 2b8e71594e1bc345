/*
 * One adapter serves three listener interfaces, and the fixed kind chooses how the held payload is
 * used. The delete callbacks cast the payload to EditWorkoutActivity. The list callback passes its
 * results to an ActionDispatcher. Errors are ignored.
 */
package unnamed;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class DelegatingAdapter implements ListResultListener, PurchaseHistoryListener, DeleteConfirmListener
{
    public final int kind; public Object payload;
    public DelegatingAdapter(Object input, int kind2) { this.kind = kind2; payload = input; }
    private void recordStart(String var) {}
    private void recordStop(String var) {}
    private final void recordReset() {}
    private final void recordPause(String var) {}
    private void recordResume(String unused) {} 
    /**
     * Kind 4 ignores a cancelled delete. Any other kind closes the activity, so its payload must
     * be an EditWorkoutActivity or the cast throws ClassCastException.
     */
    @Override public void onDeleteCancelled() { switch(kind) { case 4: break; default: { ((EditWorkoutActivity) payload).finish(); } } }
    @Override public void onError(String msg) { }
    /**
     * Every kind forwards the list unchanged, so the payload must be an ActionDispatcher.
     */
    @Override public void onResults(ArrayList arg) { switch (kind) { default: ((ActionDispatcher) payload).invoke(arg);   }}

    /**
     * A confirmed delete saves the workout whatever the kind.
     */
    @Override public void onDeleteConfirmed() { switch (kind) { default: { EditWorkoutActivity editWorkoutActivity = ((EditWorkoutActivity) this.payload); editWorkoutActivity.saveWorkout(); } return; } }
}
