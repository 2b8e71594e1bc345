/*
 * Serves two roles. It is a level-filtered wrapper over android.util.Log, with a lazily created
 * static instance at DEBUG level and a helper that prefixes tags. It is also an adapter for Google
 * ads interfaces whose behaviour depends on the type field. minLevel is both the log threshold and
 * the number passed to the ads callbacks and the thread-name helper.
 */
package unnamed;

import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zznt;

public final class WorkLogger implements zzdjm, zzeb, zzgvc {

    public static WorkLogger getInstance() {
        // The lock ensures concurrent first callers create only one instance, and the volatile
        // field makes the finished instance visible to later readers.
        synchronized (lock) {
            if (instance == null) {
                instance = new WorkLogger(Log.DEBUG, 1);
            }
        }
        return instance;
    }

    public static WorkLogger defaultInstance;
    public static volatile WorkLogger instance;
    public static final Object lock;

    static {
        lock = new Object();
    }

    public static String createTag(String tag) {
        int tagLength = tag.length();
        // Capacity 23 fits the 3-character prefix plus at most 20 tag characters. For example, a
        // 25-character tag keeps only its first 20 characters.
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (tagLength >= 20) {
            sb.append(tag.substring(0, 20));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    public final int type;
    /**
     * Compared with android.util.Log levels: a message is written when minLevel is at or below its
     * level. DEBUG therefore lets debug through error messages pass, while ERROR lets only errors
     * pass.
     */
    public int minLevel;

    public WorkLogger(int minLevel, int type) {
        this.type = type;
        this.minLevel = minLevel;
    }

    /**
     * This constructor leaves minLevel at 0, which is below every Log level, so every logging
     * method writes.
     */
    public WorkLogger(int type) {
        this.type = type;
    }

    /**
     * Sets type to 5, which selects the b(minLevel) call in zza.
     */
    public WorkLogger(zznr googleUtility, int minLevel, long l) {
        this.type = 5;
        this.minLevel = minLevel;
    }

    /**
     * Sets type to 6, which falls into the default branch of zza and calls a(minLevel).
     */
    public WorkLogger(zznr googleUtility, int minLevel, zzba zzbaObtain, zzba zzbaObtain2) {
        this.type = 6;
        this.minLevel = minLevel;
    }

    public final void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public final void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }

    public final void info(String tag, String message) {
        if (minLevel <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public final void warning(String tag, String message) {
        if (minLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    @Override
    public final Object zza_4() {
        // Returns an unstarted HandlerThread named by NameUtils.threadName from minLevel and the
        // given prefix; the caller must start it.
        return new HandlerThread(
                NameUtils.threadName(
                        minLevel,
                        "ExoPlayer:MediaCodecAsyncAdapter:"
                )
        );
    }

    @Override
    public final void zza(Object target) {
        // Type 4 casts the target to zzr, type 5 casts it to zznt and calls b, and every other
        // type casts it to zznt and calls a. A target of another class makes the cast throw
        // ClassCastException.
        switch (type) {
            case 4:
                ((zzr) target).Y4(minLevel);
                return;
            case 5:
                ((zznt) target).b(minLevel);
                return;
            default:
                ((zznt) target).a(minLevel);
                return;
        }
    }
}
