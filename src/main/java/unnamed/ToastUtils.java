package unnamed;

import android.content.Context;
import android.widget.Toast;

/** A short toast. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
