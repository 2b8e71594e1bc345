package unnamed;

import android.content.Context;

// A toast to show (CollectionUtil.createToast): its message, an icon and whether the screen is in landscape.
public final class ToastConfig {
    public final boolean landscape;
    public final String message;
    public final Context context;
    public final int iconRes;

    public ToastConfig(boolean landscape, String message, Context context, int iconRes) {
        this.landscape = landscape;
        this.message = message;
        this.context = context;
        this.iconRes = iconRes;
    }
}
