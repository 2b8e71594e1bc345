package unnamed;

import android.app.Activity;

/** Hears whether the store's review prompt was shown (RatingHelper; the result screen, kind 25). */
public final class RatingCallback {
    public final Activity activity;
    public final int kind;
    public boolean shown;

    public RatingCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onResult(boolean shown) {
        this.shown = shown;
    }
}
