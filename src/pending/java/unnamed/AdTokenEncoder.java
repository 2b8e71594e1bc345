/*
 * Produces a URL-safe Base64 token from the zzghy it wraps when run as a Callable, with mode
 * choosing the path. Mode 0 asks client.d for a result. If that throws IllegalArgumentException,
 * it falls back to client.b with a locally built zzaza. Every other mode goes straight to the
 * client.b path with a different value passed to p.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzazt;
import com.google.android.gms.internal.ads.zzghy;
import com.google.android.gms.internal.ads.zzgid;
import com.google.android.gms.internal.ads.zzgrf;
import com.google.android.gms.internal.ads.zzidr;

import java.util.concurrent.Callable;

public final class AdTokenEncoder
        implements Callable {
    public final int mode;
    public final zzghy encoder;

    public AdTokenEncoder(zzghy encoder, int n) {
        this.mode = n;
        this.encoder = encoder;
    }

    @Override
    public final Object call() {
        zzghy source = this.encoder;
        switch (this.mode) {
            case 0: {
                zzgrf tracker = source.g.a(101);
                Object token;
                try {
                    tracker.a();
                    zzidr request = (zzaza) source.e.m();
                    String key = source.d;
                    zzgid client = source.b;
                    try {
                        // The flags give output without padding or line breaks, using '-' and '_'
                        // instead of '+' and '/', so the token fits in a URL.
                        token = Base64.encodeToString(((zzazt) client.d(key, request.j()).m()).j(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                    }
                    catch (IllegalArgumentException illegalArgumentException) {
                        zzaya fallback = zzaza.H0();
                        fallback.p(4096L);
                        token = Base64.encodeToString(client.b(key, ((zzaza) fallback.m()).j(), true), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                    }
                }
                catch (Throwable throwable) {
                    // On failure b receives the throwable before it is rethrown, and the finally
                    // makes sure c still runs, matching the c call on the success path.
                    try {
                        tracker.b(throwable);
                        throw throwable;
                    }
                    finally {
                        tracker.c();
                    }
                }
                tracker.c();
                return token;
            }
            default: {
                String key = source.d;
                zzgid client = source.b;
                zzaya fallback = zzaza.H0();
                fallback.p(16384L);
                return Base64.encodeToString(client.b(key, ((zzaza) fallback.m()).j(), true), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            }
        }
    }
}
