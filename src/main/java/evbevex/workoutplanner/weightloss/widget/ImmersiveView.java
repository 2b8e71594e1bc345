/*
 * Reserves vertical space equal to the status bar height. The height is looked up once and cached
 * in a static field shared by every instance, with a 25dp fallback when the lookup fails or yields
 * no positive size.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DimensionUtils;
import unnamed.StringResolver;

public final class ImmersiveView extends View {

    public static int statusBarHeight = -1;

    public ImmersiveView(Context context) {
        this(context, null);
    }

    public ImmersiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A cached value of -1 means the height has not been computed yet. Any exception from the
     * lookup is swallowed, and a fallback result is cached too, so later calls return it without
     * retrying.
     */
    private final int getStatusBarHeight() {
        int i = statusBarHeight;
        if (i != -1) {
            return i;
        }
        try {
            Resources resources = getContext().getResources();

            Resources system = Resources.getSystem();
            String str2 = StringResolver.resolve("", "");

            String str3 = StringResolver.resolve("", "");
            statusBarHeight = resources.getDimensionPixelSize(system.getIdentifier(str2, str3, StringResolver.resolve("", "")));
        } catch (Throwable th) {

        }

        if (statusBarHeight <= 0) {
            statusBarHeight = DimensionUtils.dpToPx(getContext(), 25.0f);
        }

        return statusBarHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, getStatusBarHeight());
    }
}
