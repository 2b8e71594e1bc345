/*
 * Runnable that delivers one media load event, when run, to the listener held by the dispatcher's
 * eventSource, which lets the call be posted to another thread. The pair carries an Integer and
 * the zzxo period id. Type 0 calls l and any other type calls m, with the same four arguments.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.internal.ads.zznq;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;

public final class DeliveryTask implements Runnable {
    public final int type;
    public final MediaEventDispatcher dispatcher;
    public final Pair eventTarget;
    public final zzxf eventInfo;
    public final zzxk loadData;

    /**
     * Only stores the arguments; none of them is read until run.
     */
    public DeliveryTask(MediaEventDispatcher mediaEventDispatcher, Pair pair, zzxf eventInfo, zzxk loadData, int i) {
        this.type = i;
        this.dispatcher = mediaEventDispatcher;
        this.eventTarget = pair;
        this.eventInfo = eventInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        int i = this.type;
        zzxk loadData = this.loadData;
        zzxf eventInfo = this.eventInfo;
        MediaEventDispatcher dispatcher = this.dispatcher;
        Pair pair = this.eventTarget;
        switch (i) {
            case 0:
                // Unboxing the pair's first value throws NullPointerException if it is null.
                int intValue = ((Integer) pair.first).intValue();
                zzxo periodId = (zzxo) pair.second;
                ((zznq) dispatcher.eventSource.listener).l(intValue, periodId, eventInfo, loadData);
                return;
            default:
                int intValue2 = ((Integer) pair.first).intValue();
                zzxo periodId2 = (zzxo) pair.second;
                ((zznq) dispatcher.eventSource.listener).m(intValue2, periodId2, eventInfo, loadData);
                return;
        }
    }
}
