/*
 * Waits up to a configured timeout for the future stored under key "gs" and copies two values from
 * its result into the shared target builder, while tracer records the start, any failure and the
 * end. The call always returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.internal.ads.zzgei;
import com.google.android.gms.internal.ads.zzgjz;
import com.google.android.gms.internal.ads.zzgrf;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzifg;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class GoogleSignalsCallable implements zzgjz {
   public final Map futures;
   public final zzaya target;
   public final long timeoutMillis;
   public final zzgrf tracer;

   public GoogleSignalsCallable(zzaya zzayaVar, Map map, zzgei zzgeiVar, zzgrh zzgrhVar) {
      this.futures = map;
      this.target = zzayaVar;
      this.tracer = zzgrhVar.a(112);
      // Read once at construction, so later changes in zzgeiVar do not affect a created instance.
      this.timeoutMillis = zzgeiVar.d0();
   }

   @Override
   public final Object call() {
      try {
         try {
            this.tracer.a();
            Future future = (ListenableFuture)this.futures.get("gs");
            // A missing key or a null result leaves target unchanged.
            if (future != null) {
               zzaza signals = (zzaza)future.get(this.timeoutMillis, TimeUnit.MILLISECONDS);
               if (signals != null) {
                  zzifg builder = this.target;
                  // Both writes happen under the builder's monitor, so other code that locks the
                  // same builder never sees one value without the other.
                  synchronized (builder) {
                     zzazp info = signals.F0();
                     builder.l();
                     ((zzaza)builder.b).t0(info);
                     long value = signals.C0();
                     builder.l();
                     ((zzaza)builder.b).c0(value);
                  }
               }
            }

            return null;
         } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e) {
            this.tracer.b(e);
         }
      } finally {
         // Runs on every path, including success and uncaught exceptions.
         this.tracer.c();
      }

      return null;
   }
}
