/*
 * Checks at run time that the app's signing certificate text contains an expected slice, and
 * throws through haltProcess when it doesn't. readAppSignature returns the hex text of the first
 * package signature. It returns empty text instead when the package manager's inner mPM object is
 * a dynamic proxy, or when no class below android.app.Application in the application's hierarchy
 * has the simple name App. verifySignature cuts a fixed 31-character slice from that text and
 * compares it with a stored string, either in full or over a random-length prefix depending on the
 * parity of the current time. verify is a plain alias for it.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.text.Charsets;

public abstract class SignatureChecker2 {
    /**
     * Seeded once with the time the class loads; it only picks the prefix length in
     * verifySignature.
     */
    public static final Random launchTime = RandomKt.Random(System.currentTimeMillis());

    /**
     * Never returns normally: it throws the value built by Errors.newException, so the throw null
     * that follows each call is never reached.
     */
    public static void haltProcess() {
        throw Errors.newException(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String readAppSignature(AdActivityHost hostActivity) {
        Class cls;
        try {
            // Reads the private mPM field by reflection; if that fails, the stack trace is printed
            // and reading continues with the class walk below.
            Field declaredField = hostActivity.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.getClass();
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(hostActivity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Walks up from the application object's class and stops at android.app.Application or
            // null; only a class named App leads to reading the signature.
            for (cls = hostActivity.getApplicationContext().getClass(); cls != null && !cls.getName().equals("android.app.Application"); cls = cls.getSuperclass()) {
                if (cls.getSimpleName().equals("App")) {
                    try {
                        // 64 is PackageManager.GET_SIGNATURES. An empty array makes index 0 throw,
                        // which the outer catch turns into empty text.
                        Signature[] signatureArr = hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 64).signatures;
                        if (signatureArr == null) {
                            return "";
                        }
                        Signature signature = signatureArr[0];
                        if (signature == null) {
                            return "";
                        }
                        String charsString = signature.toCharsString();
                        if (charsString == null) {
                            return "";
                        }
                        return charsString;
                    } catch (PackageManager.NameNotFoundException e2) {
                        return "";
                    }
                }
            }
            return "";
        } catch (Exception e3) {
            return "";
        }
    }

    /** The discover workout screen's name for the check below. */
    public static void verify(AdActivityHost hostActivity) {
        verifySignature(hostActivity);
    }

    public static final void verifySignature(AdActivityHost hostActivity) {
        try {
            // substring(1476, 1507) needs text at least 1507 characters long; empty or shorter
            // text throws StringIndexOutOfBoundsException, which the catch below turns into
            // haltProcess.
            byte[] bytes = readAppSignature(hostActivity).substring(1476, 1507).getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] bytes2 = "cabed6a4637919c4a443808e3b07f97".getBytes(Charsets.UTF_8);
            bytes2.getClass();
            // On an odd millisecond value, all 31 bytes of the slice must equal the stored bytes.
            if (System.currentTimeMillis() % 2 != 0) {
                if (!Arrays.equals(bytes2, bytes)) {
                    haltProcess();
                    throw null;
                }
                return;
            }
            // Compares only a prefix of random length
            Random random = launchTime;
            // bytes.length is 31, so the bound is 15 and limit lies from 0 to 14; the inclusive
            // loop then compares the first 1 to 15 bytes.
            int limit = random.nextInt(0, bytes.length / 2);
            // 134217728 equals 0x8000000, so the XOR below is zero only when no mismatch replaced
            // it with 16.
            int result = 134217728;
            for (int i = 0; i <= limit; i++) {
                if (bytes[i] != bytes2[i]) {
                    result = 16;
                    break;
                }
            }
            if ((result ^ 0x8000000) != 0) {
                haltProcess();
                throw null;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            haltProcess();
            throw null;
        }
    }
}
