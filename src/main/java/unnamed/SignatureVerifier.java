/*
 * Checks at runtime that the app's signing certificate matches a value embedded in the code, and
 * halts with an error otherwise. getSignature returns the first signing signature as
 * Signature.toCharsString() text. It returns "" when the package manager object is a dynamic
 * proxy, when no class in the application class chain is named App, or when a lookup fails.
 * verifySignature cuts a fixed slice from that text and compares it with the embedded value, using
 * a prefix length drawn from the time-seeded startTime.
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

public abstract class SignatureVerifier {
   public static final Random startTime = RandomKt.Random(System.currentTimeMillis());

   /**
    * Always throws, so callers place throw null after it only to end the branch.
    */
   public static void halt() {
      throw StringCipherHelper.newError(0, "System.exit returned normally, while it was supposed to halt JVM.");
   }

   public static String getSignature(AdActivityHost adActivityHost) {
      try {
         // Reads the private field mPM of the package manager by reflection. Reflection failures
         // are printed and ignored, so the lookup continues below.
         Field packageManagerField = adActivityHost.getPackageManager().getClass().getDeclaredField("mPM");
         packageManagerField.getClass();
         packageManagerField.setAccessible(true);
         // A proxied package manager may be faking the signature, so report none
         if (Proxy.isProxyClass(packageManagerField.get(adActivityHost.getPackageManager()).getClass())) {
            return "";
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         Class appClass = adActivityHost.getApplicationContext().getClass();
         // Walk up the application class hierarchy until the app's own "App" class is found
         while (true) {
            // Reaching android.app.Application or the top of the hierarchy without a class named
            // App yields "".
            if (appClass == null || appClass.getName().equals("android.app.Application")) {
               return "";
            }

            if (appClass.getSimpleName().equals("App")) {
               try {
                  // Flag 64 is PackageManager.GET_SIGNATURES, and only the first signature is
                  // used.
                  Signature[] signatures = adActivityHost.getPackageManager().getPackageInfo(adActivityHost.getPackageName(), 64).signatures;
                  if (signatures != null) {
                     Signature signature = signatures[0];
                     if (signature != null) {
                        String chars = signature.toCharsString();
                        if (chars == null) {
                           return "";
                        }

                        return chars;
                     }
                  }

                  return "";
               } catch (PackageManager.NameNotFoundException e) {
                  // An unknown package name leaves the loop and returns "".
                  break;
               }
            }

            appClass = appClass.getSuperclass();
         }

         return "";
      } catch (Exception e) {
         return "";
      }
   }

   public static final void verifySignature(AdActivityHost adActivityHost) {
      try {
         // The slice is 31 characters, the same length as the embedded string. A shorter
         // signature, including "", makes substring throw, and the outer catch then halts.
         String signaturePart = getSignature(adActivityHost).substring(726, 757);
         Charset charset = Charsets.DEFAULT;
         byte[] actual = signaturePart.getBytes(charset);
         actual.getClass();
         byte[] expected = "637bfce07405c8a62233d6d027fa30d".getBytes(charset);
         expected.getClass();
         // The parity of the current millisecond decides between a partial and a full comparison.
         if (System.currentTimeMillis() % 2L == 0L) {
            // Compare only a randomly sized prefix of the signature bytes
            Random random = startTime;
            int half = actual.length / 2;
            int position = 0;
            // The loop compares positions 0 through limit inclusive. Example: 31 bytes gives half
            // 15, and a limit of 4 checks bytes 0 to 4.
            int limit = random.nextInt(0, half);
            int result;
            while (true) {
               if (position > limit) {
                  result = 134217728;
                  break;
               }

               if (actual[position] != expected[position]) {
                  result = 16;
                  break;
               }

               position++;
            }

            // 134217728 equals 0x8000000, so the XOR is zero only when the loop ran out of
            // positions without finding a mismatch.
            if ((result ^ 0x8000000) != 0) {
               halt();
               throw null;
            }

            return;
         }

         // On odd milliseconds every byte must match.
         if (!Arrays.equals(expected, actual)) {
            halt();
            throw null;
         }
      } catch (Exception e) {
         e.printStackTrace();
         halt();
         throw null;
      }
   }

   /** The drink screen's name for verifySignature: the same check, in force. */
   public static final void verify(AdActivityHost adActivityHost) {
      verifySignature(adActivityHost);
   }

   /** The water history's names: the installed signature's text, the check's random source, and the failure (halt). */
   public static final Random random = startTime;

   public static String readSignature(AdActivityHost adActivityHost) {
      return getSignature(adActivityHost);
   }

   public static void fail() {
      halt();
   }
}
