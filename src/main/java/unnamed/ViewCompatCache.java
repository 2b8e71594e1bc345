package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/** Merged statics of androidx.core.view.ViewCompat: its per-view maps and the calls that hand on to it. */
public final class ViewCompatCache {
    public static final WeakHashMap cache = new WeakHashMap();
    public static final WeakHashMap viewMap = cache;
    public static final WeakHashMap views = cache;
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatCache() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }

    public static void trackAttributes(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
