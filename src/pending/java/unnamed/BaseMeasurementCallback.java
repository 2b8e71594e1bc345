/*
 * Abstract base whose final q0 casts the owner to zzic, passes its g field to the static zzic.g,
 * then calls q0 on that same field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

public abstract class BaseMeasurementCallback extends BaseItem2{
    @Override
    public final void q0(){
      zzic ziv=(zzic)this.owner;
      zzhz scheduler= ziv.g;
      zzic.g(scheduler);
      scheduler.q0();
    }
    public BaseMeasurementCallback(zzic zzv){
        super(zzv);
    }
}
