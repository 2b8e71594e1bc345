package unnamed;

import android.content.Context;
import android.view.View;

/** Whether the app's current language is written right to left (the pro plan preview mirrors its rows). */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
