/*
 * Declares one conversion from a zzao message to a zzg value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

public interface MessageConverter {
    zzg            convert(zzao message);

}
