package androidx.core.content.util;

import android.content.Context;

import androidx.core.content.ResConfig;

import java.io.File;
import java.io.IOException;

import n0.l.b.g;

public final class ActionDownloadFileUtils {

  public static final ActionDownloadFileUtils INSTANCE =
          new ActionDownloadFileUtils();

  private ActionDownloadFileUtils() {
  }

  private final String initFilePath(String path) {
    File file = new File(path);
    if (!file.exists()) {
      file.mkdirs();
    }

    String absolutePath = file.getAbsolutePath();
    String message = "file.absolutePath";
    g.b(absolutePath, message);
    return absolutePath;
  }

  public final String getActionsPath(Context context) {
    g.f(context, "context");
    StringBuilder builder = new StringBuilder();
    File filesDir = context.getFilesDir();
    String message = "context.filesDir";
    g.b(filesDir, message);
    String path = builder.append(filesDir.getAbsolutePath()).append(File.separator).append("actions").toString();
    path = this.initFilePath(path);
    return path;
  }

  public final File getDir(String root, String relativePath) {
    g.f(root, "root");
    g.f(relativePath, "relativePath");
    File dir = new File(root, relativePath);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    return dir;
  }

  public final File getDownloadFile(Context context, String relativePath, String fileName) {
    g.f(context, "context");
    g.f(relativePath, "relativePath");
    g.f(fileName, "fileName");
    File dir = new File(this.getActionsPath(context), relativePath);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    return new File(dir, fileName);
  }

  public final File getFile(Context context, String relativePath, String fileName) {
    g.f(context, "context");
    g.f(relativePath, "relativePath");
    g.f(fileName, "fileName");
    File dir = new File(this.getActionsPath(context), relativePath);
    if (!dir.exists()) {
      dir.mkdirs();
    }

    return new File(dir, fileName);
  }

  public final File getMappingFile(Context context) {
    g.f(context, "context");
    StringBuilder builder = new StringBuilder();
    File filesDir = context.getFilesDir();
    String message = "context.filesDir";
    g.b(filesDir, message);
    String path = builder.append(filesDir.getAbsolutePath()).append(File.separator).append("action_mapping").toString();
    path = this.initFilePath(path);
    String mappingFileName = ResConfig.getActionDownloadMappingFileName();
    File mappingFile = new File(path, mappingFileName);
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
