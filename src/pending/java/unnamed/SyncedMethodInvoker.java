/*
 * zzgka subclass whose a method fills three fields on a zzaya builder from a reflective static
 * call. It first writes the preset values "E", 0 and "D" under the builder's lock, releases the
 * lock while the method runs, then writes the method's three results under the lock again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzgiw;
import com.google.android.gms.internal.ads.zzgka;
import com.google.android.gms.internal.ads.zzgrf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SyncedMethodInvoker extends zzgka {
    public SyncedMethodInvoker(String str, String str2, zzaya builder, zzgiw config, zzgrf options) {
        super(str, str2, builder, config, options);
    }

    @Override
    public final void a(Method method, zzaya builder) throws IllegalAccessException, InvocationTargetException {
        // Each write through builder.b is preceded by builder.l(), both here and in the second
        // block.
        synchronized (builder) {
            builder.l();
            ((zzaza) builder.b).J0("E");
            builder.l();
            ((zzaza) builder.b).R(0L);
            builder.l();
            ((zzaza) builder.b).l0("D");
        }
        // With an empty argument array; for a static Method the receiver is ignored, and
        // exceptions from the call propagate to the caller.
        Object[] objArr = (Object[]) method.invoke("", new Object[0]);
        synchronized (builder) {
            // The result is expected to be a String, a Long and a String in that order; another
            // shape fails with ClassCastException or ArrayIndexOutOfBoundsException.
            String str = (String) objArr[0];
            builder.l();
            ((zzaza) builder.b).J0(str);
            long longValue = ((Long) objArr[1]).longValue();
            builder.l();
            ((zzaza) builder.b).R(longValue);
            String str2 = (String) objArr[2];
            builder.l();
            ((zzaza) builder.b).l0(str2);
        }
    }
}
