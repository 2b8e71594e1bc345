package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The step counter's log files in the app's files folder: counter.log and the sample log beside it. */
public final class ProcessHelper {
    private static final ProcessHelper INSTANCE = new ProcessHelper();

    public static ProcessHelper getInstance() {
        return INSTANCE;
    }

    public static String getLogDir(Context context) {
        return new File(context.getFilesDir(), "step_log").getPath();
    }

    public static void ensureLogDir(Context context) throws IOException {
        File dir = new File(getLogDir(context));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
    }

    public static String timeString() {
        return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public synchronized void writeLog(Context context, String text) {
        try {
            ensureLogDir(context);
            try (FileOutputStream out = new FileOutputStream(new File(getLogDir(context), "counter.log"), true)) {
                out.write(text.getBytes());
                out.write('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
