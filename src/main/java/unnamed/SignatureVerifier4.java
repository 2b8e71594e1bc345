/*
 * Checks at runtime that the app's signing certificate contains an expected fragment and stops the
 * app through a thrown error when it does not. getAppSignature first reads the package manager's
 * internal "mPM" field and returns an empty string if that object is a dynamic proxy. It then
 * walks the application class hierarchy for a class named "App" before reading the first
 * signature. verifySignature takes a 31-character slice of that signature and compares it with a
 * fixed string, either in full or by a random-length prefix. Any mismatch or exception ends in
 * forceExit.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import android.content.Context;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class SignatureVerifier4 {
    /**
     * Seeded with the time at class load, and used only to pick the prefix length in
     * verifySignature.
     */
    public static final Random startTimeMillis = RandomKt.Random(System.currentTimeMillis());

    public static void forceExit() {
        // Never returns normally: every call throws the built error.
        throw Errors.newError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(Context context) {
        try {
            // Reflection on the framework's package manager wrapper; if the field is missing, the
            // exception is printed and the code goes on to read the signature.
            Field field = context.getPackageManager().getClass().getDeclaredField("mPM");
            field.getClass();
            field.setAccessible(true);
            Class<?> aClass = field.get(context.getPackageManager()).getClass();
            // a proxied package manager means the signature cannot be trusted
            if (Proxy.isProxyClass(aClass)) {
                return "";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                return "";
            }
        }
        try {
            Class classObj = context.getApplicationContext().getClass();
            while (true) {
                // Reaching the framework's Application base class, or running out of superclasses,
                // without finding a class named "App" yields an empty string.
                if (classObj == null || classObj.getName().equals("android.app.Application")) {
                    return "";
                }
                if (!classObj.getSimpleName().equals("App")) {
                    classObj = classObj.getSuperclass();
                } else {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which makes the result's
                        // signatures array filled.
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
                        if (packageInfo.signatures != null && packageInfo.signatures[0] != null) {
                            // toCharsString returns the certificate as hexadecimal characters.
                            String signature = packageInfo.signatures[0].toCharsString();
                            if (signature == null) {
                                return "";
                            }
                            return signature;
                        }
                        return "";
                    } catch (PackageManager.NameNotFoundException exception) {
                        return "";
                    }
                }
            }
        } catch (Exception e3) {
            return "";
        }
    }

    public static final void verifySignature(Context context) {
        try {
            String currentSig = getAppSignature(context);
            int start = 454;
            int end = start + 31;
            // The slice [454, 485) holds 31 characters. An empty or shorter signature makes
            // substring throw, and the catch below turns that into forceExit.
            String currentSigPart = currentSig.substring(start, end);
            byte[] bytes1 = currentSigPart.getBytes(Charsets.DEFAULT);
            bytes1.getClass();
            byte[] bytes2 = "11300f060355040b13084c656170204".getBytes(Charsets.DEFAULT);
            bytes2.getClass();
            int res = 0;
            // The parity of the clock decides which check runs: even times take the prefix path,
            // odd times need an exact array match.
            if (System.currentTimeMillis() % 2 == 0) {
                // compare only a randomly sized prefix
                Random random = startTimeMillis;
                int first = 0;
                int lastOffset = bytes1.length / 2;
                // With 31 bytes, lastOffset is 15, so randomVal lies in 0..14 and the loop
                // compares between 1 and 15 leading bytes.
                int randomVal = random.nextInt(first, lastOffset);
                boolean isEqual = true;
                for (int i = 0; i <= randomVal; i++) {
                    if (bytes1[i] != bytes2[i]) {
                        isEqual = false;
                        break;
                    }
                }
                // res is 134217728 only on a match, so the XOR below is zero exactly then.
                if (isEqual) {
                    res = 134217728;
                } else {
                    res = 16;
                }
                if ((res ^ 134217728) != 0) {
                    forceExit();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes1)) {
                forceExit();
                throw null;
            }
        } catch (Exception e) {
            // Any failure above, including an empty signature from getAppSignature, ends here.
            e.printStackTrace();
            forceExit();
            throw null;
        }
    }
}
