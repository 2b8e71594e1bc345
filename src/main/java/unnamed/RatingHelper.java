package unnamed;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The store's in-app review prompt (the result screen asks for it). The store's review service is not rebuilt here,
 * like billing: no prompt can be shown, and the callback hears so.
 */
public final class RatingHelper {
    public static final Lazy<RatingHelper> instance = LazyKt.lazy(RatingHelper::new);

    public void show(Activity activity, RatingCallback callback) {
        callback.onResult(false);
    }
}
