package shared.common.base.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class WeightUnitUtils {
    private WeightUnitUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
