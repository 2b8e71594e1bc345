/*
 * Resolves paths under the app's internal files directory for downloaded action content and for a
 * mapping file, creating any missing directories along the way. Each public method builds its path
 * from context.getFilesDir() or a given root, runs mkdirs where the directory is absent, and
 * returns a File or an absolute path. The mapping file is also created empty if it does not exist.
 * All state lives on disk, so the single INSTANCE holds no fields.
 */
package androidx.core.content.util;

import android.content.Context;

import androidx.core.content.ResConfig;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDownloadFileUtils {

  public static final ActionDownloadFileUtils INSTANCE =
          new ActionDownloadFileUtils();

  private ActionDownloadFileUtils() {
  }

  /**
   * Creates the directory and any missing parents, then returns its absolute path; an existing
   * directory is returned unchanged.
   */
  private final String initFilePath(String path) {
    File file = new File(path);
    if (!file.exists()) {
      file.mkdirs();
    }

    String absolutePath = file.getAbsolutePath();
    String message = "file.absolutePath";
    Intrinsics.checkNotNullExpressionValue(absolutePath, message);
    return absolutePath;
  }

  /**
   * Yields filesDir + separator + "actions", e.g. /data/.../files/actions, and creates it first so
   * callers can write into it directly.
   */
  public final String getActionsPath(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    StringBuilder builder = new StringBuilder();
    File filesDir = context.getFilesDir();
    String message = "context.filesDir";
    Intrinsics.checkNotNullExpressionValue(filesDir, message);
    String path = builder.append(filesDir.getAbsolutePath()).append(File.separator).append("actions").toString();
    path = this.initFilePath(path);
    return path;
  }

  /**
   * Takes an arbitrary root rather than the actions directory; the resulting directory is created
   * if needed.
   */
  public final File getDir(String root, String relativePath) {
    Intrinsics.checkNotNullParameter(root, "root");
    Intrinsics.checkNotNullParameter(relativePath, "relativePath");
    File dir = new File(root, relativePath);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    return dir;
  }

  /**
   * Resolves actions/<relativePath>/<fileName>; only the parent directories are created, never the
   * file itself.
   */
  public final File getDownloadFile(Context context, String relativePath, String fileName) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(relativePath, "relativePath");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    File dir = new File(this.getActionsPath(context), relativePath);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    return new File(dir, fileName);
  }

  /**
   * Resolves the same path and creates the same directories as getDownloadFile.
   */
  public final File getFile(Context context, String relativePath, String fileName) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(relativePath, "relativePath");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    File dir = new File(this.getActionsPath(context), relativePath);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    return new File(dir, fileName);
  }

  public final File getMappingFile(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    StringBuilder builder = new StringBuilder();
    File filesDir = context.getFilesDir();
    String message = "context.filesDir";
    Intrinsics.checkNotNullExpressionValue(filesDir, message);
    String path = builder.append(filesDir.getAbsolutePath()).append(File.separator).append("action_mapping").toString();
    path = this.initFilePath(path);
    String mappingFileName = ResConfig.getActionDownloadMappingFileName();
    File mappingFile = new File(path, mappingFileName);
    // Created empty on first access so readers always find an existing file; an IOException
    // escapes unchecked through sneakyThrow.
    if (!mappingFile.exists()) {
      try {
        mappingFile.createNewFile();
      } catch (IOException e) {
        throw sneakyThrow(e);
      }
    }

    return mappingFile;
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
