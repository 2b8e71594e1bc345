/*
 * Error fallback function: reports the throwable through the reporter with a number chosen by
 * code, then returns a substitute result. Codes 0 and 5 and the default case return zzggt.L(); all
 * the others return an empty byte array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggt;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzgub;

public final class ErrorHandler implements zzgub {
    public final int code;
    public final zzgrh reporter;

    public ErrorHandler(zzgrh reporter, int code) {
        this.code = code;
        this.reporter = reporter;
    }

    @Override
    public final Object apply(Object obj) {
        int code = this.code;
        Throwable error = (Throwable) obj;
        // Codes 0 and 5 report 15308, 1 and 2 report 15310, 3 and 4 report 15309, 6 reports 20310,
        // 7 reports 20309 and any other value reports 20308.
        switch (code) {
            case 0:
                this.reporter.d(15308, error);
                return zzggt.L();
            case 1:
                this.reporter.d(15310, error);
                return new byte[0];
            case 2:
                this.reporter.d(15310, error);
                return new byte[0];
            case 3:
                this.reporter.d(15309, error);
                return new byte[0];
            case 4:
                this.reporter.d(15309, error);
                return new byte[0];
            case 5:
                this.reporter.d(15308, error);
                return zzggt.L();
            case 6:
                this.reporter.d(20310, error);
                return new byte[0];
            case 7:
                this.reporter.d(20309, error);
                return new byte[0];
            default:
                this.reporter.d(20308, error);
                return zzggt.L();
        }
    }
}
