/*
 * Computes the bytes a file or a whole directory tree uses on disk, recursing into subdirectories.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheSizeCalculator {
  public final Context context;

  public CacheSizeCalculator(Context context) {
    this.context = context;
  }

  public static long directorySize(File file) {
    long length = 0;

    if (!file.isDirectory()) {
      length = file.length();
    } else {
      File[] files = file.listFiles();
      // An unreadable directory yields null from listFiles and counts as zero bytes.
      if (files != null) {
        for (int i = 0; i < files.length; i++) {
          length += directorySize(files[i]);
        }
      }
    }
    return length;
  }

}
