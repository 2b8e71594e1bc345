/*
 * Holds the suspended state of a call to `zzgdh.f` for one owner, and re-enters it when resumed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsContinuation extends ContinuationImpl
{
    public FlowSink job;
    public long timestamp;
    public Object result;
    public int label;
    public final zzgdh owner;

    public AdsContinuation(final zzgdh owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of `label` as a resume marker for `f`, keeping the low bits free for
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        return zzgdh.f(this.owner, this);
    }
}
