/*
 * Checks that the app is signed with the expected certificate and stops through `exitProcess` when
 * it is not. `getAppSignature` reads the first signing certificate as a char string, or returns an
 * empty string in every case it rejects or cannot handle. `verify` compares a fixed slice of that
 * string with a built-in byte string. A shared random source and the clock choose between a
 * partial and a full comparison.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class SignatureVerifier2
{
    public static final Random seed;
    
    static {
        seed = RandomKt.Random(System.currentTimeMillis());
    }
    
    /**
     * Always throws the error built by `Errors.exitError`, so the `throw null` lines after its
     * calls are never reached.
     */
    public static void exitProcess() {
        throw Errors.exitError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * Returns "" when the package manager's inner `mPM` object is a dynamic proxy, when no class
     * named "App" sits in the application's class chain below android.app.Application, or on any
     * failure. Otherwise it returns the first signature from a lookup with flag 64, which asks for
     * signatures.
     */
    public static String getAppSignature(final AdActivityHost context) {
        // A proxied package manager means signatures can be faked
        try {
            final Field declaredField = context.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.getClass();
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(context.getPackageManager()).getClass())) {
                return "";
            }
        }
        catch (final Exception ex) {
            // A failed reflection probe is only logged; the signature lookup still goes ahead.
            try {
                ex.printStackTrace();
            }
            catch (final Exception ex2) {
                return "";
            }
        }
        try {
            Class superclass;
            for (superclass = context.getApplicationContext().getClass(); superclass != null && !superclass.getName().equals("android.app.Application"); superclass = superclass.getSuperclass()) {
                if (!superclass.getSimpleName().equals("App")) {
                    continue;
                }
                try {
                    final Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                    if (signatures != null) {
                        final Signature signature = signatures[0];
                        if (signature != null) {
                            final String charsString = signature.toCharsString();
                            if (charsString == null) {
                                return "";
                            }
                            return charsString;
                        }
                    }
                    return "";
                }
                catch (final PackageManager.NameNotFoundException ex3) {
                    return "";
                }
            }
            return "";
        }
        catch (final Exception ex4) {
            return "";
        }
    }

    public static final void verify(final AdActivityHost context) {
        try {
            // Any string shorter than 310 chars, including the empty result, throws here and falls
            // into the catch, which stops the process.
            final String fragment = getAppSignature(context).substring(279, 310);
            final Charset charset = TextCharsets.UTF_8;
            final byte[] actual = fragment.getBytes(charset);
            actual.getClass();
            final byte[] expected = "632353036323232305a180f32323731".getBytes(charset);
            expected.getClass();
            // Randomly compares either a random-length prefix or the whole fragment
            if (System.currentTimeMillis() % 2L == 0L) {
                final Random random = SignatureVerifier2.seed;
                // The partial check compares bytes 0 through a random `limit` drawn with bounds 0
                // and half the slice length. With 31 bytes, half is 15.
                final int half = actual.length / 2;
                int index = 0;
                final int limit = random.nextInt(0, half);
                int outcome;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR below gives 0 and the check
                        // passes; the mismatch value 16 leaves a nonzero result.
                        outcome = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    exitProcess();
                    throw null;
                }
                return;
            }
            if (!Arrays.equals(expected, actual)) {
                exitProcess();
                throw null;
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            exitProcess();
            throw null;
        }
    }
}
