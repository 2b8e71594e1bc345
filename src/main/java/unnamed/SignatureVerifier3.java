/*
 * Checks the app's signing certificate and throws through haltJvm when it does not match.
 * readSignature returns the first signature as a character string, or an empty string in three
 * cases: the package manager's inner object is a proxy, no class named App sits in the application
 * class chain, or a lookup fails. checkSignature compares a fixed 31-character slice of that
 * string with an expected value. On odd milliseconds it compares all of it, and otherwise only a
 * random-length prefix. It halts on a mismatch or on any exception, including one from a signature
 * too short for the slice.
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

public abstract class SignatureVerifier3 {
    /**
     * Seeded with the time at class load and used only to pick the prefix length in
     * checkSignature.
     */
    public static final Random startedAt = RandomKt.Random(System.currentTimeMillis());

    public static void haltJvm() {
        // Always throws; callers follow the call with throw null only to end the branch.
        throw Errors.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String readSignature(AdActivityHost host) {
        String charsString;
        try {
            try {
                // Reads the package manager's mPM field by reflection and returns an empty
                // signature if its value is a dynamic proxy. Reflection failures are printed, and
                // the check then goes on.
                Field declaredField = host.getPackageManager().getClass().getDeclaredField("mPM");
                declaredField.setAccessible(true);
                // A proxied package manager may fake the signature
                if (Proxy.isProxyClass(declaredField.get(host.getPackageManager()).getClass())) {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Walks the application class hierarchy up to android.app.Application. The signature
            // is read only if some class on the way has the simple name App.
            Class<?> cls = host.getApplicationContext().getClass();
            while (true) {
                if (cls == null || cls.getName().equals("android.app.Application")) {
                    break;
                }
                if (cls.getSimpleName().equals("App")) {
                    try {
                        // 64 is PackageManager.GET_SIGNATURES. Only the first signature is used,
                        // and a null array or a null string gives an empty result.
                        Signature[] signatures = host.getPackageManager().getPackageInfo(host.getPackageName(), 64).signatures;
                        Signature signature = signatures != null ? signatures[0] : null;
                        return (signature == null || (charsString = signature.toCharsString()) == null) ? "" : charsString;
                    } catch (PackageManager.NameNotFoundException e) {
                        break;
                    }
                } else {
                    cls = cls.getSuperclass();
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /** EditWorkoutActivity's name for the check. */
    public static void verify(AdActivityHost host) {
        checkSignature(host);
    }

    public static final void checkSignature(AdActivityHost host) {
        try {
            // Takes the characters at indexes 1023 to 1053, which is 31 characters, the length of
            // the expected value. An empty or shorter signature makes substring throw, and the
            // catch turns that into a halt.
            String substring = readSignature(host).substring(1023, 1054);
            Charset charset = Charsets.DEFAULT;
            byte[] bytes = substring.getBytes(charset);
            byte[] expected = "79f5d50029a7986041d23241f516073".getBytes(charset);
            if (System.currentTimeMillis() % 2 != 0) {
                if (!Arrays.equals(expected, bytes)) {
                    haltJvm();
                    throw null;
                }
                return;
            }
            // Compare only a random-length prefix of the signature
            Random intRandom = startedAt;
            // The bound is exclusive, so with 31 bytes last falls between 0 and 14, and at most
            // bytes 0 to 14 are compared.
            int last = intRandom.nextInt(0, bytes.length / 2);
            if (last < 0) {
                return;
            }
            int index = 0;
            // Returns once indexes 0 to last all match; the first mismatch falls through to the
            // halt.
            while (bytes[index] == expected[index]) {
                if (index == last) {
                    return;
                }
                index++;
            }
            haltJvm();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            haltJvm();
            throw null;
        }
    }
}
