package unnamed;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class DelegatingAdapter implements ListResultListener, DeleteConfirmListener
{
    public final int kind; public Object payload;
    public DelegatingAdapter(Object input, int kind2) { this.kind = kind2; payload = input; }
    private void recordStart(String var) {}
    private void recordStop(String var) {}
    private final void recordReset() {}
    private final void recordPause(String var) {}
    private void recordResume(String unused) {} 
    @Override public void onDeleteCancelled() { switch(kind) { case 4: break; default: { ((EditWorkoutActivity) payload).finish(); } } }
    public Object newInstance() { Constructor<?> cc = (Constructor<?>) this.payload; try { return cc.newInstance((Object[]) null); } catch (InstantiationException e) { throw new RuntimeException("Failed to invoke " + cc + " with no args", e); } catch (InvocationTargetException e) { ErrorReporter.report("Failed to invoke " + cc + " with no args", e.getTargetException()); return null; } catch (IllegalAccessException e) { AccessErrors.handle(e); return null; } }
    @Override public void onError(String msg) { }
    public void onProgressChanged(int i)
    {
        TimerFragment fragment = (TimerFragment) payload; if (fragment.isCounting) { fragment.elapsedSeconds = i - 1; fragment.updateProgress(); if (i >= fragment.exerciseSource.current(false).time + 1) { fragment.stopCounting(); fragment.onTimeUp(); } }
    }
    @Override public void onResults(ArrayList arg) { switch (kind) { default: ((ActionDispatcher) payload).invoke(arg);   }}

    @Override public void onDeleteConfirmed() { switch (kind) { default: { EditWorkoutCompanion companion = EditWorkoutActivity.Companion; EditWorkoutActivity editWorkoutActivity = ((EditWorkoutActivity) this.payload); editWorkoutActivity.saveWorkout(); } return; } }
}
