package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

/**
 * The dialog the main screen shows at most once a day at the end of its start-up (MainStartupCoroutine); its
 * content is in no file, so it is a plain dialog with one button that closes it.
 */
public final class StartupDialog extends Dialog {
    public StartupDialog(Activity activity) {
        super(activity);
        Button button = new Button(activity);
        button.setText(android.R.string.ok);
        button.setOnClickListener(v -> dismiss());
        setContentView(button);
    }
}
