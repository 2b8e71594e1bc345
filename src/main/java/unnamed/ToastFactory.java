package unnamed;

import android.app.Activity;
import android.widget.Toast;

/** The app's toast (ToastView) filled by a configurator; hands on to AdDialogBuilder.buildToast. */
public final class ToastFactory {
    private ToastFactory() {
    }

    public static Toast create(ResultFunction content, Activity activity) {
        return AdDialogBuilder.buildToast(content, activity);
    }
}
