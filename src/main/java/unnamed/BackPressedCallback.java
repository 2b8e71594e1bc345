package unnamed;

import android.ab.cf.ac.AppGuideActivity;

import androidx.activity.OnBackPressedCallback;

/** Back on the web guide (kind 6): asks the page to clear its progress, then closes the guide. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object host;
    public final int kind;

    public BackPressedCallback(Object host, int kind) {
        super(true);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 6) {
            AppGuideActivity.clearGuideProgress((AppGuideActivity) host);
        }
    }
}
