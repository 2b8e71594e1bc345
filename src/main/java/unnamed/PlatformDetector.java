/*
 * Probes for two classes once, at class load, to tell a real Android runtime from a plain JVM or a
 * Robolectric test. isAndroid returns true only when libcore.io.Memory loads and Robolectric does
 * not.
 */
package unnamed;

public abstract class PlatformDetector {
   public static final Class memoryClass;
   public static final boolean isRobolectric;

   static {
      Class robolectricClass = null;

      Class libcoreClass;
      try {
         libcoreClass = Class.forName("libcore.io.Memory");
      } catch (Throwable e) {
         libcoreClass = null;
      }

      memoryClass = libcoreClass;

      try {
         robolectricClass = Class.forName("org.robolectric.Robolectric");
      } catch (Throwable e) {
      }

      isRobolectric = robolectricClass != null;
   }

   public static boolean isAndroid() {
      boolean android;
      if (memoryClass != null && !isRobolectric) {
         android = true;
      } else {
         android = false;
      }

      return android;
   }
}
