/*
 * Builds paths to older frame data under the app's files directory, choosing a folder by gender
 * and frames type. For type 2, a non-empty old 3D video directory in ResConfig for that gender
 * takes precedence over the files directory.
 */
package androidx.core.util.action.extensions;

import android.content.Context;

import androidx.core.content.ResConfig;

import java.io.File;

public final class OldVideoFileUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public static String getBasePath(Context context, boolean isMan, int framesType) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getFilesDir());
            sb.append(File.separator);
            // Type 3 uses the live-action folders; every other type, including 2, uses the video
            // data folders.
            if (framesType == 3) {
                sb.append(isMan ? "exercise_liveaction_man" : "exercise_liveaction_woman");
            } else {
                sb.append(isMan ? "exercise_video_data" : "exercise_video_data_woman");
            }
            return sb.toString();
        }

        public static File getDataFileDir(Context context, boolean isMan, int framesType) {
            return new File(getBasePath(context, isMan, framesType));
        }

        /**
         * Example: a woman, type 2, an empty old woman directory and name "x" give
         * <filesDir>/exercise_video_data_woman/x_video.
         */
        public static File getDataFile(Context context, String name, boolean isMan, int framesType) {
            if (framesType == 2) {
                if (isMan) {
                    ResConfig instance = ResConfig.INSTANCE;
                    if (instance.getOld3DVideoManDir().length() > 0) {
                        return new File(instance.getOld3DVideoManDir() + "/" + name + "_video");
                    }
                }
                if (!isMan) {
                    ResConfig instance2 = ResConfig.INSTANCE;
                    if (instance2.getOld3DVideoWomanDir().length() > 0) {
                        return new File(instance2.getOld3DVideoWomanDir() + "/" + name + "_video");
                    }
                }
            }
            // Every type other than 2 always reaches this line.
            return new File(getDataFileDir(context, isMan, framesType) + "/" + name + "_video");
        }
    }
}
