/*
 * Keeps the suspended state for a zzgdh coroutine method. invokeSuspend stores the resumed value,
 * sets the sign bit of state and passes the owner together with this object to zzgdh.j.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class AdsSuspendContinuation extends iz0 {
    public long savedLong;
    public Object result;
    public int state;
    public final zzgdh owner;
    public w94 savedRef;

    public AdsSuspendContinuation(zzgdh owner, iz0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return zzgdh.j(this.owner, this);
    }
}
