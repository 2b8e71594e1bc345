/*
 * A boolean flag with a mode selecting its behaviour, used as a zzdjm callback. tryAcquire sets
 * the flag once under the object lock and wakes waiters; reset clears it under the same lock so it
 * can be set again. zza passes the current flag to a zzdjg listener, calling h for mode 7 and m
 * for every other mode.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjg;
import com.google.android.gms.internal.ads.zzdjm;

public final class BooleanLatch implements zzdjm {
    public static boolean sharedFlag;
    public final int mode;
    public boolean flag;

    public BooleanLatch(int i) {
        this.mode = i;
    }

    public BooleanLatch(int i, boolean z) {
        this.mode = i;
        this.flag = z;
    }

    /**
     * The mode switch has only a default branch, so every mode clears the flag.
     */
    public void reset() {
        int i = this.mode;
        synchronized (this) {
            switch (i) {
                default:
                    this.flag = false;
                    return;
            }
        }
    }

    @Override
    public void zza(Object obj) {
        int i = this.mode;
        zzdjg listener = (zzdjg) obj;
        switch (i) {
            case 7:
                listener.h(this.flag);
                return;
            default:
                listener.m(this.flag);
                return;
        }
    }

    public boolean isReady() {
        Boolean bool = Boolean.FALSE;
        // Boolean.FALSE.equals(null) is false, so every term is false and this always returns
        // true.
        return (bool.equals(null) || bool.equals(null) || bool.equals(null)) ? false : true;
    }

    public boolean tryAcquire() {
        int i = this.mode;
        switch (i) {
            default:
                synchronized (this) {
                    // Only the first caller after construction or reset gets true; later callers
                    // get false until reset.
                    if (this.flag) {
                        return false;
                    }
                    this.flag = true;
                    // notifyAll wakes threads waiting on this object, which they must do while
                    // holding its lock.
                    notifyAll();
                    return true;
                }
        }
    }
}
