/*
 * Runnable that records wall-clock and elapsed-realtime stamps at construction and then guards
 * execute(). If the owner's e flag is set, it runs fallback() instead. Any Exception thrown by
 * execute() is passed to the owner's d method with reportFlag and then followed by fallback().
 * Errors that are not Exceptions propagate without calling fallback().
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public abstract class GuardedTask implements Runnable {
    public final zzez owner;
    public final long wallClockMillis;
    public final long elapsedRealtimeMillis;
    public final boolean reportFlag;

    public abstract void execute();

    // Runs when the task is skipped or after execute() has failed.
    public void fallback() {}

    public GuardedTask(zzez owner, boolean reportFlag) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.wallClockMillis = System.currentTimeMillis();
        this.elapsedRealtimeMillis = SystemClock.elapsedRealtime();
        this.reportFlag = reportFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzez owner = this.owner;
        if (owner.e) {
            fallback();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            owner.d(e, false, this.reportFlag);
            fallback();
        }
    }
}
