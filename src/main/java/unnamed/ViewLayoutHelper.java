package unnamed;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Runs work once a view is laid out and about to draw. */
public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    public static void onLaidOut(View view, Runnable action) {
        OneShotPreDrawListener.add(view, action);
    }
}
