/*
 * Checks a zzggt token against clock.zzb() and passes numeric codes to the logger's b method along
 * the way. b accepts only a non-null token that differs from zzggt.L() and whose H() matches. a
 * returns true for a null, L()-equal or mismatched token, and returns false only for a matching
 * token whose F().H() times 1000 lies more than maxAgeMillis past the current time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggt;
import com.google.android.gms.internal.ads.zzgpx;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzinq;

public final class TokenFilter implements zzgpx {
    public final zzinq clock;
    public final zzgrh logger;
    public final long maxAgeMillis;

    public TokenFilter(zzinq clock, zzgrh logger, long maxAgeMillis) {
        this.clock = clock;
        this.logger = logger;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final boolean a(zzggt token) {
        boolean result = true;
        zzgrh reporter = logger;
        if (token != null && !token.equals(zzggt.L())) {
            if (token.H() != clock.zzb()) {
                reporter.b(15105);
                return true;
            }
            // Example: with maxAgeMillis 5,000, a product 8,000 ms after now gives false; one
            // 3,000 ms after now keeps true and logs 15106.
            if (token.F().H() * 1000L - System.currentTimeMillis() > maxAgeMillis)
                result = false;
            if (result)
                reporter.b(15106);
            return result;
        }
        reporter.b(15104);
        return true;
    }

    @Override
    public final boolean b(zzggt token) {
        zzgrh reporter = logger;
        if (token != null && !token.equals(zzggt.L())) {
            if (token.H() != clock.zzb()) {
                reporter.b(15103);
                return false;
            }
            return true;
        }
        reporter.b(15102);
        return false;
    }
}
