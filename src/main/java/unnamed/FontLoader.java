package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

/** Font resources, loaded through androidx's ResourcesCompat. */
public final class FontLoader {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface load(int fontId, Context context) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static Typeface getFont(int fontId, Context context) {
        return load(fontId, context);
    }

    public static Typeface loadFont(int fontId, Context context) {
        return load(fontId, context);
    }
}
