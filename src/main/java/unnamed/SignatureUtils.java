/*
 * Records a timestamp when the class is initialized and reads the app's first signing certificate
 * as a character string. Any failed check or lookup gives an empty string. The certificate is read
 * only when the package manager's inner object is not a proxy and some class in the application's
 * hierarchy has the simple name App.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutDataDetailActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class SignatureUtils {
    public static final kotlin.random.Random launchTime = kotlin.random.RandomKt.Random(System.currentTimeMillis());

    public static void exitUnexpectedly() {
        // Never returns normally: it throws what Errors.create builds from code 0 and this
        // message.
        throw Errors.create(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(MyWorkoutDataDetailActivity activity) {
        try {
            // If the hidden mPM field is missing or cannot be read, the exception is only printed
            // and the method goes on to the signature lookup.
            Field declaredField = activity.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(activity.getPackageManager());
            // A proxied package manager means the signature cannot be trusted
            if (Proxy.isProxyClass(obj.getClass())) {
                return "";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception unused) {
                return "";
            }
        }
        try {
            // Walks up from the application class and stops before android.app.Application; if no
            // class there is named App, the result is empty.
            for (Class type = activity.getApplicationContext().getClass(); type != null && !type.getName().equals("android.app.Application"); type = type.getSuperclass()) {
                if (type.getSimpleName().equals("App")) {
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES. Only the first certificate is
                        // used, and a null array or null entry gives an empty string.
                        Signature[] signatureArr = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 64).signatures;
                        if (signatureArr != null) {
                            Signature signature = signatureArr[0];
                            if (signature != null) {
                                String str = signature.toCharsString();
                                return str == null ? "" : str;
                            }
                        }
                        return "";
                    } catch (PackageManager.NameNotFoundException unused) {
                        return "";
                    }
                }
            }
            return "";
        } catch (Exception unused) {
            return "";
        }
    }
}
