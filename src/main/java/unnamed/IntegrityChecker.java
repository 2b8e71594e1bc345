package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * The app's signature check, as its callers run it: they compare a slice of the signing
 * certificate with the expected bytes and stop through {@link #fail} when they differ.
 * {@link #getSignature} gives the first signing certificate as a char string, or "" when the
 * package manager is a proxy, when no class named App stands below android.app.Application, or
 * on any failure.
 */
public final class IntegrityChecker {
    public static final Random random = RandomKt.Random(System.currentTimeMillis());
    public static final Random checker = random;

    private IntegrityChecker() {
    }

    /** Stops: throws what a halt that came back throws. */
    public static void fail() {
        throw Errors.exitError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getSignature(Context context) {
        try {
            Field field = context.getPackageManager().getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            if (Proxy.isProxyClass(field.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (Class<?> type = context.getApplicationContext().getClass();
                    type != null && !type.getName().equals("android.app.Application"); type = type.getSuperclass()) {
                if (!type.getSimpleName().equals("App")) {
                    continue;
                }
                Signature[] signatures = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                if (signatures == null || signatures[0] == null) {
                    return "";
                }
                String chars = signatures[0].toCharsString();
                return chars == null ? "" : chars;
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String readSignature(Context context) {
        return getSignature(context);
    }

    public static String loadSource(Context context) {
        return getSignature(context);
    }
}
