package unnamed;

import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

public final class DelegatingAdapter implements ListResultListener
{
    public final int kind; public Object payload;
    public DelegatingAdapter(Object input, int kind2) { this.kind = kind2; payload = input; }
    private void recordStart(String var) {}
    private void recordStop(String var) {}
    private final void recordReset() {}
    private final void recordPause(String var) {}
    private void recordResume(String unused) {} 
    public void finishActivity() { switch(kind) { case 4: break; default: { ((EditWorkoutActivity) payload).finish(); } } }
    public Object newInstance() { Constructor<?> cc = (Constructor<?>) this.payload; try { return cc.newInstance((Object[]) null); } catch (InstantiationException e) { throw new RuntimeException("Failed to invoke " + cc + " with no args", e); } catch (InvocationTargetException e) { ErrorReporter.report("Failed to invoke " + cc + " with no args", e.getTargetException()); return null; } catch (IllegalAccessException e) { AccessErrors.handle(e); return null; } }
    @Override public void onError(String msg) { }
    public void launchSettings()
    {
        new ConfirmDialog(((GeneralSettingsActivity) this.payload), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131952625)), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131952627)), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131951660)), Objects.requireNonNull(((GeneralSettingsActivity) payload).getString(2131951657)), new AdaptiveCallbackDelegate(((GeneralSettingsActivity) payload), 28), null).showDialog();
    } 
    public void onProgressChanged(int i)
    {
        TimerFragment fragment = (TimerFragment) payload; if (fragment.isCounting) { fragment.elapsedSeconds = i - 1; fragment.updateProgress(); if (i >= fragment.exerciseSource.current(false).time + 1) { fragment.stopCounting(); fragment.onTimeUp(); } }
    }
    @Override public void onResults(ArrayList arg) { switch (kind) { default: ((ActionDispatcher) payload).invoke(arg);   }}

    public void refreshScreen() { switch (kind) { default: { EditWorkoutCompanion companion = EditWorkoutActivity.Companion; EditWorkoutActivity editWorkoutActivity = ((EditWorkoutActivity) this.payload); editWorkoutActivity.saveWorkout(); } return; } }
}
